/*
 * Fills a ListView from a List<Object> whose element classes choose the row. Strings become
 * titles, WonderfulImageBean a rounded image, and brand or column "train" items a horizontal list
 * of their videos. Single videos, brands and columns share one card layout. getView switches on
 * getItemViewType and calls one create method per type; TYPE_TITLE and TYPE_TEXT both reach the
 * default branch and show String.valueOf of the item as a title. List and card rows attach a
 * WonderfulTopicClickListener carrying the item, and the listener picks the screen to open from
 * the item's class.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrand;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.bean.WonderfulSpecial;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DimenUtil;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.List;

public class WonderfulTopicAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    private final static String TAG = "WonderfulTopicAdapter";
    private final static int TYPE_TITLE = 0;
    private final static int TYPE_IMAGE = 1;
    private final static int TYPE_LIST = 2;
    private final static int TYPE_VIDEO = 3;
    private final static int TYPE_BANNER = 4;
    private final static int TYPE_TEXT = 5;
    private final static int TYPE_FOOTER = 6;
    /**
     * No inflater is cached; each create method calls LayoutInflater.from(context) when it needs a
     * new row.
     */
    private Context context;
    private List<Object> items;
    private boolean loading = false;

    public WonderfulTopicAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem indexes it directly.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Goes through getPosition, which returns the position unchanged, so adapter positions
        // equal list indexes.
        return items.get(getPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ListView only recycles a convertView within the same view type, which keeps each
        // create method's tag cast valid.
        switch (getItemViewType(position)) {
            case TYPE_IMAGE:
                return createImageView(position, convertView);
            case TYPE_LIST:
                return createListView(position, convertView);
            case TYPE_VIDEO:
                return createVideoView(position, convertView);
            case TYPE_BANNER:
                return createBannerView(position, convertView);
            default:
                // Also handles TYPE_TEXT, so an unexpected element shows as its String.valueOf
                // text in the title layout; for example, an Integer 5 shows "5".
                return createTitleView(position, convertView);
        }
    }

    /**
     * The item's class picks the row: a String is a title, an image card (or a classification) an
     * image, a brand or column with videos a list, a video a video row, a brand or column alone a
     * banner; anything else shows as text.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof String) {
            return TYPE_TITLE;
        }
        if (item instanceof WonderfulImageBean) {
            return TYPE_IMAGE;
        }
        if (item instanceof WonderfulBrandTrain || item instanceof WonderfulSpecialTrain) {
            return TYPE_LIST;
        }
        if (item instanceof VideoItemBean) {
            return TYPE_VIDEO;
        }
        if (item instanceof WonderfulBrand || item instanceof WonderfulSpecial) {
            return TYPE_BANNER;
        }
        return TYPE_TEXT;
    }

    @Override
    public int getViewTypeCount() {
        // Covers types 0 to 6; getItemViewType must stay below this count or the ListView's
        // recycling breaks.
        return 7;
    }

    private View createImageView(int position, View convertView) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_topic_image, null);
            // The holder is built once per inflated view, and its constructor sizes the image at
            // that point.
            view.setTag(new TopicImageHolder(context, view));
        }
        TopicImageHolder holder = (TopicImageHolder) view.getTag();
        // The cover is loaded rounded, with header_image_default as the placeholder.
        GlideImageLoader.loadImageRound(((WonderfulImageBean) getItem(position)).getImage(), holder.image, R.drawable.header_image_default);
        return view;
    }

    private View createTitleView(int position, View convertView) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_topic_title, null);
            view.setTag(new TopicTitleHolder(context, view));
        }
        ((TopicTitleHolder) view.getTag()).title.setText(String.valueOf(getItem(position)));
        return view;
    }

    private View createListView(int position, View convertView) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_topic_list, null);
            view.setTag(new TopicListHolder(view));
        }
        TopicListHolder holder = (TopicListHolder) view.getTag();
        Object item = getItem(position);
        List<VideoItemBean> videos;
        // The else branch assumes a WonderfulSpecialTrain, which holds because only the two train
        // classes map to TYPE_LIST.
        if (item instanceof WonderfulBrandTrain) {
            holder.title.setText(((WonderfulBrandTrain) item).getBrandName());
            videos = ((WonderfulBrandTrain) item).getBrandVideoList();
        } else {
            holder.title.setText(((WonderfulSpecialTrain) item).getColumnName());
            videos = ((WonderfulSpecialTrain) item).getColumnVideoList();
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.list.setLayoutManager(manager);
        // A new layout manager and WonderfulRecyclerAdapter are set on every bind, so a recycled
        // row shows this item's videos.
        holder.list.setAdapter(new WonderfulRecyclerAdapter(context, videos, 0));
        // Only the container gets this listener; taps on the videos inside the strip are left to
        // the inner adapter.
        holder.container.setOnClickListener(new WonderfulTopicClickListener(this, item, position));
        return view;
    }

    private View createVideoView(int position, View convertView) {
        VideoItemBean video = (VideoItemBean) getItem(position);
        // The video's duration fills the card's small line under the text.
        return bindCard(convertView, position, video.getVideoCoverUrl(), video.getVideoTitle(),
                video.getVideoDescription(), video.getVideoDuration());
    }

    private View createBannerView(int position, View convertView) {
        Object item = getItem(position);
        if (item instanceof WonderfulBrand) {
            WonderfulBrand brand = (WonderfulBrand) item;
            // For a brand, the brand title fills the small line under the text.
            return bindCard(convertView, position, brand.getBrandCoverUrl(), brand.getBrandName(),
                    brand.getBrandDescription(), brand.getBrandTitle());
        }
        WonderfulSpecial special = (WonderfulSpecial) item;
        // A column has nothing for the small line, and "" clears text left there by a recycled
        // card.
        return bindCard(convertView, position, special.getColumnCoverUrl(), special.getColumnName(),
                special.getColumnDescription(), "");
    }

    /**
     * Video and banner rows share one card: cover, title, subtitle and a small line under them.
     */
    private View bindCard(View convertView, int position, String cover, String title, String subtitle, String time) {
        // No holder is used here, so each bind looks up its four views with findViewById.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wonderful, null);
        }
        GlideImageLoader.loadImageRound(cover, (ImageView) view.findViewById(R.id.wonderful_cover), R.drawable.header_image_default);
        ((TextView) view.findViewById(R.id.wonderful_title)).setText(title);
        ((TextView) view.findViewById(R.id.wonderful_subtitle)).setText(subtitle);
        ((TextView) view.findViewById(R.id.wonderful_time)).setText(time);
        // The whole card is clickable, with the item read again through getItem.
        view.setOnClickListener(new WonderfulTopicClickListener(this, getItem(position), position));
        return view;
    }

    private int getPosition(int position) {
        // A one-to-one mapping from adapter position to list index.
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    static class TopicTitleHolder {

        private TextView title;

        public TopicTitleHolder(Context context, View view) {
            title = (TextView) view.findViewById(R.id.topic_title);
            // The cast requires the title's parent in item_topic_title to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
            // The width is half of getScreenWidth minus px2dip(20). For example, with a value
            // of 1080 and px2dip returning 7, the width is 533.
            params.width = (DeviceInfo.getScreenWidth(context) / 2 - DimenUtil.px2dip(context, 20.0F));
            title.setLayoutParams(params);
        }

    }

    static class TopicImageHolder {
        private ImageView image;
        private Context context;

        public TopicImageHolder(Context context, View view) {
            image = (ImageView) view.findViewById(R.id.topic_image);
            this.context = context;
            // As with the title holder, the cast requires a LinearLayout parent.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            int width = DeviceInfo.getScreenWidth(context);
            int height = width / 2;
            // For example, a screen width of 1080 sizes the image 1080 by 540.
            params.width = width;
            params.height = height;
            image.setLayoutParams(params);
            image.setMaxWidth(DeviceInfo.getScreenWidth(context));
            image.setMaxHeight(DeviceInfo.getScreenWidth(context));
        }
    }

    static class TopicListHolder {
        private RelativeLayout container;
        private TextView title;
        private RecyclerView list;

        public TopicListHolder(View view) {
            container = (RelativeLayout) view.findViewById(R.id.topic_list_container);
            title = (TextView) view.findViewById(R.id.topic_list_title);
            list = (RecyclerView) view.findViewById(R.id.topic_list);
        }
    }

}
