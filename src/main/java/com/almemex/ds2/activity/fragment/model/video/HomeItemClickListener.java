package com.almemex.ds2.activity.fragment.model.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.views.BannerView;

/**
 * A tap on a row of the home list: a video opens its video screen (for a result, so the row can be
 * rebound on return), a brand or column group its brand or special screen; day labels and the
 * list's header and footer open nothing.
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the header, so the row is taken from the list. The header, the
        // footer and day labels match no branch below.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof VideoDetailsBean || item instanceof VideoItemBean) {
            String videoId = item instanceof VideoDetailsBean ? ((VideoDetailsBean) item).getVideoId()
                    : ((VideoItemBean) item).getVideoId();
            // Type "1" opens a video. Request code 6789 marks the return from it.
            fragment.startActivityForResult(BannerView.buildIntent(fragment.getContext(), "1", videoId), 6789);
        } else if (item instanceof HomeDataBean.FeedItem) {
            HomeDataBean.FeedItem group = (HomeDataBean.FeedItem) item;
            // Group type 2 opens the brand by brand id as "2". Any other type opens the column by
            // column id as "3".
            Intent intent = group.getType() == 2 ? BannerView.buildIntent(fragment.getContext(), "2", group.getBrandId())
                    : BannerView.buildIntent(fragment.getContext(), "3", group.getColumnId());
            fragment.startActivity(intent);
        }
    }
}
