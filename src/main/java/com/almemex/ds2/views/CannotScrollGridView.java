/*
 * A GridView that refuses every touch, so it neither scrolls nor reacts to taps.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.edog.ELibrary;

public class CannotScrollGridView extends GridView{
    static {
        ELibrary.getLibrary().i1("MTY3OA==");
    }

    public CannotScrollGridView(Context context) {
        this(context, null);
    }

    public CannotScrollGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CannotScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false without dispatching means neither the grid nor its children see the event,
     * which stays unhandled for the parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
