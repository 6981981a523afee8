/*
 * Feeds a RecyclerView with TopBrandVideoBean rows built from the item_strip_video layout.
 * onCreateViewHolder delegates to createItemHolder, which inflates the row and looks up its cover,
 * title, subtitle and duration views. onBindViewHolder delegates to bindItem, which fills those
 * views and stores the row position in the item view's tag. The adapter itself is every row's
 * click listener: onClick reads the tag back as an Integer and opens VideoPlayActivity with that
 * video's id.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.TopBrandVideoBean;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.List;

/**
 * The raw RecyclerView.Adapter type means onBindViewHolder receives a plain ViewHolder. The cast
 * there holds because createItemHolder only ever returns BrandVideoHolder.
 */
public class BrandVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA4Nw==");
    }

    private Context context;
    private LayoutInflater inflater;
    private List<TopBrandVideoBean> items;
    private int imageWidth;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BrandVideoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BrandVideoAdapter(Context context, List<TopBrandVideoBean> items, int imageWidth) {

        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.imageWidth = imageWidth;

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows; bindItem and onClick still need it non-null.
        return items == null ? 0 : items.size();

    }

    public BrandVideoHolder createItemHolder(ViewGroup parent, int viewType) {

        // Inflated against parent for its layout params but not attached; the RecyclerView adds it
        // itself.
        View view = inflater.inflate(R.layout.item_strip_video, parent, false);
        BrandVideoHolder holder = new BrandVideoHolder(view);
        holder.image = (ImageView) view.findViewById(R.id.strip_video_cover);
        holder.title = (TextView) view.findViewById(R.id.strip_video_title);
        holder.subtitle = (TextView) view.findViewById(R.id.strip_video_subtitle);
        holder.extra = (TextView) view.findViewById(R.id.strip_video_duration);
        return holder;

    }

    public void bindItem(BrandVideoHolder holder, int position) {

        TopBrandVideoBean video = items.get(position);
        // The cover is loaded rounded, with scene_cover_default as the placeholder.
        GlideImageLoader.loadImageRound(video.getVideoCoverUrl(), holder.image, R.drawable.scene_cover_default);
        holder.title.setText(video.getVideoTitle());
        // For example, getPlayTimes of 35 shows "35次播放".
        holder.subtitle.setText(video.getPlayTimes() + "次播放");
        holder.extra.setText(video.getVideoDuration());
        // The tag is reset on every bind because holders are reused for other positions, and
        // onClick finds the video only through this tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // The Integer cast relies on bindItem having stored the position as the tag; the lookup
        // uses items as they are at click time.
        TopBrandVideoBean video = items.get((Integer) view.getTag());
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, video.getVideoId());
        context.startActivity(intent);

    }

    public static class BrandVideoHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        TextView subtitle;
        TextView extra;
        View divider;


        public BrandVideoHolder(View itemView) {
            super(itemView);
        }
    }

}
