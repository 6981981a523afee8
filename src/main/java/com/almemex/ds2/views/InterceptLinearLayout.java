/*
 * LinearLayout whose dispatchTouchEvent returns false without calling the superclass, so neither
 * the layout nor its children receive touches. A static block passes a fixed string to ELibrary
 * when the class loads.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class InterceptLinearLayout extends LinearLayout {
    public boolean isTopCanRefresh = false;
    float startY = 0, startX = 0;

    static {
        ELibrary.getLibrary().i1("MTcwMA==");
    }

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

}
