/*
 * Binds BrandDetailItemBean rows into a ListView, filling a recycled view holder with cover,
 * title, description, classify name, duration and play count. Each bind attaches a
 * BrandImageClickListener to the cover and a BrandTitleClickListener to the title. Both call
 * selectItem with the row's position, which starts VideoPlayActivity for that row's video id. The
 * list is kept by reference, not copied, so later changes to it show up on the next getCount and
 * getView.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.ArrayList;

public class BrandAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTA3OA==");
    }

    private final static String TAG = "BrandAdapter2";
    private Context context;
    private LayoutInflater inflater;
    /**
     * A null list counts as zero rows in getCount, but getItem, getView and selectItem index it
     * directly and need it non-null.
     */
    private ArrayList<BrandDetailItemBean> items;

    public BrandAdapter(Context context, ArrayList<BrandDetailItemBean> items) {
        this.context = context;
        this.items = items;
        // Fetched once from the context and reused for every row inflated in getView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        // A null convertView means the ListView has no recycled row of this kind. The row is
        // inflated against parent for its layout params but not attached, because the ListView
        // adds it itself.
        if (convertView == null) {
            convertView = inflater.inflate(com.almemex.ds2.R.layout.item_brand_detail, parent, false);
            holder = new BrandViewHolder(convertView);
            // The holder rides on the tag, so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }
        BrandDetailItemBean item = items.get(position);
        GlideImageLoader.loadImage(item.getVideoCoverUrl(), holder.image);
        holder.title.setText(item.getVideoTitle());
        holder.subtitle.setText(item.getVideoDescription());
        holder.author.setText(item.getClassifyName());
        holder.duration.setText(item.getVideoDuration());
        // The count gets a fixed suffix; for example getPlayTimes of 1200 shows "1200次播放".
        holder.playCount.setText(item.getPlayTimes() + "次播放");
        // New listeners are set on every bind because a recycled view may now show a different
        // position, and the old listener would open the old row.
        holder.image.setOnClickListener(new BrandImageClickListener(this, position));
        holder.title.setOnClickListener(new BrandTitleClickListener(this, position));
        return convertView;
    }

    /**
     * Opens the video of the row.
     */
    void selectItem(int position) {
        // The position captured at bind time is looked up in items only when the click happens.
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, items.get(position).getVideoId());
        context.startActivity(intent);
    }

    class BrandViewHolder {
        TextView title;
        TextView subtitle;
        TextView date;
        TextView duration;
        TextView author;
        TextView playCount;
        ImageView image;

        BrandViewHolder(View view) {
            image = (ImageView) view.findViewById(com.almemex.ds2.R.id.brand_video_image);
            // This id comes from the imported appcompat R class, while the other ids come from the
            // app's own R.
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(com.almemex.ds2.R.id.brand_video_subtitle);
            duration = (TextView) view.findViewById(com.almemex.ds2.R.id.brand_video_duration);
            playCount = (TextView) view.findViewById(com.almemex.ds2.R.id.brand_video_play_count);
            author = (TextView) view.findViewById(com.almemex.ds2.R.id.brand_video_author);
            date = (TextView) view.findViewById(com.almemex.ds2.R.id.brand_video_date);
        }

    }

}
