/*
 * A RecyclerView that takes no part in touch handling. It neither consumes touches itself nor
 * intercepts them from its children, so item views still receive their own touches.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false without calling super skips RecyclerView's drag scrolling, and the event
     * goes back up to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never intercepting means a gesture that starts on a child stays with that child.
        return false;
    }
}
