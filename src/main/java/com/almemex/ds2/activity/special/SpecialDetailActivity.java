/*
 * Shows the items of one special as a paged list under a header of cover, name and description,
 * and opens the player for a tapped row. onCreate reads the special id from the intent, builds the
 * list and then asks it to refresh itself through loadData. Each page request is sent with the
 * shared pageNum field, and its answer comes back through SpecialDetailCallback, which calls
 * fillData on success and stopLoading when done. detailBean holds the last page received; sharing
 * and the next page number both depend on it.
 */
package com.almemex.ds2.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.share.ShareSpecialActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.adapter.SpecialDetailAdapter;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.xlist.PagedXListView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专辑详情Activity
 */
@NBSInstrumented
public class SpecialDetailActivity extends TopBaseActivity implements
		View.OnClickListener, PagedXListView.OnLoadListener, TraceFieldInterface {
	@SuppressWarnings("unused")
	private static final String TAG = "SpecialDetailActivity";
	public static final String PAGE_NAME = "SpecialDetail";
	/**
	 * Intent extra key of the special to show.
	 */
	public static final String EXTRA_SPECIAL_ID = "specialId";
	/**
	 * Never null after onCreate; a missing extra becomes "" and is still sent as the special id.
	 */
	private String specialId = "";

	private ImageView backImage;
	private ImageView shareImage;

	private View headerView;
	private PagedXListView listView;
	private SpecialDetailAdapter adapter;
	private LayoutInflater inflater = null;
	/**
	 * Last page returned by the server, null until the first success; onClick and onListLoadMore
	 * read it.
	 */
	private SpecialDetailBean detailBean = null;
	/**
	 * Shared with the adapter and changed in place, so notifyDataSetChanged is enough for the list
	 * to follow; row positions are offset by the header.
	 */
	private ArrayList<SpecialDetailItemBean> items = new ArrayList<SpecialDetailItemBean>();

	public static final int PAGE_SIZE = 24;
	/**
	 * Page number sent by the next requestDetail; each load trigger sets it just before calling
	 * that method.
	 */
	private int pageNum = 1;

	private AdapterView.OnItemClickListener itemClickListener = new SpecialDetailItemClickListener(
			this);

	private JsonCallBack detailCallback = new SpecialDetailCallback(this, SpecialDetailBean.class);

	static {
		ELibrary.getLibrary().i1("MTQwMw==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_detail);
		String id = getIntent().getStringExtra(EXTRA_SPECIAL_ID);
		specialId = id == null ? "" : id;
		initViews();
		loadData();
	}

	private void initViews() {
		inflater = LayoutInflater.from(this);
		backImage = (ImageView) findViewById(R.id.special_detail_back);
		shareImage = (ImageView) findViewById(R.id.special_detail_share);
		listView = (PagedXListView) findViewById(R.id.special_detail_list);
		// Inflating with the list as parent but without attaching gives the header the list's
		// layout params; addHeaderView below does the attaching.
		headerView = inflater.inflate(R.layout.header_special_detail, listView, false);
		// Added as a non-selectable header with no data; on older Android versions a header must
		// be added before setAdapter or adding it throws.
		listView.addHeaderView(headerView, null, false);
		adapter = new SpecialDetailAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnLoadListener(this);
		backImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);
	}

	@Override public void onListRefresh() {
		// Back to page 1, so fillData will clear the old rows and redraw the header.
		pageNum = 1;
		requestDetail(specialId);
	}

	@Override
	public void onListLoadMore() {
		// The next page comes from the page number the server echoed, not from the local counter:
		// if the last answer was page 2, page 3 is asked for; with no answer yet, page 1 is asked
		// again.
		pageNum = detailBean == null ? 1 : detailBean.getPageNum() + 1;
		requestDetail(specialId);
	}

	private void loadData() {
		listView.autoRefresh();
	}

	@Override
	public void onClick(View v) {
		if (v == backImage) {
			finish();
		} else if (v == shareImage && detailBean != null) {
			Intent intent = new Intent(this, ShareSpecialActivity.class);
			intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_ID, specialId);
			intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_TYPE, 1);// 专题类型: 专辑
			intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_NAME, detailBean.getSpecialName());
			intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_DESC, detailBean.getDescription());
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void requestDetail(String id) {
		// The request is asynchronous; the map entries go to the request through setHeaders and
		// the answer goes to detailCallback.
		HashMap<String, Object> map = new HashMap<>();
		map.put("specialId", id);
		map.put("guestId", DS2Application.getInstance().getGuestId());
		map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
		map.put("pageNum", pageNum);
		map.put("pageSize", PAGE_SIZE);
		ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SPECIAL_DETAIL));
		apiRequest.setHeaders(map);
		HttpManager.getInstance().request(apiRequest.getRequest(), detailCallback);
	}

    private void updateHeader(SpecialDetailBean detail){
        GlideImageLoader.loadImage(detail.getCoverUrl(), (ImageView) headerView.findViewById(R.id.special_header_cover));
        ((TextView) headerView.findViewById(R.id.special_header_name)).setText(detail.getSpecialName());
        ((TextView) headerView.findViewById(R.id.special_header_desc)).setText(detail.getDescription());
    }

    void fillData(SpecialDetailBean bean) {
        detailBean = bean;
        // Page 1 or lower replaces the rows and refreshes the header; later pages are appended
        // below the existing rows.
        if (bean.getPageNum() <= 1) {
            items.clear();
            updateHeader(bean);
        }
        items.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // Load-more stays on while pages remain: page 2 of 3 keeps it enabled, page 3 of 3 turns
        // it off.
        listView.setPullLoadEnable(bean.getPageNum() < bean.getPageCount());
    }

    /**
     * Both indicators are stopped whichever one started the load; the callback calls this after
     * success and after error.
     */
    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * Opens the video of a list row (header rows excluded).
     */
    void openVideo(int position) {
        // The position counts header rows, so with one header position 1 maps to items index 0;
        // taps on the header or past the end are ignored.
        int index = position - listView.getHeaderViewsCount();
        if (index >= 0 && index < items.size()) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            // The video id travels under ACTION_OPEN_VIDEO, the same key VideoActivity reads its
            // id from.
            intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, items.get(index).getVideoId());
            startActivity(intent);
        }
    }

	@Override public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override public void onPostResume() {
		super.onPostResume();
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onStop() {
		super.onStop();
	}
}
