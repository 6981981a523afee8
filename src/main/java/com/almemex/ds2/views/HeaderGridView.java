/*
 * Shows full-row header views above a grid's items by wrapping the caller's adapter. Each header
 * sits in a FullWidthLayout container held in headerViews. setAdapter stores the caller's adapter
 * and, when headers exist, gives the grid a HeaderAdapter that places one row of cells per header
 * before the items. Adding or removing a header calls setAdapter again with the stored adapter,
 * which rebuilds the wrapper. A ForwardObserver passes the caller's data changes to whichever
 * adapter the grid holds.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * GridView that can show header views above the grid; each header takes a full row. Positions
 * passed to item listeners count the header cells (getHeaderViewCount() * getNumColumns()).
 */
public class HeaderGridView extends GridView {

    private final ArrayList<FrameLayout> headerViews = new ArrayList<>();
    private ListAdapter originalAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        FullWidthLayout container = new FullWidthLayout(getContext());
        container.addView(view);
        headerViews.add(container);
        // Headers added before any adapter is set are picked up by the first setAdapter call.
        if (originalAdapter != null) {
            setAdapter(originalAdapter);
        }
    }

    public boolean removeHeaderView(View view) {
        for (int i = 0; i < headerViews.size(); i++) {
            FrameLayout container = headerViews.get(i);
            // The header view is the only child of its container. removeAllViews detaches it so it
            // can be added elsewhere.
            if (container.getChildAt(0) == view) {
                container.removeAllViews();
                headerViews.remove(i);
                if (originalAdapter != null) {
                    setAdapter(originalAdapter);
                }
                return true;
            }
        }
        return false;
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // originalAdapter always holds the caller's adapter. The grid's own getAdapter returns the
        // wrapper when headers exist.
        originalAdapter = adapter;
        // With no headers, the caller's adapter is used directly and positions need no shift.
        if (adapter == null || headerViews.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new HeaderAdapter(adapter));
        }
    }

    /**
     * If the grid reports zero or fewer columns, one is used instead, so the division and modulo
     * in getView never divide by zero.
     */
    private int columns() {
        int columns = getNumColumns();
        return columns > 0 ? columns : 1;
    }

    /**
     * Measured as wide as the whole grid, so a header placed in the first column spans the row.
     */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is the grid's measured width minus its padding. Before the grid is
            // measured this is zero or less, and the container keeps the spec it was given.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Puts numColumns cells before the items for every header: the header itself, then empty
     * cells that fill its row.
     */
    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // The observer passes the caller's change notices on to the grid's current adapter.
            adapter.registerDataSetObserver(new ForwardObserver());
        }

        private int headerCells() {
            // Example: two headers in a 3-column grid take 6 cells, so item 0 of the caller's
            // adapter sits at position 6.
            return headerViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int cells = headerCells();
            return position < cells ? null : adapter.getItem(position - cells);
        }

        @Override
        public long getItemId(int position) {
            int cells = headerCells();
            return position < cells ? -1 : adapter.getItemId(position - cells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // This returns false because header and filler cells are disabled, which makes the
            // grid check isEnabled for each position.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int cells = headerCells();
            return position >= cells && adapter.isEnabled(position - cells);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int cells = headerCells();
            // ITEM_VIEW_TYPE_IGNORE keeps header and filler views out of the grid's recycler, so a
            // header container is never handed back as a convertView for an item.
            return position < cells ? AdapterView.ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position - cells);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cells = headerCells();
            if (position >= cells) {
                return adapter.getView(position - cells, convertView, parent);
            }
            int columns = columns();
            // The first cell of each header row shows that header, and position / columns gives
            // its index. With 3 columns, position 3 is header 1, and positions 4 and 5 are
            // fillers.
            if (position % columns == 0) {
                return headerViews.get(position / columns);
            }
            View filler = new View(parent.getContext());
            // Fillers are invisible placeholders for the rest of the header's row, which the
            // full-width header spans.
            filler.setVisibility(INVISIBLE);
            return filler;
        }
    }

    private class ForwardObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // This notifies the wrapper the grid holds, so its count, which includes the header
            // cells, is taken again.
            ListAdapter current = getAdapter();
            if (current instanceof BaseAdapter) {
                ((BaseAdapter) current).notifyDataSetChanged();
            }
        }

        @Override
        public void onInvalidated() {
            ListAdapter current = getAdapter();
            if (current instanceof BaseAdapter) {
                ((BaseAdapter) current).notifyDataSetInvalidated();
            }
        }
    }
}
