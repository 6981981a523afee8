/*
 * Feeds a ListView with a mixed list in which each item's class picks its row: a String is a
 * header image URL, an AuthorBrandItemBean is a brand row with a follow button, and a TopBrandBean
 * is a row with a horizontal strip of videos. getView dispatches on getItemViewType to one builder
 * per type. Each builder reuses convertView through a holder stored as the view's tag, and catches
 * and logs its own exceptions, so a bad item leaves its row unbound without breaking the list.
 * notifyDataSetChanged also arms a one-shot flag that resets the next video strip to its start.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.bean.TopBrandBean;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.CircleImageView;

import java.util.List;

public class BrandListAdapter extends BaseAdapter {
    private Context context;
    private List<Object> items;
    private LayoutInflater mInflater;
    private static final String TAG = BrandListAdapter.class.getSimpleName();
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_AUTHOR_BRAND = 1;
    private static final int TYPE_TOP_BRAND = 2;
    /**
     * One-shot flag: true after a data change, until a top-brand row uses it up.
     */
    private boolean needScrollToTop = false;

    /**
     * View lookups for a top-brand row, done once per inflated view so that reuse skips
     * findViewById.
     */
    private class TopBrandHolder {
        RecyclerView recyclerView;
        CircleImageView brandIcon;
        TextView brandName;
        TextView brandDescription;
        RelativeLayout titleLayout;

        TopBrandHolder(View layout) {
            this.recyclerView = (RecyclerView) layout.findViewById(com.almemex.ds2.R.id.video_strip_list);
            this.brandIcon = (CircleImageView) layout.findViewById(com.almemex.ds2.R.id.top_brand_icon);
            this.brandName = (TextView) layout.findViewById(com.almemex.ds2.R.id.top_brand_name);
            this.brandDescription = (TextView) layout.findViewById(com.almemex.ds2.R.id.top_brand_description);
            this.titleLayout = (RelativeLayout) layout.findViewById(R.id.title);
        }
    }

    private class AuthorBrandHolder {
        TextView brandName;
        CircleImageView brandIcon;
        TextView videoCount;
        View brandLayout;
        TextView brandDescription;
        TextView follow;

        AuthorBrandHolder(View layout) {
            this.brandName = (TextView) layout.findViewById(com.almemex.ds2.R.id.author_brand_name);
            this.brandLayout = layout.findViewById(com.almemex.ds2.R.id.author_brand_divider);
            this.brandIcon = (CircleImageView) layout.findViewById(com.almemex.ds2.R.id.avatar);
            this.videoCount = (TextView) layout.findViewById(com.almemex.ds2.R.id.author_brand_video_count);
            this.brandDescription = (TextView) layout.findViewById(com.almemex.ds2.R.id.item_desc);
            this.follow = (TextView) layout.findViewById(com.almemex.ds2.R.id.author_brand_follow);
        }
    }

    private class HeaderHolder {
        private ImageView headerImage;

        HeaderHolder(View layout) {
            this.headerImage = (ImageView) layout.findViewById(R.id.title);
            int screenWidth = DeviceInfo.getScreenWidth(BrandListAdapter.this.context);
            // Set once, when the holder is made: for example, a 1080-pixel-wide screen gives a
            // 540-pixel-high image, and integer division drops any odd pixel.
            this.headerImage.getLayoutParams().height = screenWidth / 2;
        }
    }

    public BrandListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // A null list counts as empty, so the list shows no rows and getItem is never asked for
        // one.
        return this.items == null ? 0 : this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot, not a particular item.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item maps to one of the three type codes, so one of these branches always runs.
        if (getItemViewType(position) == 0) {
            convertView = getHeaderView(position, convertView);
        } else if (getItemViewType(position) == 1) {
            convertView = getAuthorBrandView(position, convertView);
        } else if (getItemViewType(position) == 2) {
            convertView = getTopBrandView(position, convertView);
        }
        return convertView;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getItemViewType(int position) {
        // A String gives 0, an AuthorBrandItemBean gives 1 and a TopBrandBean gives 2. Anything
        // else falls to BaseAdapter's default of 0 and is handled as a header; its String cast
        // then throws, the exception is logged, and the row gets no image.
        return this.items.get(position) instanceof String ? 0 : this.items.get(position) instanceof AuthorBrandItemBean ? 1 : this.items.get(position) instanceof TopBrandBean ? 2 : super.getItemViewType(position);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getViewTypeCount() {
        // Must cover the type codes 0 to 2. ListView keeps one recycle pool per type, so a row
        // only gets back a convertView built for its own type.
        return 3;
    }

    private View getHeaderView(int position, View convertView) {
        HeaderHolder holder;
        View view = convertView;
        try {
            try {
                if (convertView == null) {
                    view = this.mInflater.inflate(com.almemex.ds2.R.layout.item_header_image, (ViewGroup) null);
                    HeaderHolder newHolder = new HeaderHolder(view);
                    view.setTag(newHolder);
                    holder = newHolder;
                } else if (view.getTag() instanceof HeaderHolder) {
                    holder = (HeaderHolder) view.getTag();
                } else {
                    return view;
                }
                // The header row's item is the image URL string itself.
                GlideImageLoader.loadImageRound((String) this.items.get(position), holder.headerImage, com.almemex.ds2.R.drawable.header_image_default);
            } catch (Exception e) {
                DsLogger.debug(TAG, "getViewTop exception:" + e.toString());
            }
            return view;
        } catch (Throwable t) {
        }
        // Reached only when something thrown is not an Exception; the outer catch swallows it and
        // the view goes back unbound.
        return view;
    }

    private View getTopBrandView(int position, View convertView) {
        TopBrandHolder holder;
        View view = convertView;
        try {
            // A recycled view's tag is taken to be a TopBrandHolder; the per-type pools from
            // getViewTypeCount keep this true.
            if (convertView != null) {
                holder = (TopBrandHolder) view.getTag();
            } else {
                view = this.mInflater.inflate(com.almemex.ds2.R.layout.item_top_brand, (ViewGroup) null);
                holder = new TopBrandHolder(view);
                view.setTag(holder);
            }
            TopBrandBean bean = (TopBrandBean) getItem(position);
            // A fresh layout manager and a fresh BrandVideoAdapter are made on every bind, so the
            // strip shows this row's videos and the adapter gets this row's position.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this.context);
            // 0 selects horizontal orientation.
            mLinearLayoutManager.setOrientation(0);
            holder.recyclerView.setLayoutManager(mLinearLayoutManager);
            BrandVideoAdapter adapter = new BrandVideoAdapter(this.context, bean.getVideoList(), position);
            holder.recyclerView.setAdapter(adapter);
            GlideImageLoader.loadImageRound(bean.getBrandIconUrl(), holder.brandIcon, com.almemex.ds2.R.drawable.brand_icon_default);
            holder.brandName.setText(bean.getBrandName() == null ? "" : bean.getBrandName());
            holder.brandDescription.setText(bean.getBrandDescription() == null ? "" : bean.getBrandDescription());
            // Tags the title with its row position, for the click listener attached next.
            holder.titleLayout.setTag(Integer.valueOf(position));
            holder.titleLayout.setOnClickListener(new BrandListClickListener(this));
            if (this.needScrollToTop) {
                this.needScrollToTop = false;
                // Position 0 at offset 0 puts the first video flush at the strip's start edge.
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        } catch (Exception e) {
            DsLogger.debug(TAG, "getViewCenter exception:" + e.toString());
        } finally {
            // Because the return sits in finally, the view goes back however binding ended, even
            // if the catch itself throws. A recycled row whose data failed keeps what it showed
            // before.
            return view;
        }
    }

    private View getAuthorBrandView(int position, View convertView) {
        AuthorBrandHolder holder;
        View view = convertView;
        try {
            if (convertView != null) {
                holder = (AuthorBrandHolder) view.getTag();
            } else {
                view = this.mInflater.inflate(com.almemex.ds2.R.layout.item_author_brand, (ViewGroup) null);
                holder = new AuthorBrandHolder(view);
                view.setTag(holder);
            }
            AuthorBrandItemBean item = (AuthorBrandItemBean) this.items.get(position);
            holder.brandName.setText(item.getBrandName() == null ? "" : item.getBrandName());
            GlideImageLoader.loadImageRound(item.getBrandIconUrl(), holder.brandIcon, com.almemex.ds2.R.drawable.brand_icon_default);
            // A null count shows as "0个视频"; a count of "12" shows as "12个视频".
            holder.videoCount.setText((item.getVideoNum() == null ? "0" : item.getVideoNum()) + "个视频");
            holder.brandDescription.setText(item.getBrandDescription() == null ? "" : item.getBrandDescription());
            // The whole row gets a click listener that carries its position.
            view.setOnClickListener(new ImageClickListener(this, position));
            // 关注: the button shows the state and switches it on the server.
            holder.follow.setText(item.getIsAttention() == 1 ? com.almemex.ds2.R.string.brand_followed : com.almemex.ds2.R.string.brand_follow);
            // The follow listener is given the item itself, not its position.
            holder.follow.setOnClickListener(new BrandFollowClickListener(this, item));
            // 8 (GONE) hides the divider on the last row, and 0 (VISIBLE) shows it on every other
            // row; with five items, only position 4 loses it. The else branch is needed because a
            // recycled view may come from the last row.
            if (position == this.items.size() - 1) {
                holder.brandLayout.setVisibility(8);
            } else {
                holder.brandLayout.setVisibility(0);
            }
        } catch (Exception e) {
            DsLogger.debug(TAG, "getViewBottom2 exception:" + e.toString());
        } finally {
            return view;
        }
    }

    @Override // android.widget.BaseAdapter
    public void notifyDataSetChanged() {
        // Arms the strip reset before the list asks for its rows again.
        this.needScrollToTop = true;
        super.notifyDataSetChanged();
    }
}
