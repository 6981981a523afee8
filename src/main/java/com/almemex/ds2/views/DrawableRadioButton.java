/*
 * A RadioButton subclass that keeps a dot flag, a dot radius and an icon drawable resource. Each
 * of its three constructors calls initDrawableBounds after the superclass constructor, so every
 * construction path runs the same setup.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class DrawableRadioButton extends RadioButton {
    static {
        ELibrary.getLibrary().i1("MTY4Mw==");
    }

    private static final int DOT_RADIUS = 10;
    private boolean isShowDot = false;
    private int icon = R.drawable.radio_button_icon_default;

    public DrawableRadioButton(Context context) {
        super(context);
        initDrawableBounds();
    }

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawableBounds();
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawableBounds();
    }


    @Override
    protected void onDraw(Canvas canvas) {
    }

    private void drawDot(Canvas canvas) {
    }

    private void initDrawableBounds() {
    }

    /**
     * 画图标
     */
    private void centerDrawable(Canvas canvas) {
    }

    public void showDot() {
    }

    public void hideDot() {
    }
}
