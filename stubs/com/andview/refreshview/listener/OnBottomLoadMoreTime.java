package com.andview.refreshview.listener;

/**
 * Stand-in for the refresh view library's load-more interface: the refresh view may ask it one
 * yes/no question ({@link #isBottom()}). The app implements it (WalfareLoadMoreListener: is the
 * list at its bottom with more to load?); XRefreshView asks it before a drag up starts a load-more.
 */
public interface OnBottomLoadMoreTime {

    boolean isBottom();
}
