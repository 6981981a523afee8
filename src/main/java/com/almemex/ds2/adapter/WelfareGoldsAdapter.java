/*
 * RecyclerView adapter for WalfareGoldsBean goods; each row shows an image, a name, a price, a
 * sold count, a hot tag and stock or sold-out text. A tap goes through WelfareGoldsClickListener
 * to itemListener, if one is set, with the goods id and the item.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.activity.walfare.CategoryItemView;
import com.almemex.ds2.bean.WalfareGoldsBean;

import java.util.ArrayList;

public class WelfareGoldsAdapter extends RecyclerView.Adapter<WelfareGoldsAdapter.WelfareGoldsViewHolder> {

    static {
        ELibrary.getLibrary().i1("MTA2OA==");
    }

    private Context context;
    /**
     * May be null; getItemCount then reports 0.
     */
    private ArrayList<WalfareGoldsBean> items;
    /**
     * Hears a tap on an item (its goods id and the item); null until set.
     */
    CategoryItemView.CategoryItemListener itemListener;

    public WelfareGoldsAdapter(Context context, ArrayList<WalfareGoldsBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Can be set or replaced at any time; each tap reads the current value.
     */
    public void setItemListener(CategoryItemView.CategoryItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public WelfareGoldsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(com.almemex.ds2.R.layout.item_welfare_gold, parent, false);
        return new WelfareGoldsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(WelfareGoldsViewHolder holder, final int position) {
        WalfareGoldsBean item = items.get(position);
        // default_pic shows until Glide has loaded the image.
        Glide.with(context).load(item.getGoodsImageUrl()).placeholder(com.almemex.ds2.R.drawable.default_pic)
                .into(holder.icon);
        holder.name.setText(item.getGoodsName());
        // Price and sold count are each formatted into a string resource that takes one argument.
        holder.price.setText(context.getString(com.almemex.ds2.R.string.walfare_goods_price, item.getPrice()));
        holder.count.setText(context.getString(com.almemex.ds2.R.string.walfare_goods_saled, item.getSaledNum()));
        // 1：热销兑换
        holder.tag.setVisibility(item.getIsHot() == 1 ? View.VISIBLE : View.GONE);
        // 2：无库存
        holder.date.setText(item.getStockStatus() == 2 ? context.getString(com.almemex.ds2.R.string.walfare_goods_sold_out)
                : context.getString(com.almemex.ds2.R.string.walfare_goods_stock, item.getStockNum()));
        // A new listener per bind captures this row's item and position.
        holder.itemView.setOnClickListener(new WelfareGoldsClickListener(this, item, position));
    }

    class WelfareGoldsViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView price;
        private TextView count;
        private TextView tag;
        private TextView date;

        public WelfareGoldsViewHolder(View itemView) {
            super(itemView);
            // icon comes from the appcompat R imported above; the other ids come from the app's R.
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(com.almemex.ds2.R.id.item_name);
            price = (TextView) itemView.findViewById(com.almemex.ds2.R.id.welfare_gold_price);
            count = (TextView) itemView.findViewById(com.almemex.ds2.R.id.welfare_gold_count);
            tag = (TextView) itemView.findViewById(com.almemex.ds2.R.id.welfare_gold_tag);
            // The view named date shows the stock or sold-out text, not a date.
            date = (TextView) itemView.findViewById(com.almemex.ds2.R.id.welfare_gold_date);
        }
    }
}
