/*
 * RecyclerView adapter that shows MoreVideo items as rows with a title, a description, duration
 * with play count, and a cover image. Each row's container carries its MoreVideo as a tag, and a
 * tap goes through MoreVideoClickListener to the RelateVideosFragment given at construction.
 */
package com.almemex.ds2.adapter;

import com.almemex.ds2.util.GlideImageLoader;
import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.model.video.brand.RelateVideosFragment;
import com.almemex.ds2.bean.MoreVideo;

import java.util.ArrayList;

public class MoreVideoAdapter extends RecyclerView.Adapter<MoreVideoAdapter.MoreVideoViewHolder> {

    static {
        ELibrary.getLibrary().i1("MTA0Mw==");
    }

    private Context context;
    private ArrayList<MoreVideo> videos;
    private LayoutInflater inflater;
    /**
     * Receives every row tap; it is package-visible so MoreVideoClickListener can reach it.
     */
    RelateVideosFragment listener;

    public MoreVideoAdapter(Context context, ArrayList<MoreVideo> videos, RelateVideosFragment listener) {
        this.listener = listener;
        this.context = context;
        this.videos = videos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MoreVideoViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new MoreVideoViewHolder(inflater.inflate(com.almemex.ds2.R.layout.item_more_video, parent, false));
    }

    @Override
    public int getItemCount() {
        // videos must not be null; no null check is made here.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(MoreVideoViewHolder holder, final int position) {
        // title, description, duration and cover; a tap plays the video (MoreVideoClickListener)
        MoreVideo video = videos.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.subtitle.setText(video.getVideoDescription());
        // Two spaces separate duration and play count, and 次播放 means plays, e.g. "03:20  1200次播放".
        holder.date.setText(video.getVideoDuration() + "  " + video.getPlayTimes() + "次播放");
        GlideImageLoader.loadImage(video.getVideoCoverUrl(), holder.icon);
        // The tapped container carries this tag when it is forwarded to the fragment's onClick.
        holder.container.setTag(video);
        // A new listener is made on every bind; the tag, not the listener, tells which video was
        // tapped.
        holder.container.setOnClickListener(new MoreVideoClickListener(this));
    }

    class MoreVideoViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView icon;
        private TextView date;
        private TextView subtitle;
        private View container;

        public MoreVideoViewHolder(View itemView) {
            super(itemView);
            // The title and icon ids come from the imported appcompat R; the others come from the
            // app's own R.
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            subtitle = (TextView) itemView.findViewById(com.almemex.ds2.R.id.more_video_subtitle);
            date = (TextView) itemView.findViewById(com.almemex.ds2.R.id.item_desc);
            // The tappable container is the view with id item_divider.
            container = itemView.findViewById(com.almemex.ds2.R.id.item_divider);
        }
    }
}
