/*
 * Shows a vertical list of HotAttentionItemBean rows for one brand. onCreateView inflates the
 * layout, bindHeader wires the RecyclerView to a HotAttentionAdapter over items, then loadData
 * sends a request carrying brandId. BrandCallback later stores the reply in hotAttentionBean and
 * calls refreshViews, which refills items and notifies the adapter. items is shared by reference
 * with the adapter, so it is changed in place, never replaced.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import java.util.HashMap;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.R;
import android.support.v7.widget.LinearLayoutManager;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseRecyclerFragment;
import com.almemex.ds2.adapter.HotAttentionAdapter;
import com.almemex.ds2.bean.HotAttentionBean;
import com.almemex.ds2.bean.HotAttentionItemBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class BrandFragment extends BaseRecyclerFragment {

    static {
        ELibrary.getLibrary().i1("MTIxOQ==");
    }

    /**
     * Set in each constructor to a BrandCallback bound to this fragment; every loadData request
     * reports to it.
     */
    private JsonCallBack callback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_tab_list, container, false);
        // bindHeader must come before loadData: a reply runs refreshViews, which needs the adapter
        // that bindHeader creates.
        bindHeader(rootView);
        loadData();
        return rootView;
    }

    private void bindHeader(final View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.video_tab_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the very list that refreshViews clears and refills, so
        // notifyDataSetChanged shows the new rows.
        adapter = new HotAttentionAdapter(getContext(), items, "");
        recyclerView.setAdapter(adapter);
    }

    public void loadData() {
        // the brands to follow, this video's brand first (BrandCallback)
        HashMap<String, Object> map = new HashMap<>();
        // brandId is empty unless the one-argument constructor set it; the entry is added either
        // way.
        map.put("brandId", brandId);
        // The id goes to the request through setHeaders, not into the URL built from
        // ApiPaths.HOT_ATTENTION.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.HOT_ATTENTION)).setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), callback);
    }

    void refreshViews() {
        // Each reply replaces the whole list, so a reply with an empty list empties the view.
        items.clear();
        items.addAll(hotAttentionBean.getList());
        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener clickListener;
    private RecyclerView recyclerView;
    private View rootView;
    private ArrayList<HotAttentionItemBean> items;
    private HotAttentionAdapter adapter;
    /**
     * Package-private so BrandCallback can write each successful reply here; null until the first
     * one.
     */
    HotAttentionBean hotAttentionBean;
    private String brandId;

    @SuppressLint("ValidFragment")
    public BrandFragment() {
        this.items = new ArrayList<HotAttentionItemBean>();
        // Starts empty for the no-argument constructor.
        this.brandId = "";
        this.clickListener = new BrandClickListener(this);
        this.callback = new BrandCallback(this, HotAttentionBean.class);
    }

    @SuppressLint("ValidFragment")
    public BrandFragment(final String brandId) {
        this.items = new ArrayList<HotAttentionItemBean>();
        this.brandId = "";
        this.clickListener = new BrandClickListener(this);
        this.callback = new BrandCallback(this, HotAttentionBean.class);
        // Assigned after the shared field setup; a null argument is stored as it is.
        this.brandId = brandId;
    }

    /**
     * Adapter whose onCreateViewHolder and onBindViewHolder delegate to createHolder and
     * bindHolder; bindHeader installs a HotAttentionAdapter, not this one.
     */
    class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTIxOA==");
        }

        public BrandViewHolder createHolder(final ViewGroup parent, final int viewType) {
            return null;
        }

        public void bindHolder(final BrandViewHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            // A fixed count of one, independent of the fragment's items.
            return 1;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast holds only for holders made by createHolder, whose declared type is
            // BrandViewHolder.
            this.bindHolder((BrandViewHolder)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return this.createHolder(parent, viewType);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout headerLayout;
        private RelativeLayout contentLayout;

        public BrandViewHolder(final View view) {
            super(view);
            // Looked up once per holder so that binding needs no further findViewById call.
            this.contentLayout = (RelativeLayout)view.findViewById(R.id.content_layout);
        }
    }
}
