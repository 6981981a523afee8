/*
 * Shows a pull-to-refresh list of the brands the current guest or user follows, fetched one page
 * at a time. loadData sends a request carrying guestId, userId and pageNum; AttentionCallback
 * hands a parsed page to showPage and calls stopLoading when the request finishes. attentionBean
 * holds the last page received and steers both sides: while it is null, the next request asks for
 * page 1 and the reply replaces the rows; otherwise it asks for the following page and the reply
 * is appended. Loading more is enabled only while pages remain.
 */
package test;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.views.xlist.XListView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class UITestActivity extends FragmentActivity implements
        XListView.IXListViewListener, TraceFieldInterface {
    /**
     * Backing rows for ItemAdapter; showPage is the only place that changes them, and it always
     * calls notifyDataSetChanged afterwards.
     */
    private ArrayList<MyAttentionBean.MyAttentionItem> items = new ArrayList<MyAttentionBean.MyAttentionItem>();
    private XListView listView = null;
    private MyAttentionBean attentionBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_test);
        inflater = LayoutInflater.from(this);
        listView = (XListView) findViewById(R.id.ui_test_list);
        adapter = new ItemAdapter();
        listView.setAdapter(adapter);
        // Stays off until showPage learns that a further page exists.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        loadData();
    }

    @Override
    public void onRefresh() {
        // Forgetting the last page makes loadData ask for page 1 and makes showPage replace the
        // old rows, which stay on screen until the reply arrives.
        attentionBean = null;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    /**
     * One page of followed brands: the first replaces the rows, later ones add to them.
     */
    void showPage(MyAttentionBean bean) {
        if (attentionBean == null) {
            items.clear();
        }
        attentionBean = bean;
        items.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // For example, pageNum 2 of pageCount 3 leaves load-more on; on page 3 it turns off.
        listView.setPullLoadEnable(bean.getPageNum() < bean.getPageCount());
    }

    void stopLoading() {
        // Both are stopped because the callback does not know whether a refresh or a load-more
        // started the request.
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * One row per followed brand: its name and description.
     */
    private class ItemAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("Mjk5NQ==");
        }

        @Override
        public int getCount() {
            return items.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled simple_list_item_2 row is reused; a new one is inflated only when none is
            // given.
            if (convertView == null) {
                convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            MyAttentionBean.MyAttentionItem item = items.get(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getBrandName());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getBrandDescription());
            return convertView;
        }
    }

    private ItemAdapter adapter;

    private LayoutInflater inflater;

    /**
     * Built as a field initializer, so the single callback bound to this activity exists before
     * onCreate calls loadData.
     */
    private JsonCallBack callback = new AttentionCallback(
            UITestActivity.this, MyAttentionBean.class);

    /**
     * The next page (the first after a refresh) of the brands this guest or user follows.
     */
    private void loadData(){
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.MY_ATTENTION));
        HashMap<String, Object> map = new HashMap<>();
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        // After a refresh this is 1; if the last page received had pageNum 2, it is 3.
        map.put("pageNum", attentionBean == null ? 1 : attentionBean.getPageNum() + 1);
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), callback);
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

    static {
        ELibrary.getLibrary().i1("Mjk5Ng==");
    }
}
