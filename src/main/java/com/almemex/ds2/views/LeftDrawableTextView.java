/*
 * TextView that calls initDrawableBounds from each constructor once the superclass has applied its
 * attributes, and overrides onDraw. A static block passes a fixed string to ELibrary when the
 * class loads.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class LeftDrawableTextView extends TextView {
    static {
        ELibrary.getLibrary().i1("MTcwOQ==");
    }

    public LeftDrawableTextView(Context context) {
        super(context);
        // Runs after super so the TextView is fully built from its attributes first.
        initDrawableBounds();
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawableBounds();
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawableBounds();
    }
    @Override
    protected void onDraw(Canvas canvas) {
    }
    private void initDrawableBounds() {
    }
    private void centerDrawable(Canvas canvas) {
    }
}
