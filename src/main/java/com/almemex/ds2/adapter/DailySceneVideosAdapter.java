/*
 * Lists daily-scene videos in a RecyclerView. onCreateViewHolder hands off to createHolder, which
 * inflates item_strip_video and looks up its five views once; onBindViewHolder hands off to
 * bindHolder, which fills those views from the video at that position. Every row's container
 * shares this adapter as its click listener, and onClick reads the row's position from the view
 * tag and opens VideoPlayActivity with that video's id.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.DailySceneVideosBean;
import com.almemex.ds2.bean.TypeArrayList;
import com.almemex.ds2.util.GlideImageLoader;

/**
 * DailySceneVideosAdapter - 每日场景视频列表适配器
 *
 * 适配器继承关系:
 *   RecyclerView.Adapter <- DailySceneVideosAdapter
 *   implements View.OnClickListener
 */
public class DailySceneVideosAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    // ==================== 核心数据字段 ====================

    private LayoutInflater inflater;                            // 布局填充器

    private TypeArrayList<DailySceneVideosBean> videos;        // 视频数据列表

    private Context context;                                    // 上下文

    static {
        ELibrary.getLibrary().i1("MTA4OA==");
    }

    // ==================== ViewHolder 子类 ====================

    /**
     * VideosViewHolder - 视频项视图持有者
     */
    public static class VideosViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;

        ImageView cover;

        TextView title;

        TextView subtitle;

        TextView duration;

        /**
         * VideosViewHolder构造函数
         *
         * @param itemView 列表项的根视图
         */
        public VideosViewHolder(View itemView) {
            super(itemView);
        }
    }

    // ==================== 主适配器方法 ====================

    /**
     * 构造函数 - 视频适配器初始化
     *
     * @param context 上下文
     * @param videos  视频数据列表
     */
    public DailySceneVideosAdapter(Context context, TypeArrayList<DailySceneVideosBean> videos) {
        this.inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.context = context;
    }

    /**
     * getItemCount() - 获取列表项数量
     *
     * @return 列表项数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and bindHolder never
        // indexes a null list.
        return videos == null ? 0 : videos.size();
    }

    /**
     * createHolder() - 创建ViewHolder
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    public VideosViewHolder createHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.item_strip_video, parent, false);
        VideosViewHolder holder = new VideosViewHolder(view);
        // The views are found once per holder, so binding a recycled row needs no further lookups.
        holder.container = (RelativeLayout) view.findViewById(R.id.strip_video);
        holder.cover = (ImageView) view.findViewById(R.id.strip_video_cover);
        holder.title = (TextView) view.findViewById(R.id.strip_video_title);
        holder.subtitle = (TextView) view.findViewById(R.id.strip_video_subtitle);
        holder.duration = (TextView) view.findViewById(R.id.strip_video_duration);
        return holder;
    }

    /**
     * bindHolder() - 绑定数据到ViewHolder
     *
     * @param holder   ViewHolder
     * @param position 数据位置
     */
    public void bindHolder(VideosViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so get() stays in range as long
        // as the list still matches the size last reported.
        DailySceneVideosBean video = videos.get(position);
        GlideImageLoader.loadImageRound(video.getVideoCoverUrl(), holder.cover, R.drawable.scene_cover_default);
        holder.title.setText(video.getVideoTitle());
        holder.subtitle.setText(video.getBrandName());
        holder.duration.setText(video.getVideoDuration());
        // The position travels as the tag, so one listener serves every row.
        holder.container.setTag(position);
        // Every row gets the same adapter instance as listener, so setting it again on each rebind
        // changes nothing but keeps new holders covered.
        holder.container.setOnClickListener(this);
    }

    /**
     * onClick() - 点击事件处理
     *
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
        // The tag was written by the latest bindHolder for this row, so after scrolling it still
        // points at the video shown. The Integer cast matches the autoboxed int stored there.
        DailySceneVideosBean video = videos.get((Integer) view.getTag());
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // Only the video id is passed, under the same key TopBaseActivity.openPage uses for
        // PAGE_TYPE_VIDEO.
        intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, video.getVideoId());
        context.startActivity(intent);
    }

    // ==================== RecyclerView.Adapter方法覆写 ====================

    /**
     * onCreateViewHolder() - RecyclerView接口方法实现
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return 创建的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * onBindViewHolder() - RecyclerView接口方法实现
     *
     * @param holder   ViewHolder
     * @param position 数据位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder((VideosViewHolder) holder, position);
    }
}
