package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.almemex.ds2.adapter.WelfareGoldsAdapter;
import com.almemex.ds2.bean.WalfareGoldsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods category block of the welfare page: its goods in two columns, the pages loaded so
 * far. Clicks on its items are reported through {@link CategoryItemListener}.
 */
public class CategoryItemView extends LinearLayout {

    /**
     * Receives clicks on the items of a category view.
     */
    public interface CategoryItemListener {
        void onItemClick(String goodsId, Object item);
    }

    /**
     * The adapter shares this list, so every change must be followed by notifyDataSetChanged.
     */
    private final ArrayList<WalfareGoldsBean> goods = new ArrayList<>();
    private RecyclerView listView;
    private WelfareGoldsAdapter adapter;
    /**
     * Last page shown (0: none yet) and how many pages the category has.
     */
    private int pageNum = 0;
    private int pageCount = 0;

    public CategoryItemView(Context context) {
        super(context);
        init(context);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        listView = new RecyclerView(context);
        // Two columns per row.
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new WelfareGoldsAdapter(context, goods);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCategoryItemListener(CategoryItemListener listener) {
        adapter.setItemListener(listener);
    }

    /**
     * Shows one page of goods: page 1 replaces what is shown, a later page is appended.
     */
    public void showGoods(List<? extends WalfareGoldsBean> page, int pageNum, int pageCount) {
        // Page 0 or 1 replaces the list. For example, pages 1 then 2 show both, and a new page 1
        // starts over.
        if (pageNum <= 1) {
            goods.clear();
        }
        // A null page adds nothing, but the page numbers are still updated.
        if (page != null) {
            goods.addAll(page);
        }
        this.pageNum = pageNum;
        this.pageCount = pageCount;
        adapter.notifyDataSetChanged();
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean hasMore() {
        // For example, page 2 of 3 gives true; 0 of 0 gives false.
        return pageNum < pageCount;
    }

    /**
     * True when the list cannot scroll further down.
     */
    public boolean isAtBottom() {
        // Also true when the content fits without scrolling.
        return !listView.canScrollVertically(1);
    }
}
