package com.almemex.ds2.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.SearchContentBean;

import java.util.ArrayList;

/**
 * List adapter for search results, backed by the activity that shows them.
 */
public class SearchResultAdapter extends BaseListAdapter<SearchContentBean.ItemSearchBean> {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA1MQ==");
    }

    /**
     * Starts true, so multiple selection is on until a caller clears it.
     */
    public boolean multiSelect = true;

    private SearchResultActivity activity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * The activity serves as both the inflation context and the owner for result actions.
     */
    public SearchResultAdapter(SearchResultActivity activity, ArrayList<SearchContentBean.ItemSearchBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    /**
     * One shared click listener for all rows, created while the instance fields are initialised.
     */
    private View.OnClickListener itemClickListener = new SearchResultClickListener(this);

    public void onItemClick(final int position, final View view) {

    }

}
