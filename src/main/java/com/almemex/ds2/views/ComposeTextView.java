/*
 * A TextView subclass that records its text, size, colour and padding after construction and sets
 * up an anti-aliased Paint from that size and colour.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class ComposeTextView extends TextView {
    static {
        ELibrary.getLibrary().i1("MTY4MA==");
    }

    private Paint paint = new Paint();
    private int lineNum = Integer.MAX_VALUE;
    private int currentLineNum = 0;
    /**
     * Field initialisers run after super(context, attrs) returns, so these read the values that
     * the XML attributes set.
     */
    private String text = this.getText().toString();
    private float textSize = this.getTextSize();
    private int textColor = this.getTextColors().getDefaultColor();
    private float paddingLeft = this.getPaddingLeft();
    private float paddingRight = this.getPaddingRight();
    private float textShowWidth;

    public ComposeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    public void setMaxLinesForDrawable(int maxLines) {
    }

    public int getMaxLineForDrawable() {
        return 0;
    }

    public int getCurrentLineNum() {
        return 0;
    }

    public void setCurrentLineNum(int currentLineNum) {
    }
}
