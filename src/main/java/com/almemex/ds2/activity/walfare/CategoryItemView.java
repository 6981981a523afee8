package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One goods category block of the welfare page. Clicks on its items are reported through
 * {@link CategoryItemListener}.
 */
public class CategoryItemView extends LinearLayout {

    /**
     * Receives clicks on the items of a category view.
     */
    public interface CategoryItemListener {
        void onItemClick(String items, Object itemsAtPosition);
    }

    public CategoryItemView(Context context) {
        super(context);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
