package com.andview.refreshview.b;

/**
 * Stand-in for the refresh view library's guard interface that the app names
 * {@code com.andview.refreshview.b.a_2}: the refresh view may ask it one yes/no question
 * ({@link #isTop()}). The app implements it (WalfareRefreshGuard: is the page at its top?);
 * XRefreshView asks it before a drag down starts a refresh.
 */
public interface a_2 {

    boolean isTop();
}
