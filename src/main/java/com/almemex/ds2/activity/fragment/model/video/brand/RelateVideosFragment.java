/*
 * Shows videos related to a keyword. setTitle stores the keyword and requests at once when the
 * view exists; otherwise onCreateView sends the request after building the list. RelateCallback
 * stores each reply in relateVideos and calls refreshVideos, which refills the videos list shared
 * with the MoreVideoAdapter. The adapter is given this fragment as its third argument, and the
 * fragment's onClick passes taps on to RelateClickListener.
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
import com.almemex.ds2.adapter.MoreVideoAdapter;
import com.almemex.ds2.bean.MoreVideo;
import com.almemex.ds2.bean.RelateVideosBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class RelateVideosFragment extends BaseRecyclerFragment {

    static {
        ELibrary.getLibrary().i1("MTIyMw==");
    }

    /**
     * Never null: the constructor sets it empty and setTitle maps null to empty, so loadRelated
     * can call length safely.
     */
    private String keyword;
    private ArrayList<MoreVideo> videos;
    private MoreVideoAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_tab_list, container, false);
        bindHeader(rootView);
        // Sends a keyword that setTitle stored before the view existed, since setTitle only
        // requests once rootView is set.
        loadRelated(keyword);
        return rootView;
    }

    /**
     * A tap on a video plays it (RelateClickListener).
     */
    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    private void bindHeader(final View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.video_tab_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // videos is the same list refreshVideos clears and refills; this fragment is the adapter's
        // third argument.
        adapter = new MoreVideoAdapter(getContext(), videos, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows relateVideos.
     */
    void refreshVideos() {
        videos.clear();
        // Each reply replaces the whole list.
        videos.addAll(relateVideos.getList());
        adapter.notifyDataSetChanged();
    }

    public void setTitle(final String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        // Before onCreateView, rootView is null and no adapter exists; example: setTitle("car")
        // before attach only stores "car", and onCreateView then sends it.
        if (rootView != null) {
            loadRelated(this.keyword);
        }
    }

    private void loadRelated(final String searchString) {
        // An empty keyword sends nothing and leaves the current list; example: setTitle(null)
        // stores empty and stops here.
        if (searchString.length() == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The keyword goes to the request as a header entry.
        map.put("keyword", searchString);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.RELATE_VIDEOS)).setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), callback);
    }

    private View.OnClickListener clickListener;
    private RecyclerView recyclerView;
    private JsonCallBack callback;
    private View rootView;
    /**
     * Written by RelateCallback just before refreshVideos reads it; null until the first
     * successful reply.
     */
    RelateVideosBean relateVideos;

    @SuppressLint("ValidFragment")
    public RelateVideosFragment() {
        this.keyword = "";
        this.videos = new ArrayList<MoreVideo>();
        // Both the click listener and the callback are bound to this fragment at construction,
        // before any view exists.
        this.clickListener = new RelateClickListener(this);
        this.callback = new RelateCallback(this, RelateVideosBean.class);
    }

    class RelateViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout headerLayout;
        private RelativeLayout contentLayout;

        public RelateViewHolder(final View view) {
            super(view);
            // Looked up once per holder so that binding needs no further findViewById call.
            this.contentLayout = (RelativeLayout)view.findViewById(R.id.content_layout);
        }
    }

    class RelateVideosListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTIyMg==");
        }

        public RelateViewHolder createHolder(final ViewGroup parent, final int viewType) {
            return null;
        }

        public void bindHolder(final RelateViewHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            // A fixed count of one, independent of videos.
            return 1;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast holds only for holders made by createHolder, whose declared type is
            // RelateViewHolder.
            this.bindHolder((RelateViewHolder)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return this.createHolder(parent, viewType);
        }
    }
}
