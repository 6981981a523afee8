package test;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.xlist.XListView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * Test screen that shows followed items in a pull-to-refresh list and loads them through
 * AttentionCallback.
 */
@NBSInstrumented
public class UITestActivity extends FragmentActivity implements
        XListView.IXListViewListener, TraceFieldInterface {
    /**
     * Rows shown by the list; the adapter is expected to read from this list.
     */
    private ArrayList<MyAttentionBean.MyAttentionItem> items = new ArrayList<MyAttentionBean.MyAttentionItem>();
    private XListView listView = null;
    /**
     * Latest parsed response; stays null until a load succeeds.
     */
    private MyAttentionBean attentionBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * getCount returns 0, so the list always renders empty and getView is never asked for a row.
     */
    private class ItemAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("Mjk5NQ==");
        }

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
            // The row position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    private ItemAdapter adapter;

    private LayoutInflater inflater;

    /**
     * Built at field initialization with this activity and the bean class, so responses are parsed
     * as MyAttentionBean and sent back here.
     */
    private JsonCallBack callback = new AttentionCallback(
            UITestActivity.this, MyAttentionBean.class);

    private void loadData(){
    }

    /**
     * These lifecycle overrides return without calling super, which the framework requires for
     * onStart, onStop, onPostCreate and onPostResume.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        return;
    }

    @Override
    public void onPostResume() {
        return;
    }

    @Override
    public void onStart() {
        return;
    }

    @Override
    public void onStop() {
        return;
    }

    static {
        ELibrary.getLibrary().i1("Mjk5Ng==");
    }
}
