/*
 * A CircleImageView preset with a white border ring 2 dp wide, converted to whole pixels. Callers
 * can still change the colour and width through the inherited setters.
 */
package com.almemex.ds2.views.circle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.almemex.ds2.views.CircleImageView;

/**
 * Circular image with a white bound (border ring) of 2 dp.
 */
public class BoundCircularImage extends CircleImageView {

    public BoundCircularImage(Context context) {
        this(context, null);
    }

    public BoundCircularImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoundCircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBorderColor(Color.WHITE);
        // The cast truncates. At density 1.5, 2 dp gives 3 px, and at density 0.75 it gives 1 px.
        setBorderWidth((int) (2 * context.getResources().getDisplayMetrics().density));
    }
}
