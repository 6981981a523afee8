/*
 * Shows a list of image URLs as pages of a ViewPager with a row of dots along the bottom, and
 * moves to the next page every CYCLE_DELAY ms using a task posted to a Handler. setImageResources
 * replaces the list, builds one dot per image, returns to page 0 and restarts the timer. The
 * listener loads each page's ImageView and hears page selections and clicks. The cycling flag
 * controls the task: startImageCycle sets it only when there is more than one image, and
 * pushImageCycle or detaching from the window clears it and removes the pending task.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Banner that cycles through images: a ViewPager, a row of dots, and a timer that moves to the
 * next image every few seconds. Images are loaded by the listener's displayImage.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Time each image stays before the next one, in milliseconds.
     */
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dotGroup;
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final CycleAdapter adapter = new CycleAdapter();
    /**
     * The Handler is bound to the looper of the thread that builds the view, so the cycle task
     * runs on that thread and can change the pager.
     */
    private final Handler handler = new Handler();
    /**
     * One Runnable instance is kept so that removeCallbacks cancels exactly the task that was
     * posted.
     */
    private final Runnable cycleTask = this::showNextImage;
    private ImageCycleViewListener listener;
    private boolean cycling = false;

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new CyclePageListener());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dotGroup = new LinearLayout(context);
        dotGroup.setGravity(Gravity.CENTER);
        int padding = dp(6);
        dotGroup.setPadding(padding, padding, padding, padding);
        // The dot row is added after the pager in this FrameLayout, so it is drawn over the
        // pager's bottom edge.
        addView(dotGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the given images and starts cycling; listener loads each image and hears clicks.
     */
    public void setImageResources(ArrayList<String> urls, ImageCycleViewListener listener) {
        this.listener = listener;
        imageUrls.clear();
        // A null list is treated as an empty one.
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        dotGroup.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dotGroup.addView(dot, params);
        }
        // A single image shows no dots.
        dotGroup.setVisibility(imageUrls.size() > 1 ? VISIBLE : GONE);
        // getItemPosition returns POSITION_NONE, so this notice makes the pager discard its pages
        // and build them again with the new URLs.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        // The pager only reports a selection when the page changes, so the dots for page 0 are set
        // here directly.
        updateDots(0);
        startImageCycle();
    }

    public int getImageCount() {
        return imageUrls.size();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Starts (or restarts) the timer; it runs only while there is more than one image.
     */
    public void startImageCycle() {
        // Removing the pending task first stops repeated calls from stacking several tasks, which
        // would make the pages change faster.
        handler.removeCallbacks(cycleTask);
        cycling = imageUrls.size() > 1;
        if (cycling) {
            handler.postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    /**
     * Stops the timer, for example while the screen is hidden.
     */
    public void pushImageCycle() {
        cycling = false;
        handler.removeCallbacks(cycleTask);
    }

    private void showNextImage() {
        // A task that runs after cycling was cleared does nothing and does not post itself again.
        if (!cycling || imageUrls.isEmpty()) {
            return;
        }
        // Example with 4 images: from page 3, next is (3 + 1) % 4 = 0. The jump back to 0 is not
        // animated, so it does not scroll back through every page.
        int next = (viewPager.getCurrentItem() + 1) % imageUrls.size();
        viewPager.setCurrentItem(next, next != 0);
        // Each run posts the next one, so the timer keeps going until the task is removed.
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dotGroup.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Unselected dots are white at half alpha.
            shape.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            dotGroup.getChildAt(i).setBackgroundDrawable(shape);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pushImageCycle();
        super.onDetachedFromWindow();
    }

    /**
     * Banner callbacks: a page became selected, an image was clicked, an image must be loaded.
     */
    public interface ImageCycleViewListener {
        void selectStatics(int position);

        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, ImageView imageView, int position);
    }

    private class CyclePageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            if (listener != null) {
                listener.selectStatics(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A finger on the pager pauses the timer; it starts again when the pager settles.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                handler.removeCallbacks(cycleTask);
            } else if (state == ViewPager.SCROLL_STATE_IDLE && cycling) {
                handler.removeCallbacks(cycleTask);
                handler.postDelayed(cycleTask, CYCLE_DELAY);
            }
        }
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The position is copied for the click callback of this page.
            final int index = position;
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(index, v);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                // The listener loads the image into the new view. Without a listener the page
                // stays blank.
                listener.displayImage(imageUrls.get(position), imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the ImageView itself, as isViewFromObject compares identity, so
            // it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so no page keeps
            // an old URL.
            return POSITION_NONE;
        }
    }
}
