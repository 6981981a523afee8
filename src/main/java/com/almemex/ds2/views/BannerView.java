package com.almemex.ds2.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerItemBean;

import java.util.ArrayList;

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager mAdvPager = null;
    private BannerAdapter mAdvAdapter = new BannerAdapter();
    private ArrayList<BannerItemBean> mBannerList = new ArrayList<>();
    private LinearLayout mGroup;
    private int mImageIndex = 0;
    /**
     * Bound to the looper of the thread that constructs the view, normally the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * The task holds this view. It must be removed from mHandler when looping stops, or the view
     * stays reachable.
     */
    private Runnable mImageTimerTask = new BannerTimerTask(this);
    /**
     * Read once from the system display, not from this view's context. For example, a 1080 px wide
     * screen gives 540.
     */
    private int mHeight = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    private int mDotRes = 2130837779;

    static {
        ELibrary.getLibrary().i1("MTY3Nw==");
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
    }

    public void buildVideoBanner() {
    }

    public void showBanners(ArrayList<BannerItemBean> beanlist) {
    }

    private class BannerAdapter extends PagerAdapter {

        static {
            ELibrary.getLibrary().i1("MTY3Ng==");
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return false;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int arg1) {
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager discard and recreate every page on
            // notifyDataSetChanged, so a new banner list is always redrawn.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int arg1, Object arg2) {
        }

    }

    private void buildHomeBannerDot() {
    }

    private void buildVideoBannerDot() {
    }

    public void loop(boolean refresh) {
    }

    public void startLoop() {
    }

    public void stopLoop() {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    private boolean isHomeBanner() {
        return false;
    }

    private boolean isVideoBanner() {
        return false;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
