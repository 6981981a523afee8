package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DimenUtil;

import java.util.List;

public class WonderfulTopicAdapter extends BaseAdapter {
    static {
        // The static block runs once, when the class is first loaded, before any instance is
        // built.
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    private final static String TAG = "WonderfulTopicAdapter";
    /**
     * The seven view-type constants run from 0 to 6, so they stay within the count of 7 returned
     * by getViewTypeCount.
     */
    private final static int TYPE_TITLE = 0;
    private final static int TYPE_IMAGE = 1;
    private final static int TYPE_LIST = 2;
    private final static int TYPE_VIDEO = 3;
    private final static int TYPE_BANNER = 4;
    private final static int TYPE_TEXT = 5;
    private final static int TYPE_FOOTER = 6;
    private Context context;
    private List<Object> items;
    private boolean loading = false;

    public WonderfulTopicAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * This returns 0 whatever the items list holds, so a list bound to this adapter shows no rows.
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
     * Every position reports type 0 (TYPE_TITLE). ListView needs each returned type to be at least
     * 0 and below getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Keep this equal to the number of TYPE_ constants. ListView recycles one view pool per type,
     * so the number must not change while the adapter is attached.
     */
    @Override
    public int getViewTypeCount() {
        return 7;
    }

    private View createImageView(int position, View convertView) {
        return null;
    }

    private View createTitleView(int position, View convertView) {
        return null;
    }

    private View createListView(int position, View convertView) {
        return null;
    }

    private View createVideoView(int position, View convertView) {
        return null;
    }

    private View createBannerView(int position, View convertView) {
        return null;
    }

    private int getPosition(int position) {
        return position;
    }

    /**
     * This override does not call super, so observers attached through BaseAdapter are not told
     * when the data changes.
     */
    @Override
    public void notifyDataSetChanged() {

    }

    /**
     * Holds the title view of one recycled row. It is built once per inflated view.
     */
    static class TopicTitleHolder {

        private TextView title;

        public TopicTitleHolder(Context context, View view) {
            title = (TextView) view.findViewById(2131427849);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
            // The width is half of getStatusBarHeight minus px2dip(20). For example, with a value
            // of 1080 and px2dip returning 7, the width is 533.
            params.width = (DeviceInfo.getStatusBarHeight(context) / 2 - DimenUtil.px2dip(context, 20.0F));
            title.setLayoutParams(params);
        }

    }

    static class TopicImageHolder {
        private ImageView image;
        private Context context;

        /**
         * The image is sized to a 2:1 box. For example, a width of 1080 gives a height of 540. The
         * max width and max height are both set to the full value.
         */
        public TopicImageHolder(Context context, View view) {
            image = (ImageView) view.findViewById(2131427933);
            this.context = context;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            int width = DeviceInfo.getStatusBarHeight(context);
            int height = width / 2;
            params.width = width;
            params.height = height;
            image.setLayoutParams(params);
            image.setMaxWidth(DeviceInfo.getStatusBarHeight(context));
            image.setMaxHeight(DeviceInfo.getStatusBarHeight(context));
        }
    }

    static class TopicListHolder {
        private RelativeLayout container;
        private TextView title;
        private RecyclerView list;

        public TopicListHolder(View view) {
            container = (RelativeLayout) view.findViewById(2131427929);
            title = (TextView) view.findViewById(2131427930);
            list = (RecyclerView) view.findViewById(2131427931);
        }
    }

}
