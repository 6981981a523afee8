package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BrandDetailItemBean;

import java.util.ArrayList;

public class BrandAdapter extends BaseAdapter {
    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("MTA3OA==");
    }

    private final static String TAG = "BrandAdapter2";
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<BrandDetailItemBean> items;

    public BrandAdapter(Context context, ArrayList<BrandDetailItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * This always returns 0, so no rows are shown.
     */
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Private, and not called from the code shown here.
     */
    private void selectItem(int position) {

    }

    /**
     * Non-static inner holder, so it holds a reference to its adapter.
     */
    class BrandViewHolder {
        TextView title;
        TextView subtitle;
        TextView date;
        TextView duration;
        TextView author;
        TextView playCount;
        ImageView image;

        BrandViewHolder(View view) {
            image = (ImageView) view.findViewById(2131427814);
            // The title is looked up through the appcompat R.id.title. The other views use literal
            // resource IDs, and each ID must exist in the inflated layout or the lookup returns
            // null.
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(2131427862);
            duration = (TextView) view.findViewById(2131427864);
            playCount = (TextView) view.findViewById(2131427865);
            author = (TextView) view.findViewById(2131427866);
            date = (TextView) view.findViewById(2131427867);
        }

    }

}
