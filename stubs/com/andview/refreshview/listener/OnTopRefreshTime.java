package com.andview.refreshview.listener;

/**
 * Stand-in for the refresh view library's guard interface: the refresh view may ask it one
 * yes/no question ({@link #isTop()}). The app implements it (WalfareRefreshGuard: is the page at its top?);
 * XRefreshView asks it before a drag down starts a refresh.
 */
public interface OnTopRefreshTime {

    boolean isTop();
}
