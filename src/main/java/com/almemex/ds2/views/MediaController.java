/*
 * Extends the platform MediaController by inserting a full-screen button into its layout once an
 * anchor view is set.
 */
package com.almemex.ds2.views;

import android.widget.SeekBar;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * Media controller that keeps the hosting activity and adds a full-screen button next to the
 * seek bar, reported to OnFullScreenBtnClickListener.
 */
public class MediaController extends android.widget.MediaController {

    public interface OnFullScreenBtnClickListener {
        void fullScreenBtnClick(ImageView btn);
    }

    OnFullScreenBtnClickListener listener;
    /**
     * One listener instance shared by every button this controller adds. It forwards to whatever
     * listener is current at click time.
     */
    private OnClickListener onFullScreenClick = new FullScreenClickListener(this);
    private Activity mActivity;

    static {
        ELibrary.getLibrary().i1("MTcxMw==");
    }

    public MediaController(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // The call to super comes first because the controller's own views, seek bar included,
        // must exist before they can be searched.
        ViewGroup bar = findSeekBarParent(this);
        // The tag check keeps repeated setAnchorView calls from adding a second button. With no
        // seek bar found, nothing is added.
        if (bar != null && bar.findViewWithTag(FULL_SCREEN_TAG) == null) {
            ImageView button = new ImageView(getContext());
            button.setTag(FULL_SCREEN_TAG);
            button.setImageResource(android.R.drawable.ic_menu_crop);
            button.setOnClickListener(onFullScreenClick);
            bar.addView(button);
        }
    }

    private static final String FULL_SCREEN_TAG = "fullScreen";

    /**
     * The view group that holds the controller's seek bar, or null.
     */
    private ViewGroup findSeekBarParent(ViewGroup view) {
        // Depth-first search in child order. It returns the first group that directly contains a
        // SeekBar, so the button lands beside the seek bar.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof SeekBar) {
                return view;
            }
            if (child instanceof ViewGroup) {
                ViewGroup found = findSeekBarParent((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
    }

    @Override
    public void hide() {
        super.hide();
    }


    public void setOnFullScreenBtnClickListener(OnFullScreenBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The full-screen button's click, passed to the controller's OnFullScreenBtnClickListener.
     */
    static class FullScreenClickListener implements View.OnClickListener {
        final MediaController controller;

        static {
            ELibrary.getLibrary().i1("MTcxMg==");
        }
    
        /**
         * Keeps the controller so the listener is read at click time, which picks up a later
         * setOnFullScreenBtnClickListener call.
         */
        FullScreenClickListener(MediaController controller) {
            this.controller = controller;
        }
    
        public void onClick(View view) {
            // With no listener set, the click is ignored. The view is the ImageView this listener
            // was attached to in setAnchorView.
            if (controller.listener != null) {
                controller.listener.fullScreenBtnClick((ImageView) view);
            }
        }
    }
}
