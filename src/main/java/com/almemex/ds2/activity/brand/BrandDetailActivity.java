/*
 * Shows one brand: a list header with name, description, video count, cover and logo, and below it
 * a paged list of the brand's videos. onCreate stores the brand id and starts the list's
 * autoRefresh. The refresh and load-more hooks call loadItems, which requests one page from
 * BRAND_DETAIL; BrandDetailCallback passes the parsed BrandDetailBean to onDataLoaded and calls
 * stopLoading when the request ends. brandDetail stays null until the first page arrives and then
 * holds the page number and follow state. The follow button sends BRAND_ATTENTION with the flipped
 * state, and PublicEmptyCallback flips the local copy only on success.
 */
package com.almemex.ds2.activity.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.share.ShareSpecialActivity;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.adapter.BrandAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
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

@NBSInstrumented
public class BrandDetailActivity extends TopBaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, PagedXListView.OnLoadListener, TraceFieldInterface {

    public final static int REQUEST_CODE = 23;
    private static final String TAG = "BrandDetailActivity";

    /**
     * Sent as pageSize in every loadItems request.
     */
    private static final int PAGE_SIZE = 10;
    private static final int LIST_HEADER_HEIGHT = 85;
    /**
     * Optional extra; when it is absent, fromPage is an empty string.
     */
    public static final String EXTRA_FROM = "from";
    /**
     * Intent extra key of the brand to show.
     */
    public static final String EXTRA_BRAND_ID = "brandId";
    public static final String TAG_BRAND_DETAIL = "BrandDetail";

    private PagedXListView listView;
    private TextView brandName;
    private BrandAdapter adapter;
    private View headerView;
    private ImageView brandLogo;
    private ImageView bannerImage;
    private TextView descText;

    /**
     * Empty until loadBrandDetail sets it; every page, follow and share request reads it.
     */
    private String brandId = "";
    /**
     * Latest page received, or null before the first success; the page number, page count and
     * follow state are read from it.
     */
    private BrandDetailBean brandDetail = null;
    /**
     * Passed to BrandAdapter in initViews; onDataLoaded clears this list and appends to it, then
     * calls notifyDataSetChanged.
     */
    private ArrayList<BrandDetailItemBean> items = new ArrayList<BrandDetailItemBean>();
    private ImageView backIcon;
    private ImageView shareIcon;
    private TextView countText;
    private String fromPage = "";
    private TextView followText;

    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        // Missing extras become empty strings, so the id is never null when it reaches the request
        // maps.
        String id = getIntent().getStringExtra(EXTRA_BRAND_ID);
        String from = getIntent().getStringExtra(EXTRA_FROM);
        fromPage = from == null ? "" : from;
        initViews();
        loadBrandDetail(id == null ? "" : id);
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(R.id.brand_detail_back);
        shareIcon = (ImageView) findViewById(R.id.brand_detail_share);
        brandName = (TextView) findViewById(R.id.brand_detail_name);
        listView = (PagedXListView) findViewById(R.id.brand_detail_list);
        // Inflated without a parent, so its child views are looked up on headerView and not on the
        // activity.
        headerView = View.inflate(this, R.layout.header_brand_detail, null);
        bannerImage = (ImageView) headerView.findViewById(R.id.brand_header_banner);
        brandLogo = (ImageView) headerView.findViewById(R.id.brand_header_logo);
        descText = (TextView) headerView.findViewById(R.id.brand_header_desc);
        countText = (TextView) headerView.findViewById(R.id.brand_header_count);
        followText = (TextView) headerView.findViewById(R.id.brand_header_follow);
        // Added before setAdapter, which older Android versions require for header views; false
        // makes the header unselectable, and list positions then count it.
        listView.addHeaderView(headerView, null, false);
        adapter = new BrandAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnLoadListener(this);
        backIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        followText.setOnClickListener(this);
    }

    private void loadBrandDetail(String brandId) {
        // The field must be set before the refresh starts, because loadItems reads this field and
        // takes no id argument.
        this.brandId = brandId;
        listView.autoRefresh();
    }

    /**
     * Called by BrandDetailCallback with the parsed bean. A pageNum of 1 or lower clears items and
     * redraws the header and follow button; every page then appends its list. Load-more stays on
     * only while pageNum is below pageCount: page 2 of 3 keeps it on, and page 3 of 3 turns it
     * off.
     */
    void onDataLoaded(Object data) {
        brandDetail = (BrandDetailBean) data;
        if (brandDetail.getPageNum() <= 1) {
            items.clear();
            brandName.setText(brandDetail.getBrandName());
            descText.setText(brandDetail.getBrandDescription());
            countText.setText("共" + brandDetail.getCount() + "个视频");
            GlideImageLoader.loadImage(brandDetail.getBrandCoverUrl(), bannerImage);
            GlideImageLoader.loadImage(brandDetail.getBrandIconUrl(), brandLogo);
            showAttention();
        }
        items.addAll(brandDetail.getList());
        adapter.notifyDataSetChanged();
        listView.setPullLoadEnable(brandDetail.getPageNum() < brandDetail.getPageCount());
    }

    /**
     * The follow button shows the state of brandDetail.
     */
    void showAttention() {
        // Any value other than 1 counts as not followed.
        followText.setText(brandDetail.getIsAttention() == 1 ? "已关注" : "+ 关注");
    }

    /**
     * The follow request went through: the brand is followed now, or no longer.
     */
    void onAttentionChanged() {
        // Flips 1 to 0 and anything else to 1, the same rule onClick uses to build the request.
        brandDetail.setIsAttention(brandDetail.getIsAttention() == 1 ? 0 : 1);
        showAttention();
    }

    /**
     * Both are stopped because one callback serves refreshes and load-mores alike.
     */
    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onListRefresh() {
        // A refresh always asks for page 1, which onDataLoaded treats as a reset.
        loadItems(1);
    }

    @Override
    public void onListLoadMore() {
        // Before any page has loaded it falls back to page 1; otherwise it asks for the page after
        // the last one received, e.g. 3 after 2.
        loadItems(brandDetail == null ? 1 : brandDetail.getPageNum() + 1);
    }

    @Override
    public void onClick(View v) {
        if (v == backIcon) {
            finish();
        } else if (brandDetail == null) {
            return;
        } else if (v == followText) {
            // 关注/取消关注
            HashMap<String, Object> map = new HashMap<>();
            map.put("brandId", brandId);
            // Sends the opposite of the current state; brandDetail itself changes only when
            // PublicEmptyCallback reports success, so a failed request leaves the button as it
            // was.
            map.put("isAttention", brandDetail.getIsAttention() == 1 ? 0 : 1);
            map.put("guestId", DS2Application.getInstance().getGuestId());
            map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
            ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.BRAND_ATTENTION));
            apiRequest.setHeaders(map);
            HttpManager.getInstance().request(apiRequest.getRequest(), emptyCallback);
        } else if (v == shareIcon) {
            Intent intent = new Intent(this, ShareSpecialActivity.class);
            intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_ID, brandId);
            intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_TYPE, 2);// 专题类型: 品牌
            intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_NAME, brandDetail.getBrandName());
            intent.putExtra(ShareSpecialActivity.EXTRA_SPECIAL_DESC, brandDetail.getBrandDescription());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include the header row, so the header count is subtracted; the bounds
        // check drops anything outside items, such as the header itself at index -1.
        int index = position - listView.getHeaderViewsCount();
        if (index >= 0 && index < items.size()) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, items.get(index).getVideoId());
            startActivity(intent);
        }
    }

    /**
     * pageNo is 1-based; the guest id and user id go with every page request, and the reply goes
     * to brandDetailCallback.
     */
    private void loadItems(final int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        map.put("pageNum", pageNo);
        map.put("pageSize", PAGE_SIZE);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.BRAND_DETAIL));
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), brandDetailCallback);
    }

    /**
     * Field initializers run during construction, so both callbacks exist before onCreate sends
     * the first request.
     */
    private JsonCallBack brandDetailCallback = new BrandDetailCallback(this, BrandDetailBean.class);

    /**
     * Used only by the follow request in onClick.
     */
    private JsonCallBack emptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);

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
        ELibrary.getLibrary().i1("MTEzNw==");
    }
}
