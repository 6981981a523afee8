package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.views.WebImageView;

/**
 * One video row of the home list: cover image above the title. bind tags the row with the video
 * id, so the list can find the row again with findViewWithTag.
 */
public class ItemVideoView extends LinearLayout {

    private final WebImageView coverView;
    private final TextView titleView;
    private VideoDetailsBean bean;
    /**
     * -1 until bind is first called.
     */
    private int position = -1;

    public ItemVideoView(Context context) {
        this(context, null);
    }

    public ItemVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        coverView = new WebImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 9/16 of the screen width gives a 16:9 frame; for example, 1080 px wide gives 607 px
        // after integer division.
        int coverHeight = context.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        addView(coverView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coverHeight));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10 dp in pixels, truncated: density 2.75 gives 27 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the video at the given adapter position.
     */
    public void bind(VideoDetailsBean bean, int position) {
        this.bean = bean;
        this.position = position;
        // findViewWithTag returns the first match, so two rows with the same video id make the
        // lookup ambiguous.
        setTag(bean.getVideoId());
        titleView.setText(bean.getVideoTitle());
        coverView.load(bean.getVideoCoverUrl());
    }

    public VideoDetailsBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
