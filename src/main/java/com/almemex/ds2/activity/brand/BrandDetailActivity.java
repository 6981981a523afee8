package com.almemex.ds2.activity.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.BrandAdapter;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * Brand detail screen: a header, a paged item list, and back and share icons.
 */
@NBSInstrumented
public class BrandDetailActivity extends TopBaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, XListView2.OnLoadListener, TraceFieldInterface {

    /**
     * Public so that callers can match this code in onActivityResult.
     */
    public final static int REQUEST_CODE = 23;
    private static final String TAG = "BrandDetailActivity";

    /**
     * Number of items requested per page by loadItems.
     */
    private static final int PAGE_SIZE = 10;
    private static final int LIST_HEADER_HEIGHT = 85;
    /**
     * Intent extra key naming the page that opened this screen.
     */
    public static final String EXTRA_FROM = "from";
    public static final String TAG_BRAND_DETAIL = "BrandDetail";

    private XListView2 listView;
    private TextView brandName;
    private BrandAdapter adapter;
    private View headerView2;
    private ImageView brandLogo;
    private ImageView bannerImage;
    private TextView descText;

    /**
     * Starts empty rather than null, so string use before the intent is read does not throw.
     */
    private String brandId = "";
    private BrandDetailBean brandDetail = null;
    /**
     * Created eagerly, so the list is empty, never null, before the first page arrives.
     */
    private ArrayList<BrandDetailItemBean> items = new ArrayList<BrandDetailItemBean>();
    private ImageView backIcon;
    private ImageView shareIcon;
    private TextView countText;
    private String fromPage = "";

    /**
     * Starts true; it is not cleared anywhere in this class.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView2() {
    }

    private void loadBrandDetail(String brandId) {
    }

    private void onDataLoaded(Object data) {
    }

    @Override
    public void onRefresh2() {
    }

    @Override
    public void onLoadMore2() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * pageNo is final so an anonymous callback could capture it.
     */
    private void loadItems(final int pageNo) {
    }

    /**
     * Created during field initialisation, before onCreate runs, and bound to this activity.
     */
    private JsonCallBack brandDetailCallback = new BrandDetailCallback(this, BrandDetailBean.class);

    /**
     * Callback that parses responses as PublicEmptyBean.
     */
    private JsonCallBack emptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);

    /**
     * Receives results for activities started with REQUEST_CODE; it currently ignores them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded, before any activity instance exists.
        ELibrary.getLibrary().i1("MTEzNw==");
    }
}
