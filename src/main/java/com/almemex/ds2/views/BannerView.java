/*
 * Shows a horizontally paged row of banners with indicator dots and advances it every
 * LOOP_DELAY_MS while looping is on. onFinishInflate creates the pager and the dot row, so
 * showBanners and the loop methods rely on it having run. showBanners copies the list, resets the
 * index, sizes the pager and rebuilds the dots. mImageIndex, kept by onPageSelected, is the single
 * current position read by the dots, the timer step and taps. The timer is one BannerTimerTask
 * posted on mHandler; showNextBanner reposts it, and stopLoop or a drag removes it. A tap opens
 * the screen that buildIntent chooses.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.util.DimenUtil;

import java.util.ArrayList;

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /** Time each banner stays before the loop moves on. */
    private static final long LOOP_DELAY_MS = 3000;

    private ViewPager mAdvPager = null;
    private BannerAdapter mAdvAdapter = new BannerAdapter();
    private ArrayList<BannerItemBean> mBannerList = new ArrayList<>();
    private LinearLayout mGroup;
    private int mImageIndex = 0;
    /**
     * Bound to the looper of the thread that builds the view; it carries only mImageTimerTask.
     */
    private Handler mHandler = new Handler();
    private Runnable mImageTimerTask = new BannerTimerTask(this);
    /**
     * Home banners are 2:1; for example, a 1080 px wide screen gives 540 px.
     */
    private int mHeight = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    private int mDotRes = R.drawable.banner_dot;
    private boolean mVideoBanner = false;
    /** Whether the owner wants the banners to loop; a drag pauses the loop without clearing it. */
    private boolean mLooping = false;

    static {
        ELibrary.getLibrary().i1("MTY3Nw==");
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the pager (no height until banners arrive) and the row of dots over its bottom.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAdvPager = new ViewPager(getContext());
        mAdvPager.setAdapter(mAdvAdapter);
        mAdvPager.addOnPageChangeListener(this);
        addView(mAdvPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mGroup = new LinearLayout(getContext());
        mGroup.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        int margin = DimenUtil.dip2px(getContext(), 10);
        params.setMargins(margin, margin, margin, margin);
        addView(mGroup, params);
    }

    /**
     * The banner of the video screen: 16:9 and its dots centred.
     */
    public void buildVideoBanner() {
        mVideoBanner = true;
        // 16:9 of the screen width, so 1080 * 9 / 16 = 607 px after integer division; showBanners
        // reads this value, so this method must be called before it to take effect.
        mHeight = Resources.getSystem().getDisplayMetrics().widthPixels * 9 / 16;
        // Before inflation finishes there is no dot row to move, so only the height and the mode
        // are recorded.
        if (mGroup == null) {
            return;
        }
        LayoutParams params = (LayoutParams) mGroup.getLayoutParams();
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_HORIZONTAL);
        mGroup.setLayoutParams(params);
    }

    public void showBanners(ArrayList<BannerItemBean> beanlist) {
        mBannerList.clear();
        if (beanlist != null) {
            mBannerList.addAll(beanlist);
        }
        mImageIndex = 0;
        mAdvAdapter.notifyDataSetChanged();
        // Jumps to the first page without animation so the pager and mImageIndex agree after the
        // list is replaced.
        mAdvPager.setCurrentItem(0, false);
        // A list header cannot be GONE, so an empty banner takes no height instead.
        mAdvPager.getLayoutParams().height = mBannerList.isEmpty() ? 0 : mHeight;
        mAdvPager.requestLayout();
        if (isHomeBanner()) {
            // Home banners get 8 dp dots and video banners 6 dp dots.
            buildHomeBannerDot();
        } else {
            buildVideoBannerDot();
        }
    }

    /** The banner at the page shown (null when there is none). */
    private BannerItemBean getCurrentBanner() {
        // mImageIndex stays inside the list because showBanners resets it and onPageSelected
        // copies pager positions into it.
        return mBannerList.isEmpty() ? null : mBannerList.get(mImageIndex);
    }

    /**
     * What a banner or a home row opens: 1 a video (objValue its id), 2 a brand, 3 a special;
     * null for other types.
     */
    public static Intent buildIntent(Context context, String objType, String objValue) {
        Intent intent;
        // Comparing from the literal means a null objType simply falls through to null.
        if ("1".equals(objType)) {
            intent = new Intent(context, VideoPlayActivity.class).putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, objValue);
        } else if ("2".equals(objType)) {
            intent = new Intent(context, BrandDetailActivity.class).putExtra(BrandDetailActivity.EXTRA_BRAND_ID, objValue);
        } else if ("3".equals(objType)) {
            intent = new Intent(context, SpecialDetailActivity.class).putExtra(SpecialDetailActivity.EXTRA_SPECIAL_ID, objValue);
        } else {
            return null;
        }
        return intent;
    }

    /** Moves to the next banner (the first after the last); run by BannerTimerTask. */
    void showNextBanner() {
        // With 3 banners at index 2, (2 + 1) % 3 = 0 wraps to the first; with zero or one banner
        // the pager stays put.
        if (mBannerList.size() > 1) {
            mAdvPager.setCurrentItem((mImageIndex + 1) % mBannerList.size(), true);
        }
        // Reposted even when nothing moved, so the chain lasts until stopLoop or a drag removes
        // it.
        mHandler.postDelayed(mImageTimerTask, LOOP_DELAY_MS);
    }

    private class BannerAdapter extends PagerAdapter {

        static {
            ELibrary.getLibrary().i1("MTY3Ng==");
        }

        @Override
        public int getCount() {
            return mBannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        /**
         * The banner image with its title over the bottom left.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerItemBean bean = mBannerList.get(position);
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            WebImageView image = new WebImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.load(bean.getImage());
            page.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView title = new TextView(context);
            title.setText(bean.getTitle());
            title.setTextColor(0xFFFFFFFF);
            title.setShadowLayer(2, 0, 1, 0xFF000000);
            int padding = DimenUtil.dip2px(context, 10);
            title.setPadding(padding, padding, padding, padding);
            page.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.LEFT));
            // Every page shares this listener, and onClick uses mImageIndex rather than the page's
            // position.
            page.setOnClickListener(BannerView.this);
            container.addView(page);
            return page;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a new
            // list never shows stale pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    private void buildHomeBannerDot() {
        buildDots(8);
    }

    private void buildVideoBannerDot() {
        buildDots(6);
    }

    /** One dot per banner (none for a single one); the current one opaque. */
    private void buildDots(int sizeDp) {
        mGroup.removeAllViews();
        // With a single banner or none, the row is left empty.
        if (mBannerList.size() < 2) {
            return;
        }
        int size = DimenUtil.dip2px(getContext(), sizeDp);
        for (int i = 0; i < mBannerList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(mDotRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of space goes before each dot; for example, 4 dp before an 8 dp dot.
            params.leftMargin = size / 2;
            mGroup.addView(dot, params);
        }
        markDot();
    }

    private void markDot() {
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            // Dots are added one per banner in list order, so child i matches banner i.
            mGroup.getChildAt(i).setAlpha(i == mImageIndex ? 1f : 0.4f);
        }
    }

    /** Loops while refresh is true (the owner is shown), stops otherwise. */
    public void loop(boolean refresh) {
        if (refresh) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    public void startLoop() {
        mLooping = true;
        // Removing the task first keeps repeated starts from queueing a second chain of steps.
        mHandler.removeCallbacks(mImageTimerTask);
        mHandler.postDelayed(mImageTimerTask, LOOP_DELAY_MS);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /** A drag pauses the loop; it goes on from the page the user left. */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            mHandler.removeCallbacks(mImageTimerTask);
        } else if (state == ViewPager.SCROLL_STATE_IDLE && mLooping) {
            // The idle state also follows each automatic page change, so the next step ends up
            // timed from when the page settles.
            startLoop();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    private boolean isHomeBanner() {
        return !mVideoBanner;
    }

    private boolean isVideoBanner() {
        return mVideoBanner;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for both swipes and the moves made by showNextBanner, keeping the index and the
        // dots in step.
        mImageIndex = position;
        markDot();
    }

    /** A tap on a banner opens what its objType/objValue name. */
    @Override
    public void onClick(View v) {
        BannerItemBean bean = getCurrentBanner();
        Intent intent = bean == null ? null : buildIntent(getContext(), bean.getObjType(), bean.getObjValue());
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false so this layout itself consumes no touch; the pager handles drags and the
        // pages handle taps.
        return false;
    }

}
