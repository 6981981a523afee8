/*
 * List adapter for SpecialDetailItemBean rows; each row shows a cover, a title, a price in gold
 * coins, a play count, a duration and a like control. A tap on the like control goes to
 * SpecialDetailLikeListener, which flips the item's like state and calls report. report sends the
 * new state in a request to the approve endpoint, and the shared SpecialDetailReportCallback shows
 * a toast on error.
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
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.LikeAnimView;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialDetailAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MTA1NA==");
    }

    private final String tag = getClass().getSimpleName();

    private ArrayList<SpecialDetailItemBean> items;
    private LayoutInflater inflater;
    private Context context;

    TextView titleView;
    int selectedPosition = -1;

    public SpecialDetailAdapter(Context context, ArrayList<SpecialDetailItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpecialDetailViewHolder holder;
        // Rows are recycled: a new view is inflated and its children are found once, then the
        // holder travels in the view tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_special_detail, parent, false);
            holder = new SpecialDetailViewHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.special_item_cover);
            holder.titleView = (TextView) convertView.findViewById(R.id.special_item_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.special_item_price);
            holder.countView = (TextView) convertView.findViewById(R.id.special_item_count);
            holder.timeView = (TextView) convertView.findViewById(R.id.special_item_time);
            holder.likeView = (LikeAnimView) convertView.findViewById(R.id.special_item_like);
            convertView.setTag(holder);
        } else {
            holder = (SpecialDetailViewHolder) convertView.getTag();
        }
        SpecialDetailItemBean item = items.get(position);
        GlideImageLoader.loadImage(item.getVideoCoverUrl(), holder.coverView);
        holder.titleView.setText(item.getVideoTitle());
        // 金币 means gold coins and 次播放 means plays, e.g. "10金币" and "350次播放".
        holder.priceView.setText(item.getCoinNum() + "金币");
        holder.countView.setText(item.getPlayTimes() + "次播放");
        holder.timeView.setText(item.getVideoDuration());
        // Set on every bind, since a recycled view may still show the previous row's state.
        holder.likeView.setChecked(item.isApprove());
        // A new listener per bind captures this row's position, holder and item.
        holder.likeView.setOnClickListener(new SpecialDetailLikeListener(this, position, holder, item));
        return convertView;
    }


    /**
     * One callback instance handles every like report from this adapter.
     */
    private JsonCallBack callback = new SpecialDetailReportCallback(this, PublicEmptyBean.class);


    /**
     * Sends the like state of the row of video vid.
     */
    void report(String vid) {
        // Scans for the first item with this id; a later row with the same id is never reported,
        // and an unknown id sends nothing.
        for (SpecialDetailItemBean item : items) {
            if (item.getVideoId().equals(vid)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("videoId", vid);
                // The state is read at send time, so it reflects the toggle just made: 1 for
                // liked, 0 for not.
                map.put("approve", item.isApprove() ? 1 : 0);
                map.put("guestId", DS2Application.getInstance().getGuestId());
                // Both guest and user ids go with every report; getUserBean must not return null
                // here.
                map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
                ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SPECIAL_APPROVE));
                // The map goes to ApiRequest.setHeaders.
                apiRequest.setHeaders(map);
                HttpManager.getInstance().request(apiRequest.getRequest(), callback);
                // Stops after the first match, so at most one request goes out per call.
                return;
            }
        }
    }

    /**
     * Lets SpecialDetailReportCallback reach the context for its toast.
     */
    Context getContext() {
        return context;
    }

    class SpecialDetailViewHolder {
        ImageView coverView;
        TextView titleView;//标题
        TextView priceView;//价格
        TextView countView;//浏览次数
        TextView timeView;//播放时间
        LikeAnimView likeView;//点赞view
    }


}
