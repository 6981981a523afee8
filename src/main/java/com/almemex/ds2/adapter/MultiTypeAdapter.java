/*
 * Feeds a ListView from one list of mixed objects. getItemViewType picks a type from each object's
 * class, and getView builds one of three kinds of row: a day-label TextView, an image-and-text row
 * for a brand, a column or a group video, or an ItemVideoView for a single video. addItem and
 * addItems only append, and the rows appear once refresh() calls notifyDataSetChanged. clearItems
 * empties the list and the selection set together. findPosition maps a video back to its row by
 * id.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.util.DimenUtil;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Multi-type list adapter supporting 5 view types: a day label (String), a brand group and a
 * column group (HomeDataBean.FeedItem of type 2 and 3), a single video (VideoDetailsBean, shown
 * by ItemVideoView) and a video of a group (VideoItemBean).
 */
public class MultiTypeAdapter extends BaseAdapter {

    private static final int TYPE_DAY = 0;
    private static final int TYPE_BRAND = 1;
    private static final int TYPE_COLUMN = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_GROUP_VIDEO = 4;

    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Cleared together with items, so no selection refers to a position in the old list.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    static {
        ELibrary.getLibrary().i1("MTA5Mg==");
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay 5 so that every value getItemViewType returns, 0 to 4, is below it, as
        // ListView requires.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof VideoDetailsBean) {
            return TYPE_VIDEO;
        }
        if (item instanceof VideoItemBean) {
            return TYPE_GROUP_VIDEO;
        }
        if (item instanceof HomeDataBean.FeedItem) {
            // Only type 2 is a brand; any other type, not just 3, is shown as a column.
            return ((HomeDataBean.FeedItem) item).getType() == 2 ? TYPE_BRAND : TYPE_COLUMN;
        }
        // Everything else is treated as a day label, so such rows must hold Strings or the cast in
        // buildTypeOne fails.
        return TYPE_DAY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent's context is used because the adapter keeps no context of its own.
        Context context = parent.getContext();
        switch (getItemViewType(position)) {
            case TYPE_BRAND:
                return buildTypeTwo(position, context, convertView);
            case TYPE_COLUMN:
                return buildTypeThree(position, context, convertView);
            case TYPE_VIDEO:
                return buildTypeFour(position, context, convertView);
            case TYPE_GROUP_VIDEO:
                return buildTypeFive(position, context, convertView);
            default:
                return buildTypeOne(position, context, convertView);
        }
    }

    /** 日期 */
    private View buildTypeOne(int position, Context context, View convertView) {
        // A recycled view of this type is always the TextView built below, since ListView recycles
        // views per type.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            int padding = DimenUtil.dip2px(context, 10);
            // The padding is 10dp at the sides and half that at top and bottom. Where 10dp is 20
            // px, that gives 20 px left and right and 10 px top and bottom.
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setTextColor(0xFF888888);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        view.setText((String) items.get(position));
        return view;
    }

    /** 品牌：图标、名称、标语 */
    private View buildTypeTwo(int position, Context context, View convertView) {
        HomeDataBean.FeedItem item = (HomeDataBean.FeedItem) items.get(position);
        // Brand icons use a square image of 40 by 40 dp.
        RowHolder holder = RowHolder.of(context, convertView, 40, 40);
        holder.title.setText(item.getBrandName());
        holder.subtitle.setText(item.getBrandTitle());
        GlideImageLoader.loadImage(item.getBrandIconUrl(), holder.image);
        return holder.row;
    }

    /** 专栏：封面、名称、简介 */
    private View buildTypeThree(int position, Context context, View convertView) {
        HomeDataBean.FeedItem item = (HomeDataBean.FeedItem) items.get(position);
        // Column covers use a 96 by 54 dp image, a 16:9 frame.
        RowHolder holder = RowHolder.of(context, convertView, 96, 54);
        holder.title.setText(item.getColumnName());
        holder.subtitle.setText(item.getColumnDescription());
        GlideImageLoader.loadImage(item.getColumnCoverUrl(), holder.image);
        return holder.row;
    }

    /** 单个视频；视频页返回后 HomeFragment 按视频id找到这一行重新绑定 */
    private View buildTypeFour(int position, Context context, View convertView) {
        // A convertView of any other class is not reused; a new ItemVideoView is made instead.
        ItemVideoView view = convertView instanceof ItemVideoView ? (ItemVideoView) convertView
                : new ItemVideoView(context);
        view.bind((VideoDetailsBean) items.get(position), position);
        return view;
    }

    /** 品牌或专栏下的视频 */
    private View buildTypeFive(int position, Context context, View convertView) {
        VideoItemBean item = (VideoItemBean) items.get(position);
        // Group video covers use a 112 by 63 dp image, also 16:9, since 112/63 = 16/9.
        RowHolder holder = RowHolder.of(context, convertView, 112, 63);
        holder.title.setText(item.getVideoTitle());
        holder.subtitle.setText(item.getVideoDuration());
        GlideImageLoader.loadImage(item.getVideoCoverUrl(), holder.image);
        return holder.row;
    }

    public void addItem(Object item) {
        // Adding does not notify the ListView; the new row appears only after refresh().
        items.add(item);
    }

    public void addItems(ArrayList<Object> newItems) {
        // Appends in order and, like addItem, is shown only after refresh().
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
        selectedPositions.clear();
    }

    public boolean isSelected(int position) {
        // contains autoboxes the position to an Integer, which matches the set's element type.
        return selectedPositions.contains(position);
    }

    /**
     * The row of a video, matched by its id (-1 when it is not in the list).
     */
    public int findPosition(Object item) {
        if (item instanceof VideoDetailsBean) {
            // The id must be non-null, because equals is called on it.
            String videoId = ((VideoDetailsBean) item).getVideoId();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof VideoDetailsBean
                        && videoId.equals(((VideoDetailsBean) items.get(i)).getVideoId())) {
                    return i;
                }
            }
            return -1;
        }
        // Objects that are not VideoDetailsBean are found through equals by indexOf, which returns
        // -1 when none matches.
        return items.indexOf(item);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * A row of an image beside a title and a grey line, kept as the row's tag.
     */
    private static class RowHolder {
        View row;
        ImageView image;
        TextView title;
        TextView subtitle;

        static RowHolder of(Context context, View convertView, int imageWidthDp, int imageHeightDp) {
            if (convertView != null) {
                // A reused row keeps the image size it was built with. ListView recycles per view
                // type, so brand, column and group-video rows each get back rows of their own
                // size.
                return (RowHolder) convertView.getTag();
            }
            RowHolder holder = new RowHolder();
            LinearLayout row = new LinearLayout(context);
            int padding = DimenUtil.dip2px(context, 10);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            holder.image = new ImageView(context);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image size is converted from dp to pixels once, when the row is built.
            row.addView(holder.image, new LinearLayout.LayoutParams(DimenUtil.dip2px(context, imageWidthDp),
                    DimenUtil.dip2px(context, imageHeightDp)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            holder.title = new TextView(context);
            holder.title.setTextColor(0xFF333333);
            holder.title.setTypeface(Typeface.DEFAULT_BOLD);
            holder.subtitle = new TextView(context);
            holder.subtitle.setTextColor(0xFF888888);
            texts.addView(holder.title);
            texts.addView(holder.subtitle);
            row.addView(texts);
            holder.row = row;
            // Storing the holder as the row's tag lets of() return it when ListView recycles the
            // row.
            row.setTag(holder);
            return holder;
        }
    }
}
