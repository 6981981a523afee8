package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.LikeAnimView;

import java.util.ArrayList;

/**
 * List adapter for special detail items with a like view on each row.
 */
public class SpecialDetailAdapter extends BaseAdapter {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA1NA==");
    }

    /**
     * Log tag taken from the runtime class, so subclasses log under their own names.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Holds the caller's list by reference rather than a copy.
     */
    private ArrayList<SpecialDetailItemBean> items;
    private LayoutInflater inflater;
    private Context context;

    TextView titleView;
    /**
     * Starts at -1, which is outside every valid position.
     */
    int selectedPosition = -1;

    public SpecialDetailAdapter(Context context, ArrayList<SpecialDetailItemBean> items) {
        this.context = context;
        this.items = items;
        // Fetched once; a null context fails here.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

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
        // Ids equal positions and are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return null;
    }


    /**
     * One callback instance reused for every report request from this adapter.
     */
    private JsonCallBack callback = new SpecialDetailReportCallback(this, PublicEmptyBean.class);


    private void report(String vid) {

    }

    /**
     * Caches the child views of one row for reuse.
     */
    class SpecialDetailViewHolder {
        ImageView coverView;
        TextView titleView;//标题
        TextView priceView;//价格
        TextView countView;//浏览次数
        TextView timeView;//播放时间
        LikeAnimView likeView;//点赞view
    }


}
