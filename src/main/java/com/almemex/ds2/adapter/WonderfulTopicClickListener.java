/*
 * Opens a screen chosen by the class of the item it was created with. A VideoItemBean opens
 * VideoPlayActivity with its video id, and a WonderfulBrand or WonderfulBrandTrain opens
 * BrandDetailActivity with the brand id. A WonderfulSpecial or WonderfulSpecialTrain opens
 * SpecialDetailActivity with the column id. Any other item returns without starting anything. The
 * item is fixed at bind time, and the adapter and position are kept but not read by onClick.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrand;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulSpecial;
import com.almemex.ds2.bean.WonderfulSpecialTrain;

class WonderfulTopicClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA3Mw==");
    }

    final WonderfulTopicAdapter adapter;
	final Object item;
	final int position;

	WonderfulTopicClickListener(WonderfulTopicAdapter adapter, Object item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		if (item instanceof VideoItemBean) {
			intent = new Intent(view.getContext(), VideoPlayActivity.class);
			intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, ((VideoItemBean) item).getVideoId());
		} else if (item instanceof WonderfulBrand || item instanceof WonderfulBrandTrain) {
			intent = new Intent(view.getContext(), BrandDetailActivity.class);
			// Both brand classes expose getBrandId, and the conditional picks the getter matching
			// the item's actual class.
			intent.putExtra(BrandDetailActivity.EXTRA_BRAND_ID, item instanceof WonderfulBrand ? ((WonderfulBrand) item).getBrandId()
					: ((WonderfulBrandTrain) item).getBrandId());
		} else if (item instanceof WonderfulSpecial || item instanceof WonderfulSpecialTrain) {
			intent = new Intent(view.getContext(), SpecialDetailActivity.class);
			// Both column classes expose getColumnId, and the conditional picks the getter
			// matching the item's actual class.
			intent.putExtra(SpecialDetailActivity.EXTRA_SPECIAL_ID, item instanceof WonderfulSpecial
					? ((WonderfulSpecial) item).getColumnId() : ((WonderfulSpecialTrain) item).getColumnId());
		} else {
			// Titles, images and text items reach this branch, so tapping them opens nothing.
			return;
		}
		// Started from the clicked view's context rather than one held by the adapter.
		view.getContext().startActivity(intent);
	}
}
