package com.andview.refreshview.b;

/**
 * Stand-in for the refresh view library's load-more interface that the app names
 * {@code com.andview.refreshview.b.b_2}: the refresh view may ask it one yes/no question
 * ({@link #isBottom()}). The app implements it (WalfareLoadMoreListener: is the list at its bottom
 * with more to load?); XRefreshView asks it before a drag up starts a load-more.
 */
public interface b_2 {

    boolean isBottom();
}
