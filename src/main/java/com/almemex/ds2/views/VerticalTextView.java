package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * 描    述：竖排文字
 */
public class VerticalTextView extends TextView {
    final boolean topDown;

    static {
        ELibrary.getLibrary().i1("MTc0Ng==");
    }

    /**
     * Bottom gravity is turned into top gravity with reversed drawing direction; any other gravity
     * draws top-down.
     */
    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        if (Gravity.isVertical(gravity)
                && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else
            topDown = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height specs are swapped so the text is measured as if horizontal, then the
        // result is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The frame is swapped to match the rotated measurement: a 100x30 frame becomes 30x100.
        return super.setFrame(l, t, l + (b - t), t + (r - l));
    }

    @Override
    public void draw(Canvas canvas) {
        // Top-down rotates 90 degrees about a shift by the height; bottom-up shifts by the width,
        // then turns -90 degrees. The canvas is restored after the text is drawn.
        canvas.save();
        if (topDown) {
            canvas.translate(getHeight(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getWidth());
            canvas.rotate(-90);
        }

        // The clip is the text's own box in the turned canvas; from Android 9 a canvas takes only
        // INTERSECT and DIFFERENCE clips for this app's target SDK.
        canvas.clipRect(0, 0, getWidth(), getHeight(), Region.Op.INTERSECT);
        getPaint().setColor(getCurrentTextColor());
        super.draw(canvas);
        canvas.restore();
    }
}
