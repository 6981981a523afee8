/*
 * Keeps a horizontally scrolling row of text tabs in step with a ViewPager. setViewPager registers
 * this view as the pager's page listener and builds one TextView per adapter page. A tab click and
 * a page selection in the pager both go through setCurrentItem, which sets each tab's selected
 * state and colour and scrolls the chosen tab toward the middle. Every page event is passed on to
 * the optional listener from setOnPageChangeListener. Tabs are rebuilt only in
 * notifyDataSetChanged.
 */
package com.almemex.ds2.views.vpindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of tabs, one per page of a (Lazy)ViewPager, titled by the adapter's
 * getPageTitle. The current tab is selected and scrolled to the middle.
 */
public class LazyTabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Opaque ARGB text colours for unselected and selected tabs.
     */
    private static final int COLOR_TEXT_NORMAL = 0xFF666666;
    private static final int COLOR_TEXT_SELECTED = 0xFFFF6600;

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int selectedIndex;

    public LazyTabPageIndicator(Context context) {
        this(context, null);
    }

    public LazyTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // Passing the same pager again is ignored, so this view is never registered twice as its
        // listener.
        if (viewPager == pager) {
            return;
        }
        // Unregisters from the previous pager so that pager no longer drives these tabs.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null, because it is used here without a check.
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        // The tabs are built first, so the initial selection can mark and scroll to an existing
        // tab.
        setCurrentItem(initialPosition);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        // Without a pager or an adapter, the row is left empty.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // A page with no title gets an empty tab that still has padding and can still be
            // clicked.
            tab.setText(title == null ? "" : title);
            final int index = i;
            // A click goes through setCurrentItem, which moves the pager. The pager then calls
            // onPageSelected, which selects the same tab again.
            tab.setOnClickListener(v -> setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the stored selection within the new tab count. With no tabs it becomes 0.
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        // When a pager is set, its current page takes priority over the stored index.
        setCurrentItem(viewPager == null ? selectedIndex : viewPager.getCurrentItem());
        requestLayout();
    }

    public void setCurrentItem(int item) {
        selectedIndex = item;
        // The pager is moved only when its page differs, so the call coming from onPageSelected
        // does not set the pager again.
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            boolean selected = i == item;
            tab.setSelected(selected);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(selected ? COLOR_TEXT_SELECTED : COLOR_TEXT_NORMAL);
            }
            if (selected) {
                // This is posted so the tab's left edge and width are read after layout. The
                // scroll centres the tab: in a view 400 wide, a tab at left 500 that is 100 wide
                // scrolls to 500 - 150 = 350 and shows at 150 to 250. The scroll view limits the
                // scroll at either end.
                post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
            }
        }
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selects the matching tab whether the page changed by a swipe or by code, then tells the
        // optional listener.
        setCurrentItem(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
