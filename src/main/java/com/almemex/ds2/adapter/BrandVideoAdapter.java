package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.TopBrandVideoBean;

import java.util.List;

public class BrandVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA4Nw==");
    }

    private Context context;
    private LayoutInflater inflater;
    private List<TopBrandVideoBean> items;
    /**
     * Stored by the constructor but not read by the code shown here.
     */
    private int imageWidth;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes createItemHolder always returns a BrandVideoHolder.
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

    /**
     * This always returns 0, so neither onBindViewHolder nor the cast ever runs.
     */
    @Override
    public int getItemCount() {

        return 0;

    }

    public BrandVideoHolder createItemHolder(ViewGroup parent, int viewType) {

        // RecyclerView does not accept a null holder from onCreateViewHolder. This is reached only
        // if getItemCount becomes positive.
        return null;

    }

    public void bindItem(BrandVideoHolder holder, int position) {

    }

    @Override
    public void onClick(View view) {

    }

    public static class BrandVideoHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        TextView subtitle;
        TextView extra;
        View divider;


        /**
         * The view fields are not looked up here, so they stay null until assigned elsewhere.
         */
        public BrandVideoHolder(View itemView) {
            super(itemView);
        }
    }

}
