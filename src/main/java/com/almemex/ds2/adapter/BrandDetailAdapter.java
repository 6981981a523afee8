/*
 * A BaseAdapter built over BrandDetailItemBean rows that reports a count of zero and returns null
 * for both getItem and getView. At construction it creates a BrandDetailCallback for
 * PublicEmptyBean responses. It also keeps a selected index that starts at -1. BrandDetailHolder
 * groups cover, text and LikeAnimView fields, which BrandDetailLikeListener receives along with a
 * position and a bean.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.LikeAnimView;

import java.util.ArrayList;

public class BrandDetailAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTA3NQ==");
    }

    TextView title;
    /**
     * -1 stands for no row selected.
     */
    int selected = -1;
    ArrayList<BrandDetailItemBean> items;
    private final String tag = this.getClass().getSimpleName();
    /**
     * Created during field initialisation, before the constructor body runs, and given this
     * adapter so its handlers can reach it.
     */
    private JsonCallBack callback = new BrandDetailCallback(this, PublicEmptyBean.class);
    private Context context;
    private LayoutInflater inflater;

    public BrandDetailAdapter(Context context, ArrayList<BrandDetailItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // With a count of zero the ListView never asks for a row, so getItem and getView are not
        // reached through it.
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

    private void updateTitle(String text) {

    }

    class BrandDetailHolder {

        ImageView image;
        TextView title;
        TextView subtitle;
        TextView count;
        TextView extra;
        LikeAnimView likeView;

    }

}
