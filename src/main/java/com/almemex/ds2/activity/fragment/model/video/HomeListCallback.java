/*
 * Applies home-list answers to a HomeFragment. Page 1 replaces the rows and is cached, later pages
 * are appended, and pageNum and load-more follow the answer. An empty result, or a failure with no
 * rows, shows a tappable hint. Each step first checks that the fragment still has a view, since
 * answers can arrive after it is gone.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.almemex.ds2.R;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.net.JsonCallBack;

class HomeListCallback extends JsonCallBack {
    final HomeFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxNg==");
    }

    HomeListCallback(HomeFragment fragment, Class clazz) {
        super(clazz);
        this.fragment = fragment;
    }

    /**
     * Page 1 replaces the rows and is kept as the cache; a later page is appended. Paging stays on
     * while pages remain.
     */
    @Override
    public void success(String code, Object data, String msg) {
        if (fragment.getView() == null) {
            return;
        }
        HomeDataBean bean = (HomeDataBean) data;
        // A page number of 0 or 1 counts as the first page and clears the adapter before the rows
        // are added.
        if (bean.getPageNum() <= 1) {
            fragment.adapter.clearItems();
            PreferenceUtils.putString(HomeFragment.listCacheKey, new Gson().toJson(bean));
        }
        bean.parse(fragment.items);
        fragment.adapter.addItems(bean.getContentList());
        fragment.adapter.notifyDataSetChanged();
        // Page 2 of 5 sets pageNum to 3 and keeps load-more on; page 5 of 5 turns load-more off.
        fragment.pageNum = bean.getPageNum() + 1;
        fragment.listView.setPullLoadEnable(bean.getPageNum() < bean.getPageCount());
        // Counts rows after the append, so an empty first page shows the retry hint.
        if (fragment.adapter.getCount() == 0) {
            showHint("暂无内容，点击刷新");
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The rows shown stay (the cache, or the pages loaded so far); with none, the hint offers a
     * retry.
     */
    @Override
    public void error(Throwable ex, String code, String msg) {
        if (fragment.getView() == null) {
            return;
        }
        // Falls back to the app's load-failed text when the server sent no message.
        String text = TextUtils.isEmpty(msg) ? fragment.getString(R.string.load_data_failed) : msg;
        Toast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();
        if (fragment.adapter.getCount() == 0) {
            showHint(text);
        }
    }

    /**
     * Each call sets a new listener; its tap hides this view and triggers autoRefresh on the list.
     */
    private void showHint(String text) {
        fragment.emptyView.setText(text);
        fragment.emptyView.setOnClickListener(new HomeListClickListener(this));
        fragment.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinished() {
        // Ends both the refresh and the load-more spinners whatever the outcome, but only while
        // the view exists.
        if (fragment.getView() != null) {
            fragment.listView.stopRefresh();
            fragment.listView.stopLoadMore();
        }
    }
}
