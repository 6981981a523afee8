package com.almemex.ds2.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HCVideoItem;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.ImageCycleView;

import java.util.ArrayList;

/**
 * HomePageAdapter - 多类型混合列表适配器
 */
public class HomePageAdapter extends BaseAdapter {

    // 列表项视图类型
    private static final int VIEW_TYPE_FIRST = 0;
    /**
     * The five constants take the values 0 to 4, matching the count of 5 from getViewTypeCount.
     */
    private static final int VIEW_TYPE_SECOND = 1;
    private static final int VIEW_TYPE_THIRD = 2;
    private static final int VIEW_TYPE_FOURTH = 3;
    private static final int VIEW_TYPE_FIFTH = 4;

    private Context context;
    private ArrayList<PublicEmptyBean> items = new ArrayList<>();

    public boolean autoPlay = true;
    public ImageCycleView cycleView = null;
    private String sourceName = "";
    private Handler handler = null;
    private android.support.v4.app.FragmentManager fragmentManager;

    static {
        // The class initializer runs this call once, when the class is first loaded.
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
        // initData runs before sourceName is set, so it cannot read the source passed in.
        initData(mContext, mList);
        sourceName = source;
        fragmentManager = fm;
    }

    /**
     * This constructor leaves fragmentManager null, so code that uses it must cope with null.
     */
    public HomePageAdapter(Context mContext, ArrayList<PublicEmptyBean> mList, String source) {
        initData(mContext, mList);
        sourceName = source;
    }

    private void initData(Context mContext, ArrayList<PublicEmptyBean> mList) {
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
        // The row id is just the position, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private View createBannerView(int position, View convertView) {
        return null;
    }

    private View createAuthView(int position, View convertView) {
        return null;
    }

    private View createItemView(int position, View convertView, int count) {
        return null;
    }

    private View createFooterView(int position, View convertView) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of view type constants; a type at or above this count
        // breaks view recycling.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void bindItem(int position, View convertView) {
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
