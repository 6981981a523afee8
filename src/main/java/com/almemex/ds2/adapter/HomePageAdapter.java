/*
 * Backs a ListView of mixed home-page rows drawn from one list of PublicEmptyBean. getItemViewType
 * sorts each bean by its class into one of five view types, and getView builds the matching row,
 * recycling convertView through a holder kept in the view tag. Image beans become a banner cycle
 * view half a screen high. Videos, specials and brands share the item_home_page layout, which
 * bindItem fills and createItemView finishes with a video count; anything else becomes an empty
 * footer. openItem turns a tapped video, special or brand into the intent for its detail screen.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.HCVideoItem;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.ImageCycleView;

import java.util.ArrayList;

/**
 * HomePageAdapter - 多类型混合列表适配器
 */
public class HomePageAdapter extends BaseAdapter {

    // 列表项视图类型
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_AUTHOR = 1;
    private static final int VIEW_TYPE_VIDEO = 2;
    private static final int VIEW_TYPE_SPECIAL = 3;
    private static final int VIEW_TYPE_FOOTER = 4;

    private Context context;
    /**
     * Starts empty so that a null list passed to a constructor gives zero rows instead of a
     * failure in getCount.
     */
    private ArrayList<PublicEmptyBean> items = new ArrayList<>();

    public boolean autoPlay = true;
    /**
     * Holds the cycle view of the banner row bound most recently, or null before any banner row
     * has been drawn.
     */
    public ImageCycleView cycleView = null;
    private String sourceName = "";
    private Handler handler = null;
    private android.support.v4.app.FragmentManager fragmentManager;

    static {
        ELibrary.getLibrary().i1("MTA5Mw==");
    }

    static class BannerViewHolder {
        private ImageCycleView cycleView;
    }

    static class VideoItemHolder {
        private ImageView cover;
        private CircleImageView avatar;
        private ImageView badge;
        private TextView nickname;
        private TextView timestamp;
        private ImageView playIcon;
        private ImageView favIcon;
        private ImageView shareIcon;
        private ImageView moreIcon;
    }

    public HomePageAdapter(Context mContext, ArrayList<PublicEmptyBean> mList,
                          android.support.v4.app.FragmentManager fm, String source) {
        initData(mContext, mList);
        sourceName = source;
        fragmentManager = fm;
    }

    /**
     * Leaves fragmentManager null; only the four-argument constructor sets it.
     */
    public HomePageAdapter(Context mContext, ArrayList<PublicEmptyBean> mList, String source) {
        initData(mContext, mList);
        sourceName = source;
    }

    /**
     * Keeps the caller's list itself, so rows the caller adds show after notifyDataSetChanged.
     */
    private void initData(Context mContext, ArrayList<PublicEmptyBean> mList) {
        context = mContext;
        if (mList != null) {
            items = mList;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are inserted or removed; hasStableIds
        // stays at BaseAdapter's default of false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_BANNER:
                return createBannerView(position, convertView);
            case VIEW_TYPE_AUTHOR:
                return createAuthView(position, convertView);
            case VIEW_TYPE_VIDEO:
                // A plain video row always passes a count of 1, but createItemView writes the
                // count only for rows that are not videos, so this value is never shown.
                return createItemView(position, convertView, 1);
            case VIEW_TYPE_SPECIAL:
                // A special row's count is the size of its column video list: 3 videos gives the
                // text "3个视频".
                return createItemView(position, convertView,
                        ((WonderfulSpecialTrain) items.get(position)).getColumnVideoList().size());
            default:
                // VIEW_TYPE_FOOTER lands here, along with any value the other cases do not match.
                return createFooterView(position, convertView);
        }
    }

    /**
     * An image row: the banner cycle view with the row's image.
     */
    private View createBannerView(int position, View convertView) {
        BannerViewHolder holder;
        if (convertView == null) {
            holder = new BannerViewHolder();
            holder.cycleView = new ImageCycleView(context);
            holder.cycleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDisplayMetrics().widthPixels / 2));
            convertView = holder.cycleView;
            convertView.setTag(holder);
        } else {
            // A recycled convertView is always a banner here, because ListView hands back only
            // views of the same view type, so the tag cast holds.
            holder = (BannerViewHolder) convertView.getTag();
        }
        // Each banner row carries a single image, so the cycle view gets a one-element list.
        ArrayList<String> images = new ArrayList<>();
        images.add(((WonderfulImageBean) items.get(position)).getImage());
        holder.cycleView.setImageResources(images, new BannerImageListener(this, images));
        // This is overwritten on every banner bind, so it tracks the banner drawn last, which may
        // no longer be on screen.
        cycleView = holder.cycleView;
        return convertView;
    }

    /**
     * A brand (author) row: its cover, icon, name and title, in the item layout.
     */
    private View createAuthView(int position, View convertView) {
        // Brand rows reuse the item layout; their count is the number of videos in the brand's
        // list.
        return createItemView(position, convertView,
                ((WonderfulBrandTrain) items.get(position)).getBrandVideoList().size());
    }

    /**
     * The item layout for a video, a special or a brand; count is how many videos the row holds.
     */
    private View createItemView(int position, View convertView, int count) {
        ItemViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root layout params declared in item_home_page are
            // dropped and the ListView supplies its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_page, null);
            holder = new ItemViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.home_item_cover);
            holder.durationText = (TextView) convertView.findViewById(R.id.home_item_duration);
            holder.title = (TextView) convertView.findViewById(R.id.home_item_title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.home_item_subtitle);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.home_item_avatar);
            holder.count = (TextView) convertView.findViewById(R.id.home_item_count);
            holder.viewsText = (TextView) convertView.findViewById(R.id.home_item_views);
            convertView.setTag(holder);
        }
        // Reading the tag back covers both new and recycled views. Types 1 to 3 all use this
        // layout, and ListView returns only views of the same type.
        holder = (ItemViewHolder) convertView.getTag();
        bindItem(position, convertView);
        // Videos keep the play count that bindItem wrote into viewsText. Brands and specials get
        // the video count instead, e.g. "5个视频".
        if (!(items.get(position) instanceof VideoItemBean)) {
            holder.viewsText.setText(count + "个视频");
        }
        return convertView;
    }

    private View createFooterView(int position, View convertView) {
        // The footer is an empty View with no content, and a recycled one is reused as it is.
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public int getViewTypeCount() {
        // Must stay 5 so that every value getItemViewType returns, 0 to 4, is below it, as
        // ListView requires.
        return 5;
    }

    /**
     * Image rows are banners, brands use the author row, videos and specials the item row; any
     * other bean gets an empty footer row.
     */
    @Override
    public int getItemViewType(int position) {
        PublicEmptyBean item = items.get(position);
        if (item instanceof WonderfulImageBean) {
            return VIEW_TYPE_BANNER;
        } else if (item instanceof WonderfulBrandTrain) {
            return VIEW_TYPE_AUTHOR;
        } else if (item instanceof VideoItemBean) {
            return VIEW_TYPE_VIDEO;
        } else if (item instanceof WonderfulSpecialTrain) {
            return VIEW_TYPE_SPECIAL;
        }
        return VIEW_TYPE_FOOTER;
    }

    /**
     * Expects a video, special or brand row whose view has an ItemViewHolder tag. Any bean that is
     * not a video or a special is cast to WonderfulBrandTrain.
     */
    public void bindItem(int position, View convertView) {
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        PublicEmptyBean item = items.get(position);
        String cover;
        // Stays null for specials, which set no icon, so the avatar is hidden on their rows.
        String icon = null;
        if (item instanceof VideoItemBean) {
            VideoItemBean video = (VideoItemBean) item;
            cover = video.getVideoCoverUrl();
            icon = video.getBrand().getBrandIconUrl();
            holder.title.setText(video.getVideoTitle());
            holder.subtitle.setText(video.getVideoDescription());
            holder.count.setText(video.getBrand().getBrandName());
            // The play count becomes text such as "120次播放" for 120 plays.
            holder.viewsText.setText(video.getPlayTimes() + "次播放");
            holder.durationText.setText(video.getVideoDuration());
        } else if (item instanceof WonderfulSpecialTrain) {
            WonderfulSpecialTrain special = (WonderfulSpecialTrain) item;
            cover = special.getColumnCoverUrl();
            holder.title.setText(special.getColumnName());
            holder.subtitle.setText(special.getColumnDescription());
            // Cleared because a recycled row may still show the brand title or brand name from its
            // last bind.
            holder.count.setText("");
            holder.durationText.setText("专题");
        } else {
            WonderfulBrandTrain brand = (WonderfulBrandTrain) item;
            cover = brand.getBrandCoverUrl();
            icon = brand.getBrandIconUrl();
            holder.title.setText(brand.getBrandName());
            holder.subtitle.setText(brand.getBrandDescription());
            holder.count.setText(brand.getBrandTitle());
            holder.durationText.setText("品牌");
        }
        // Visibility is set on every bind because a recycled view still carries the previous row's
        // state. A null icon URL hides the avatar.
        holder.avatar.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        if (icon != null) {
            GlideImageLoader.loadImage(icon, holder.avatar);
        }
        GlideImageLoader.loadImage(cover, holder.cover);
    }

    /**
     * Opens a row: a video plays, a special or a brand shows its detail screen. Returns false for
     * rows that open nothing.
     */
    public boolean openItem(Object item) {
        // Each branch builds the intent and fills its id extra. A bean of any other class returns
        // false before anything is started.
        Intent intent;
        if (item instanceof VideoItemBean) {
            intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, ((VideoItemBean) item).getVideoId());
            intent.putExtra(VideoPlayActivity.EXTRA_VIDEO_COVER, ((VideoItemBean) item).getVideoCoverUrl());
        } else if (item instanceof WonderfulSpecialTrain) {
            intent = new Intent(context, SpecialDetailActivity.class);
            intent.putExtra(SpecialDetailActivity.EXTRA_SPECIAL_ID, ((WonderfulSpecialTrain) item).getColumnId());
        } else if (item instanceof WonderfulBrandTrain) {
            intent = new Intent(context, BrandDetailActivity.class);
            intent.putExtra(BrandDetailActivity.EXTRA_BRAND_ID, ((WonderfulBrandTrain) item).getBrandId());
        } else {
            return false;
        }
        // The source name given to the constructor goes with every opened screen under the key
        // "source".
        intent.putExtra("source", sourceName);
        context.startActivity(intent);
        return true;
    }

    private void bindVideoItems(ArrayList<HCVideoItem> data, VideoItemHolder holder) {
    }

    public static class ItemViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView cover;
        public TextView count;
        public TextView subtitle;
        public TextView date;
        public RelativeLayout actionBar;
        public TextView remark;
        public TextView durationText;
        public RelativeLayout footer;
        public TextView likesText;
        public TextView viewsText;
        public CircleImageView avatar;
        public ImageView badge;
    }

    static class BannerPagerHolder {
        private ViewPager viewPager;
    }
}
