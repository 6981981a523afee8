package com.almemex.ds2.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * Media controller that keeps the hosting activity; show and hide are overridden with empty
 * bodies, so the controller bar never appears or hides via the framework.
 */
public class MediaController extends android.widget.MediaController {

    public interface OnFullScreenBtnClickListener {
        void fullScreenBtnClick(ImageView btn);
    }

    private OnFullScreenBtnClickListener listener;
    /**
     * Created at field initialisation, before the constructor body assigns mActivity.
     */
    private OnClickListener onFullScreenClick = new MediaController$1(this);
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
    }

    /**
     * Always returns null.
     */
    private ViewGroup findSeekBarParent(ViewGroup view) {
        return null;
    }

    @Override
    public void show(int timeout) {
    }

    @Override
    public void hide() {
    }

    /**
     * Empty body; listener stays null.
     */
    public void setOnFullScreenBtnClickListener(OnFullScreenBtnClickListener listener) {
    }
}
