/*
 * Binds a RecyclerView of brands the user can follow, one row each, showing the name with its
 * follow state, a description and an icon. A tap reaches toggleAttention through
 * HotAttentionClickListener, which reads the bound item from the row's tag. The follow state is
 * flipped in the item at once and the list redrawn; the change is then sent to the server and
 * flipped back if the request fails. The list is held by reference, so the rows show whatever
 * state the beans hold.
 */
package com.almemex.ds2.adapter;

import java.util.HashMap;
import com.almemex.ds2.R;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.bean.PublicEmptyBean;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HotAttentionItemBean;
import com.almemex.ds2.views.CircleImageView;

import java.util.ArrayList;

public class HotAttentionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<HotAttentionItemBean> items;
    private LayoutInflater mInflater;
    private String headerText = "";

    static {
        ELibrary.getLibrary().i1("MTAzOQ==");
    }

    /**
     * Looks up the row's views once, when RecyclerView creates the holder.
     */
    class HotAttentionHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView descriptionView;
        private TextView nameView;
        private View divider;

        public HotAttentionHolder(View itemView) {
            super(itemView);
            this.avatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            this.nameView = (TextView) itemView.findViewById(R.id.item_name);
            this.descriptionView = (TextView) itemView.findViewById(R.id.item_description);
            this.divider = itemView.findViewById(R.id.item_divider);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and ignores viewType,
        // giving a single row type.
        bindHolder((HotAttentionHolder) holder, position);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HotAttentionAdapter(Context context, ArrayList<HotAttentionItemBean> items, String headerText) {
        this.context = context;
        this.items = items;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headerText = headerText;
    }

    public HotAttentionHolder createHolder(ViewGroup parent, int viewType) {
        return new HotAttentionHolder(mInflater.inflate(com.almemex.ds2.R.layout.item_hot_attention, parent, false));
    }

    public void bindHolder(HotAttentionHolder holder, int position) {
        // name with the follow state, description and icon; a tap follows or unfollows
        HotAttentionItemBean item = items.get(position);
        // For example, a brand "Alpha" with isAttention 1 reads "Alpha  已关注"; any other value
        // reads "Alpha  + 关注".
        holder.nameView.setText(item.getBrandName() + (item.getIsAttention() == 1 ? "  已关注" : "  + 关注"));
        holder.descriptionView.setText(item.getBrandDescription());
        GlideImageLoader.loadImage(item.getBrandIconUrl(), holder.avatar);
        // The tag carries the item bound right now, so after recycling a tap acts on the row's
        // current brand, not the one it showed first.
        holder.itemView.setTag(item);
        // A new listener on each bind; it holds only the adapter and takes the item from the tag.
        holder.itemView.setOnClickListener(new HotAttentionClickListener(this));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    /**
     * Follows or unfollows the brand on the server (BRAND_ATTENTION); shown at once, back again
     * when it fails.
     */
    void toggleAttention(final HotAttentionItemBean item) {
        // Turns 1 into 0 and any other value into 1 before the request, so the row changes at
        // once; for example, 0 becomes 1, and 1 is what the server is sent.
        item.setIsAttention(item.getIsAttention() == 1 ? 0 : 1);
        notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        map.put("brandId", item.getBrandId());
        map.put("isAttention", item.getIsAttention());
        // brandId and the new isAttention value go into the request's headers through setHeaders.
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.BRAND_ATTENTION)).setHeaders(map);
        // Only the error path is handled; on success the state already flipped stays as it is.
        HttpManager.getInstance().request(apiRequest.getRequest(), new JsonCallBack(PublicEmptyBean.class) {
            @Override
            public void error(Throwable ex, String code, String msg) {
                // Flips the current value back to the state from before the tap, then redraws.
                item.setIsAttention(item.getIsAttention() == 1 ? 0 : 1);
                notifyDataSetChanged();
            }
        });
    }
}
