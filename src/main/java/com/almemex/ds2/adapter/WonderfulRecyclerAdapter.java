/*
 * RecyclerView adapter for VideoItemBean cards with a rounded cover, a title, a description and a
 * duration; a tap opens the video player through WonderfulClickListener. layoutType chooses the
 * card width when a view is created.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.util.DimenUtil;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WonderfulRecyclerAdapter extends RecyclerView.Adapter<WonderfulRecyclerAdapter.WonderfulViewHolder> {

    static {
        ELibrary.getLibrary().i1("MTA3MA==");
    }

    private static final String TAG = "WonderfulRecyclerAdapter";

    private int layoutType;
    private Context context;
    /**
     * A list of its own: the constructor copies the given elements, so later changes to the
     * caller's list do not show here. It is public, so callers can change it directly.
     */
    public List<VideoItemBean> items = new ArrayList<>();

    public WonderfulRecyclerAdapter(Context context, List<VideoItemBean> list, int layoutType) {
        this.layoutType = layoutType;
        this.context = context;
        // list must not be null.
        items.addAll(list);
    }

    @Override
    public WonderfulViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wonderful, parent, false);
        // Type 0 is a card of a horizontal strip, so it gets a fixed width.
        if (layoutType == 0) {
            // DimenUtil.dip2px turns 280 dp into pixels for the current screen.
            view.getLayoutParams().width = DimenUtil.dip2px(context, 280);
        }
        return new WonderfulViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(WonderfulViewHolder holder, final int position){
        VideoItemBean item = items.get(position);
        // header_image_default is passed to the loader along with the URL and the view.
        GlideImageLoader.loadImageRound(item.getVideoCoverUrl(), holder.cover, R.drawable.header_image_default);
        holder.title.setText(item.getVideoTitle());
        holder.subtitle.setText(item.getVideoDescription());
        holder.time.setText(item.getVideoDuration());
        // A new listener per bind captures this row's item.
        holder.container.setOnClickListener(new WonderfulClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class WonderfulViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView title;
        private TextView subtitle;
        private TextView time;
        private LinearLayout container;
        private Context context;

        public WonderfulViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            container = (LinearLayout) itemView.findViewById(R.id.wonderful_container);
            cover = (ImageView) itemView.findViewById(R.id.wonderful_cover);
            title = (TextView) itemView.findViewById(R.id.wonderful_title);
            subtitle = (TextView) itemView.findViewById(R.id.wonderful_subtitle);
            time = (TextView) itemView.findViewById(R.id.wonderful_time);
        }
    }
    public int getViewType() {
        return layoutType;
    }

    /**
     * Affects only view holders created afterwards; rows already created keep their width until
     * they are recreated.
     */
    public void setViewType(int type) {
        this.layoutType = type;
    }

}
