package com.almemex.ds2.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.views.xlist.AnimatedHeaderXListView;

/**
 * Base of the explore tab's list pages: a pull-to-refresh list under the tab's header view, with
 * the page's subtitle in the title view.
 */
public class BaseExploreFragment extends BaseFragment {

    protected AnimatedHeaderXListView listView;
    protected View topView;
    protected View bottomView;
    protected int topOffset;
    /**
     * Log tag for this class.
     */
    private static final String TAG = "BaseExploreFragment";
    protected boolean canRefresh = true;
    private boolean loading = false;
    /**
     * Created during field initialization, before the constructor body runs.
     */
    protected AbsListView.OnScrollListener scrollListener = new ExploreScrollListener(this);
    private int firstVisibleItem = 0;
    protected int scrollCount = 0;
    private int visibleCount = 0;
    private int lastTop = 0;
    private int lastItem;
    private boolean canLoadMore = true;
    private View.OnTouchListener touchListener;
    private Runnable hideTipRunnable = new ScrollDelayedRunnable(this);
    private boolean canScroll = true;
    protected BaseAdapter adapter = new ExploreScrollAdapter(this);

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTE1NQ==");
    }

    /**
     * The framework recreates fragments through this constructor, so the views and touch listener
     * from the other constructor are not restored.
     */
    @SuppressLint("ValidFragment")
    public BaseExploreFragment() {
    }

    /**
     * bottomView must be a TextView because ScrollTouchListener takes it as its tip view.
     */
    @SuppressLint("ValidFragment")
    public BaseExploreFragment(View topView, TextView bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
        // Only this constructor sets touchListener. With the other one it stays null, and only the
        // scroll listener is attached.
        this.touchListener = new ScrollTouchListener(this, topView, bottomView);
    }


    public void setTopOffset(int offset) {
        topOffset = offset;
        // The offset is stored even before the list exists. Only an existing list gets the padding
        // now.
        if (listView != null) {
            listView.setPadding(0, offset, 0, 0);
        }
    }

    public void resetList() {
        if (listView != null) {
            listView.setSelection(0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // listView must be assigned before this point. If it is still null, neither listener is
        // attached.
        if (listView != null) {
            listView.setOnScrollListener(scrollListener);
            if (touchListener != null) {
                listView.setOnTouchListener(touchListener);
            }
        }
    }

    /**
     * The page's subtitle goes to the title view handed to the constructor.
     */
    public void setTitle(String title) {
        // bottomView is null after the no-argument constructor, and then the title is not shown
        // anywhere.
        if (bottomView instanceof TextView) {
            ((TextView) bottomView).setText(title);
        }
    }

    /**
     * Pulls the list as the user would, so the page reloads from its first page.
     */
    @Override
    public void refreshData() {
        if (listView != null) {
            // Does nothing before the list exists.
            listView.autoRefresh();
        }
    }

    /**
     * Ends the pull or load-more in progress; hasMore keeps load-more on.
     */
    public void finishLoading(boolean hasMore) {
        if (listView != null) {
            // Both stops run, since either a pull or a load-more may be in progress. hasMore false
            // turns load-more off.
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setPullLoadEnable(hasMore);
        }
    }

    /**
     * A failed load: the list's empty view asks for a retry, which listener runs.
     */
    public void showRetry(View.OnClickListener listener) {
        // Passes the current canLoadMore, so a failure alone does not switch load-more off.
        finishLoading(canLoadMore);
        View empty = listView == null ? null : listView.getEmptyView();
        // Only a TextView empty view gets the retry text and the click. Any other empty view is
        // left as it is.
        if (empty instanceof TextView) {
            ((TextView) empty).setText(R.string.load_retry);
            empty.setOnClickListener(listener);
        }
    }
}
