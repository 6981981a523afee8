package com.umeng.socialize.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Base of the progress dialogs: no title, a transparent window, not closed by a touch outside.
 */
public class BaseProgressDialog extends Dialog {

    public BaseProgressDialog(Context context) {
        super(context);
        // Must come before any content is set, which subclasses do later; otherwise
        // requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // Transparent window, so only the content's own panel shows and not the default dialog
            // frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * fraction of the screen's width, in pixels.
     */
    protected int widthShare(float fraction) {
        // E.g. a screen 1080 px wide and a fraction of 0.2 give 216 px; the cast truncates.
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * fraction);
    }

    /**
     * Shows content on a rounded panel of color at alpha (0 to 1), margin px around it.
     */
    protected void setPanel(View content, int color, float alpha, float cornerRadius, int margin) {
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(color);
        // GradientDrawable alpha runs from 0 to 255; e.g. 0.5 gives 127.
        panel.setAlpha((int) (255.0F * alpha));
        panel.setCornerRadius(cornerRadius);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackground(panel);
        // The padding is the margin, so the content sits that many px inside the panel's edge.
        frame.setPadding(margin, margin, margin, margin);
        frame.addView(content);
        setContentView(frame);
    }
}
