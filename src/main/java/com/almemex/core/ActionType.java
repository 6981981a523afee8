/*
 * Lists the kinds of action a report can name. Each one carries a numeric string from "1" to "13",
 * and LocationTracker sends getValue as the "action" parameter.
 */
package com.almemex.core;

public enum ActionType {
    ACTION_REGISTER("1"),
    ACTION_ACTIVATION("2"),
    ACTION_LOGIN("3"),
    ACTION_TRANSACTION("4"),
    ACTION_USER1("5"),
    ACTION_USER2("6"),
    ACTION_USER3("7"),
    ACTION_USER4("8"),
    ACTION_USER5("9"),
    ACTION_USER6("10"),
    ACTION_USER7("11"),
    ACTION_USER8("12"),
    ACTION_USER9("13");
    
    private String value;

    ActionType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
