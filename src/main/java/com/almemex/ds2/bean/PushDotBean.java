package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * Custom content of a push message: whether to show a dot, its number, and the text.
 */
public class PushDotBean implements Serializable {
    /**
     * 1 shows the dot; the default is 0.
     */
    private int dot = 0; // 1 显示红点
    /**
     * This number is shown on the dot and defaults to 0.
     */
    private int number = 0; // 红点数字
    /**
     * The text of the message, apart from the dot.
     */
    private String title = "";
    private String description = "";

    public int getDot() {
        return dot;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
