/*
 * List adapter for search results that draws each video with its cover, title, description and a
 * line of category, duration and play count. A tap on the cover goes through one shared
 * SearchResultClickListener, which reads the row position from a keyed tag and calls onItemClick.
 * That call blocks further taps through multiSelect and posts a SearchResultRunnable, which
 * accepts taps again and opens the video player.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.util.GlideImageLoader;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseListAdapter<SearchContentBean.ItemSearchBean> {

    static {
        ELibrary.getLibrary().i1("MTA1MQ==");
    }

    /**
     * True while a tap may start an open; onItemClick clears it and SearchResultRunnable sets it
     * back.
     */
    public boolean multiSelect = true;

    private SearchResultActivity activity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is kept, so each call looks up the child views again.
            convertView = View.inflate(context, R.layout.item_search_result, null);
        }
        SearchContentBean.ItemSearchBean item = getItem(position);
        ImageView cover = (ImageView) convertView.findViewById(R.id.search_item_cover);
        GlideImageLoader.loadImage(item.getVideoCoverUrl(), cover);
        // Keyed tag: Glide keeps its own request in the plain tag of the image view.
        cover.setTag(R.id.search_item_cover, position);
        // The shared listener is set on every bind; the keyed tag set just above carries the
        // position.
        cover.setOnClickListener(itemClickListener);
        ((TextView) convertView.findViewById(R.id.search_item_title)).setText(item.getVideoTitle());
        ((TextView) convertView.findViewById(R.id.search_item_desc)).setText(item.getVideoDescription());
        ((TextView) convertView.findViewById(R.id.search_item_info)).setText(item.getClassifyName() + "  "
                + item.getVideoDuration() + "  " + item.getPlayTimes() + "次播放");
        // The info row above reads e.g. "category  03:20  1200次播放", with 次播放 meaning plays.
        return convertView;
    }

    public SearchResultAdapter(SearchResultActivity activity, ArrayList<SearchContentBean.ItemSearchBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    /**
     * One instance serves all rows because the position comes from the view tag; it is created
     * during field initialization, before the constructor body runs.
     */
    private View.OnClickListener itemClickListener = new SearchResultClickListener(this);

    public void onItemClick(final int position, final View view) {
        // One open at a time: further clicks are ignored until the posted open has run.
        if (!multiSelect || position < 0 || position >= getCount()) {
            return;
        }
        multiSelect = false;
        view.setPressed(true);
        // Posting runs the open later from the view's UI queue, after the pressed state has been
        // set.
        view.post(new SearchResultRunnable(this, position, view));
    }

}
