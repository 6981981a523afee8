/*
 * Draws a horizontal row of equal-width text tabs with a bar under the current tab, and scrolls
 * the row so that tab stays in view. setTabItemTitles builds the tabs, and setViewPager registers
 * an internal listener: page scrolls move the bar and the row through scroll(), and page selection
 * recolors the tabs through highlight(). Both then pass each callback on to the listener given to
 * setOnPageChangeListener. scroll() writes indicatorOffset and dispatchDraw reads it, so the bar
 * is painted wherever the last scroll left it.
 */
package com.almemex.ds2.views.vpindicator.animateindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab titles for a ViewPager with a line under the current tab that slides along while
 * the pages scroll. At most getVisibleTabCount() tabs show at once; the row scrolls to keep the
 * current tab in view.
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int COLOR_TEXT_NORMAL = 0xFF666666;
    private static final int COLOR_TEXT_SELECTED = 0xFFFF6600;

    /**
     * The bar's paint starts in the selected text color; setIndicatorColor changes it alone, but a
     * later setTextColors sets it back to the selected color.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    /**
     * Every width here is divided by this count; setVisibleTabCount accepts only positive values,
     * so the divisions never divide by zero.
     */
    private int visibleTabCount = 4;
    private int tabWidth;
    private int indicatorHeight;
    /**
     * Left edge of the bar's tab slot in content pixels: tab 1 halfway to tab 2 with tabWidth 200
     * gives 200 × 1.5 = 300.
     */
    private float indicatorOffset;
    private int textColorNormal = COLOR_TEXT_NORMAL;
    private int textColorSelected = COLOR_TEXT_SELECTED;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final ViewPager.OnPageChangeListener internalListener = new InternalPageListener();

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // A 2 dp bar converted to pixels, e.g. density 3 gives 6 px.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(textColorSelected);
        // A first guess from the screen width, e.g. 1080 / 4 = 270 px, used until onSizeChanged
        // knows the view's own width.
        tabWidth = getResources().getDisplayMetrics().widthPixels / visibleTabCount;
    }

    /**
     * Listener for the pager's page callbacks, as seen through this indicator.
     */
    public interface IndicatorPageListener extends ViewPager.OnPageChangeListener {
    }

    public void setVisibleTabCount(int count) {
        if (count > 0) {
            visibleTabCount = count;
            // Before the first layout getWidth() is 0, so the old width is kept and onSizeChanged
            // corrects it later.
            if (getWidth() > 0) {
                tabWidth = getWidth() / visibleTabCount;
            }
            updateTabWidths();
        }
    }

    public int getVisibleTabCount() {
        return visibleTabCount;
    }

    public void setTextColors(int normal, int selected) {
        textColorNormal = normal;
        textColorSelected = selected;
        indicatorPaint.setColor(selected);
        // Without a pager, tab 0 counts as the current one.
        highlight(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Replaces the tabs with one per title; tapping a tab shows that page.
     */
    public void setTabItemTitles(List<String> newTitles) {
        // A null list clears all tabs.
        titles.clear();
        if (newTitles != null) {
            titles.addAll(newTitles);
        }
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(titles.get(i));
            tab.setTextColor(textColorNormal);
            final int index = i;
            // With a pager, the click only changes the page and the pager's callbacks then move
            // the bar; without one, the indicator jumps by itself.
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    setCurrentPosition(index);
                }
            });
            // Fixed widths, not weights: tabs beyond visibleTabCount run past the edge and are
            // reached by scrolling the row.
            addView(tab, new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT));
        }
        setCurrentPosition(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setViewPager(ViewPager pager, int position) {
        if (viewPager != null) {
            // Detaching from the old pager keeps two pagers from driving the same bar.
            viewPager.removeOnPageChangeListener(internalListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(internalListener);
        pager.setCurrentItem(position);
        // Places the bar and highlight directly, so they are right even when the pager reports no
        // scroll for this change.
        setCurrentPosition(position);
    }

    public void setViewPager(ViewPager pager) {
        setViewPager(pager, pager.getCurrentItem());
    }

    /**
     * Hears the pager's page callbacks after the indicator has moved.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Moves the line and the highlight to the given tab at once, without touching the pager.
     */
    public void setCurrentPosition(int position) {
        scroll(position, 0);
        highlight(position);
    }

    private void updateTabWidths() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            LayoutParams params = (LayoutParams) tab.getLayoutParams();
            params.width = tabWidth;
            // A zero weight keeps LinearLayout from stretching the tab past tabWidth.
            params.weight = 0;
            tab.setLayoutParams(params);
        }
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // Only TextView children are recolored; any other child is skipped.
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? textColorSelected : textColorNormal);
            }
        }
    }

    private void scroll(int position, float offset) {
        indicatorOffset = tabWidth * (position + offset);
        // Furthest scroll that still fills the row: 6 tabs, 4 visible, 270 px each gives (6 − 4) ×
        // 270 = 540; with 4 tabs or fewer it is 0.
        int maxScroll = Math.max(0, (getChildCount() - visibleTabCount) * tabWidth);
        // Keeps the current tab in the second-to-last visible slot: tab 3 with 4 visible gives (3
        // − 2) × 270 = 270, then clamped to 0..maxScroll; tab 0 gives −540 and clamps to 0.
        int target = (int) ((position + offset - (visibleTabCount - 2)) * tabWidth);
        scrollTo(Math.max(0, Math.min(target, maxScroll)), 0);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes only when the width per tab really changes, e.g. 1080 to 1000 px with 4 tabs
        // gives 250 px.
        if (w > 0 && w / visibleTabCount != tabWidth) {
            tabWidth = w / visibleTabCount;
            updateTabWidths();
            // The bar and the scroll are pixel values from the old width, so they are worked out
            // again.
            setCurrentPosition(viewPager == null ? 0 : viewPager.getCurrentItem());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the bar lies over the tab text.
        super.dispatchDraw(canvas);
        if (getChildCount() > 0) {
            // The bar is half a tab wide and centered: offset 270 with tabWidth 270 spans 337.5 to
            // 472.5, in the bottom indicatorHeight pixels.
            float left = indicatorOffset + tabWidth / 4f;
            canvas.drawRect(left, getHeight() - indicatorHeight, left + tabWidth / 2f, getHeight(),
                    indicatorPaint);
        }
    }

    /**
     * Updates the indicator first, then forwards the same call to the outside listener, if any.
     */
    private class InternalPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The bar follows every frame of a swipe, while text colors change only in
            // onPageSelected.
            scroll(position, positionOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            highlight(position);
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
}
