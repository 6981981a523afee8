/*
 * Shows two two-column grids of videos, a hot list and a like list, fetched for a given video id.
 * initViewData stores the id and sends a request built from the VIDEO_LAST path with the id as a
 * header. callBack passes the parsed VideoLastBean to doSuccess, which refills the two lists from
 * the first index-content group and the first recommend group and notifies both adapters. The
 * adapters bind rows from those shared lists with the static bind helper, and tapping a row posts
 * a ChangeVideoEvent carrying that video's id on the default EventBus.
 */
package com.almemex.ds2.views;

import java.util.HashMap;
import de.greenrobot.event.EventBus;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.bean.eventbus.ChangeVideoEvent;
import android.view.LayoutInflater;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoLastBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsLastView extends FrameLayout {
    private View view;
    private VideoLastBean videoLastBean;

    private LinearLayout llHot;
    private RecyclerView rcvHot;

    private HotAdapter hotAdapter;
    private LinearLayout llLike;
    private RecyclerView rcvLike;

    private LikeAdapter likeAdapter;
    /**
     * Shared with the adapters, which read them on bind. doSuccess clears and refills these same
     * list objects rather than replacing them, so the adapters keep valid references.
     */
    private ArrayList<VideoLastBean.VideoInfo> hotInfos = new ArrayList<>();
    private ArrayList<VideoLastBean.VideoInfo> likeInfos = new ArrayList<>();

    private String currentVideoId;

    static {
        ELibrary.getLibrary().i1("MTc1Mw==");
    }

    public VideoDetailsLastView(Context context) {
        this(context, null);
    }

    public VideoDetailsLastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDetailsLastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with no parent, so the layout root's layout attributes are dropped and addView
        // gives it FrameLayout's default match-parent size.
        view = View.inflate(context, R.layout.video_tab_layout, null);
        initView();
        addView(view);
    }

    private void initView() {
        llHot = (LinearLayout) view.findViewById(R.id.ll_hot_video);
        rcvHot = (RecyclerView) view.findViewById(R.id.rcv_hot_video_tab);
        hotAdapter = new HotAdapter();
        // Two spans per row, so for example 5 hot videos fill three rows and the last row holds
        // one item.
        rcvHot.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcvHot.setItemAnimator(new DefaultItemAnimator());
        rcvHot.setAdapter(hotAdapter);
        llLike = (LinearLayout) view.findViewById(R.id.ll_like_video);
        rcvLike = (RecyclerView) view.findViewById(R.id.rcv_like_video_tab);
        likeAdapter = new LikeAdapter();
        rcvLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcvLike.setItemAnimator(new DefaultItemAnimator());
        rcvLike.setAdapter(likeAdapter);
    }

    /**
     * Stores the id and asks for the videos to show after it (callBack).
     */
    public void initViewData(String videoId){
        // The id travels as a request header named videoId, not as a query parameter; the reply
        // arrives in callBack.
        currentVideoId = videoId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.VIDEO_LAST)).setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), callBack);
    }

    /**
     * Created when the view is constructed and reused for every request made by initViewData.
     */
    private JsonCallBack callBack = new JsonCallBack(VideoLastBean.class) {
        static {
            ELibrary.getLibrary().i1("MTc0OA==");
        }

        @Override
        public void success(String url, Object jsonObject, String msg) {
            doSuccess(jsonObject);
        }

        // Errors are ignored, so both grids keep what they showed before the failed request.
        @Override
        public void error(Throwable ex, String url, String msg) {
        }

        @Override
        public void finished() {

        }
    };


    /**
     * Both lists are cleared before the null checks, so a null response or missing data leaves
     * both grids empty. Only the first group of each kind is used: with three recommend groups,
     * only group 0's videos reach the like grid.
     */
    private void doSuccess(Object data){
        videoLastBean = (VideoLastBean) data;
        hotInfos.clear();
        likeInfos.clear();
        if(videoLastBean != null && videoLastBean.getD() != null){
            List<VideoLastBean.IndexContent> iCs = videoLastBean.getD().getIc();
            if(iCs!=null && iCs.size()>0) {
                hotInfos.addAll(iCs.get(0).getVi());
            }
            List<VideoLastBean.Recommend> recommends = videoLastBean.getD().getRc();
            if(recommends != null && recommends.size()>0){
                likeInfos.addAll(recommends.get(0).getVi());
            }
        }

        // notifyDataSetChanged rebinds every row of both grids, since the whole content of both
        // lists has changed.
        hotAdapter.notifyDataSetChanged();
        likeAdapter.notifyDataSetChanged();
    }

    /**
     * The play screen plays the chosen video (ChangeVideoEvent).
     */
    private void doClick(String id){
        EventBus.getDefault().post(new ChangeVideoEvent(id));
    }

    /**
     * Shared by both holders, since both inflate item_video_tab with the same ids. A play count of
     * 120 shows as 120次播放, and the cover is handed to GlideImageLoader.
     */
    private static void bind(ImageView cover, TextView name, TextView playTimes, TextView label, VideoLastBean.VideoInfo info) {
        name.setText(info.getName());
        playTimes.setText(info.getPlayTimes() + "次播放");
        label.setText(info.getClassifyName());
        GlideImageLoader.loadImage(info.getCoverUrl(), cover);
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCoverurl;
        private TextView tvName;
        private TextView tvPlaytimes;
        private TextView tvLabel;

        public HotViewHolder(View item) {
            super(item);
            ivCoverurl = (ImageView) item.findViewById(R.id.iv_video_tab_item_coverurl);
            tvName = (TextView) item.findViewById(R.id.tv_video_tab_item_name);
            tvPlaytimes = (TextView) item.findViewById(R.id.tv_video_tab_item_playtimes);
            tvLabel = (TextView) item.findViewById(R.id.tv_item_down_label);
        }
    }

    /**
     * Uses the same item layout as HotViewHolder, plus ll_like_video_item, which takes the click
     * in this grid instead of the whole row.
     */
    static class LikeViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivCoverurl;
        private TextView tvName;
        private TextView tvPlaytimes;
        private TextView tvLabel;
        private LinearLayout llLikeItem;
        public LikeViewHolder(View itemView) {
            super(itemView);

            ivCoverurl = (ImageView) itemView.findViewById(R.id.iv_video_tab_item_coverurl);
            tvName = (TextView) itemView.findViewById(R.id.tv_video_tab_item_name);
            tvPlaytimes = (TextView) itemView.findViewById(R.id.tv_video_tab_item_playtimes);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_item_down_label);
            llLikeItem = (LinearLayout) itemView.findViewById(R.id.ll_like_video_item);
        }
    }

    class HotAdapter extends RecyclerView.Adapter<HotViewHolder>{
        static {
            ELibrary.getLibrary().i1("MTc1MA==");
        }

        public HotAdapter() {

        }

        @Override
        public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the RecyclerView as parent but not attached, so the item's layout
            // attributes apply and RecyclerView adds the view itself.
            return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tab, parent, false));
        }

        @Override
        public void onBindViewHolder(HotViewHolder holder, final int position) {
            VideoLastBean.VideoInfo info = hotInfos.get(position);
            bind(holder.ivCoverurl, holder.tvName, holder.tvPlaytimes, holder.tvLabel, info);
            // A new listener is made on each bind and holds the info bound at that moment, so a
            // recycled row plays the video it shows now.
            holder.itemView.setOnClickListener(new ItemClickListener(this, info, position));
        }

        @Override
        public int getItemCount() {
            // Counts straight from hotInfos, so the grid shows nothing until a response has filled
            // the list.
            return hotInfos.size();
        }

        /**
         * Click listener that holds the hot adapter, the clicked video info and its position;
         * a click plays that video.
         */
        static class ItemClickListener implements View.OnClickListener {
            final HotAdapter adapter;

            final VideoLastBean.VideoInfo info;

            final int position;

            ItemClickListener(HotAdapter adapter, VideoLastBean.VideoInfo info, int position) {
                this.adapter = adapter;
                this.info = info;
                this.position = position;
            }

            static {
                ELibrary.getLibrary().i1("MTc0OQ==");
            }

            @Override
            public void onClick(View view) {
                // the play screen plays the chosen video
                EventBus.getDefault().post(new ChangeVideoEvent(info.getId()));
            }
        }
    }

    class LikeAdapter extends RecyclerView.Adapter<LikeViewHolder>{
        static {
            ELibrary.getLibrary().i1("MTc1Mg==");
        }

        public LikeAdapter() {
        }

        @Override
        public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LikeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tab, parent, false));
        }

        @Override
        public void onBindViewHolder(LikeViewHolder holder,final int position) {
            VideoLastBean.VideoInfo info = likeInfos.get(position);
            bind(holder.ivCoverurl, holder.tvName, holder.tvPlaytimes, holder.tvLabel, info);
            // The click goes on the inner ll_like_video_item layout, so a tap on the row outside
            // that layout does nothing.
            holder.llLikeItem.setOnClickListener(new ItemClickListener(this, info, position));
        }

        @Override
        public int getItemCount() {
            return likeInfos.size();
        }

        /**
         * Click listener that holds the like adapter, the clicked video info and its position;
         * a click plays that video.
         */
        static class ItemClickListener implements View.OnClickListener {
            final LikeAdapter adapter;

            final VideoLastBean.VideoInfo info;

            final int position;

            ItemClickListener(LikeAdapter adapter, VideoLastBean.VideoInfo info, int position) {
                this.adapter = adapter;
                this.info = info;
                this.position = position;
            }

            static {
                ELibrary.getLibrary().i1("MTc1MQ==");
            }

            @Override
            public void onClick(View view) {
                // the play screen plays the chosen video
                EventBus.getDefault().post(new ChangeVideoEvent(info.getId()));
            }
        }
    }


}
