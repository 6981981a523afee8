/*
 * A ScrollView that never intercepts touches, so a drag that starts on a child consuming the down
 * event stays with that child. Each constructor reads the device's scaled touch slop, the distance
 * a touch moves before it counts as a drag, into mTouchSlop.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.edog.ELibrary;

public class VideoDetailScrollView extends ScrollView {

    static {
        ELibrary.getLibrary().i1("MTc0Nw==");
    }

    public VideoDetailScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VideoDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VideoDetailScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    
    
    private int mTouchSlop;
    private int downX;
    private int downY;
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
