package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.DailySceneVideosBean;
import com.almemex.ds2.bean.TypeArrayList;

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

    /**
     * Held by reference, not copied, so the caller and this adapter share one list.
     */
    private TypeArrayList<DailySceneVideosBean> videos;        // 视频数据列表

    private Context context;                                    // 上下文

    static {
        // The class initializer runs this call once, when the class is first loaded and before any
        // instance exists.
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
        // LayoutInflater.from throws if context is null, so a null context fails here in the
        // constructor.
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
        // Returns 0 whatever the list holds, so RecyclerView never asks this adapter to create or
        // bind a row.
        return 0;
    }

    /**
     * createHolder() - 创建ViewHolder
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    public VideosViewHolder createHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * bindHolder() - 绑定数据到ViewHolder
     *
     * @param holder   ViewHolder
     * @param position 数据位置
     */
    public void bindHolder(VideosViewHolder holder, int position) {
    }

    /**
     * onClick() - 点击事件处理
     *
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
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
        // RecyclerView requires a non-null holder here; this returns whatever createHolder gives
        // back.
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
        // The cast assumes every holder passed in was made by createHolder; any other holder type
        // throws ClassCastException.
        bindHolder((VideosViewHolder) holder, position);
    }
}
