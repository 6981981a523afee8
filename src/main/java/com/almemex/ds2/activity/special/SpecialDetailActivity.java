package com.almemex.ds2.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.SpecialDetailAdapter;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * 专辑详情Activity
 */
@NBSInstrumented
public class SpecialDetailActivity extends TopBaseActivity implements
		View.OnClickListener, XListView2.OnLoadListener, TraceFieldInterface {
	/**
	 * TAG is kept as a constant for logging even where no shown statement reads it.
	 */
	@SuppressWarnings("unused")
	private static final String TAG = "SpecialDetailActivity";
	/**
	 * Page name constant that other classes can read without holding an instance.
	 */
	public static final String PAGE_NAME = "SpecialDetail";
	/**
	 * Starts as an empty string rather than null, so string operations on it need no null check
	 * before an id is assigned.
	 */
	private String specialId = "";

	private ImageView topImage;
	private ImageView shareImage;

	private View headerView3;
	private XListView2 listView;
	private SpecialDetailAdapter adapter;
	private LayoutInflater inflater = null;
	private SpecialDetailBean detailBean = null;
	/**
	 * Created up front and kept as the same list for the lifetime of the activity, so code holding
	 * a reference to it always sees the current contents.
	 */
	private ArrayList<SpecialDetailItemBean> items = new ArrayList<SpecialDetailItemBean>();

	/**
	 * Number of items requested per page when loading the list.
	 */
	public static final int PAGE_SIZE = 24;

	/**
	 * The listener is built with this activity so a click can reach the activity's fields.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new SpecialDetailItemClickListener(
			this);

	/**
	 * The callback receives the activity and the bean class that the JSON response is parsed into.
	 */
	private JsonCallBack detailCallback = new SpecialDetailCallback(this, SpecialDetailBean.class);

	static {
		// Runs once when the class is loaded, before any instance is created.
		ELibrary.getLibrary().i1("MTQwMw==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViews() {
	}

	@Override public void onRefresh4() {
	}

	@Override
	public void onLoadMore4() {
	}

	private void loadData() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void requestDetail(String id) {
	}

    private void updateHeader(SpecialDetailBean detail){
    }

    private void fillData(SpecialDetailBean bean) {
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
