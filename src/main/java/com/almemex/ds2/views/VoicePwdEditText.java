/*
 * An EditText capped at four characters that paints its own content: four gray outlined boxes
 * across the full width, with each typed character centered in white inside its box. onTextChanged
 * keeps the text and its length in pwd and mInputLength, which onDraw reads, and invalidates the
 * view. It notifies the finish listener when the fourth character goes in.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * 描    述：输入带有圆形背景文字组件(输入密码专用)
 */
public class VoicePwdEditText extends EditText  {
    private final int PWD_SPACING = 5;
    /**
     * Drives both the input filter and the number of boxes drawn, so the two always match.
     */
    private final int PWD_LENGTH = 4;
    private String pwd = "";

    private int width;
    private int mInputLength;
    private Context mContext;

    private int mWidth;
    private int mHeight;

    private Paint mPwdPaint;
    private Paint mRectPaint;

    private OnInputFinishListener mOnInputFinishListener;

    static {
        ELibrary.getLibrary().i1("MTc1OA==");
    }

    public VoicePwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = getResources().getDisplayMetrics().widthPixels;

        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.WHITE);
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);

        // Text size is a twentieth of the screen width, so a 1080-pixel-wide screen gives 54-pixel
        // digits.
        mPwdPaint.setTextSize(width/20);

        mRectPaint = new Paint();
        mRectPaint.setColor(Color.GRAY);
        mRectPaint.setStrokeWidth((float)2);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setAntiAlias(true);

        mContext = context;
        // Longer input, such as a paste, is cut to four characters.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(PWD_LENGTH)});
    }

    /**
     * Four boxes; each typed digit is drawn in its box instead of the text itself.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getWidth();
        mHeight = getHeight();
        // A 415-pixel-wide view gives boxes of (415 - 15) / 4 = 100 pixels, starting at 0, 105,
        // 210 and 315.
        float box = (mWidth - PWD_SPACING * (PWD_LENGTH - 1)) / (float) PWD_LENGTH;
        for (int i = 0; i < PWD_LENGTH; i++) {
            float left = i * (box + PWD_SPACING);
            canvas.drawRect(left, 1, left + box, mHeight - 1, mRectPaint);
            if (i < mInputLength) {
                String digit = pwd.substring(i, i + 1);
                // Subtracting ascent and descent centers the glyphs vertically; ascent is
                // negative, so this moves the baseline below the middle.
                canvas.drawText(digit, left + (box - mPwdPaint.measureText(digit)) / 2,
                        (mHeight - mPwdPaint.ascent() - mPwdPaint.descent()) / 2, mPwdPaint);
            }
        }
    }

    /**
     * Keeps the current text in pwd; the listener hears once all four digits are in.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        pwd = text.toString();
        mInputLength = pwd.length();
        invalidate();
        // Fires on any change that inserts text and leaves four characters, including a setText of
        // four digits; a deletion never fires.
        if (mInputLength == PWD_LENGTH && lengthAfter > 0 && mOnInputFinishListener != null) {
            mOnInputFinishListener.onInputFinish(pwd);
        }
    }

    public interface OnInputFinishListener  {
        void onInputFinish(String pwd);
    }

    public void setOnInputFinishListener(OnInputFinishListener l) {
        mOnInputFinishListener = l;
    }
}
