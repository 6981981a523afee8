/*
 * Fragment with a search box, a flow of history entries, a result area and a header grid of
 * classify entries backed by ClassifyAdapter. Every listener and callback field is built at
 * construction with this fragment, so each can reach back into it. The two JSON callbacks are
 * given the bean class their answers are parsed into: SKDataBean for skCallback and
 * AllClassifyDataBean for classifyCallback. classifyData keeps an AllClassifyDataBean, and the
 * grid's adapter works on its ClassifyBean entries.
 */
package com.almemex.ds2.activity.fragment.model;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.bean.AllClassifyDataBean;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.FlowLayout;
import com.almemex.ds2.views.HeaderGridView;

import java.util.ArrayList;

public class ClassifySearchFragment extends BaseFragment {

    private ClassifyAdapter classifyAdapter;
    private View contentView;
    private RelativeLayout resultLayout;
    private FlowLayout historyLayout;
    private HeaderGridView gridView;
    /**
     * Starts null.
     */
    private InputMethodManager inputManager = null;
    /**
     * Click listener built with this fragment.
     */
    private View.OnClickListener clickListener = new SearchCancelClickListener(this);
    private EditText searchInput;
    /**
     * Editor-action listener for the search box, built with this fragment.
     */
    private TextView.OnEditorActionListener editorListener = new SearchEditorActionListener(this);
    /**
     * Answers are parsed as SKDataBean, which showSkData takes.
     */
    private JsonCallBack skCallback = new SearchDataCallback(this, SKDataBean.class);
    /**
     * Answers are parsed as AllClassifyDataBean, whose ClassifyBean entries showClassifyList
     * takes.
     */
    private JsonCallBack classifyCallback = new TagDataCallback(this, AllClassifyDataBean.class);
    private AllClassifyDataBean classifyData;
    private View emptyView;
    /**
     * Item-click listener built with this fragment.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    static {
        ELibrary.getLibrary().i1("MTE2Mw==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public boolean isSearchEnabled() {

        return false;
    }

    public void resetSearch() {

    }

    public void showHistory() {

    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {

    }

    private void hideKeyboard() {

    }

    private void loadClassify() {

    }

    protected void showSkData(SKDataBean localData) {

    }

    protected void searchKeyword(String keyword, String type) {

    }

    protected void showTab(int index, String type) {

    }

    protected void showClassifyList(ArrayList<AllClassifyDataBean.ClassifyBean> list) {

    }


    /**
     * Keeps one grid cell's name text and icon image together.
     */
    static class ClassifyViewHolder {
        TextView name;
        ImageView icon;
    }


    /**
     * Inner, non-static adapter over ClassifyBean entries, so each instance also holds the
     * enclosing fragment.
     */
    class ClassifyAdapter extends BaseListAdapter<AllClassifyDataBean.ClassifyBean> {

        static {
            ELibrary.getLibrary().i1("MTE2Mg==");
        }

        public ClassifyAdapter(Context context, ArrayList<AllClassifyDataBean.ClassifyBean> list) {

            // The context and list go straight to BaseListAdapter.
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return null;
        }
    }
}
