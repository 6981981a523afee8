package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.WalfareGoldsBean;

import java.util.ArrayList;

/**
 * RecyclerView adapter for WalfareGoldsBean items.
 */
public class WelfareGoldsAdapter extends RecyclerView.Adapter<WelfareGoldsAdapter.WelfareGoldsViewHolder> {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA2OA==");
    }

    private Context context;
    /**
     * Holds the caller's list by reference rather than a copy.
     */
    private ArrayList<WalfareGoldsBean> items;

    public WelfareGoldsAdapter(Context context, ArrayList<WalfareGoldsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WelfareGoldsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(WelfareGoldsViewHolder holder, final int position) {
    }

    class WelfareGoldsViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView price;
        private TextView count;
        private TextView tag;
        private TextView date;

        /**
         * Finds all row views once per holder so binding avoids repeated lookups.
         */
        public WelfareGoldsViewHolder(View itemView) {
            super(itemView);
            // Only the icon id comes from appcompat R; the other ids are numeric ids in the item
            // layout.
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(2131427816);
            price = (TextView) itemView.findViewById(2131428064);
            count = (TextView) itemView.findViewById(2131428065);
            tag = (TextView) itemView.findViewById(2131427924);
            date = (TextView) itemView.findViewById(2131427899);
        }
    }
}
