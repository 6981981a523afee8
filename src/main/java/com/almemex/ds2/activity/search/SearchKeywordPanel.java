package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.activity.fragment.model.VideoFragment;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.views.FlowLayout;

import java.util.ArrayList;

public class SearchKeywordPanel implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private View historyLayout;
    private TextView clearButton;
    private ListView listView;
    private boolean expanded;
    private LinearLayout hotContainer;
    private FlowLayout hotFlow;
    private ArrayList<String> keywords;
    private KeywordAdapter adapter;
    private VideoFragment model;
    private WelfareWarnDialog dialog;
    private View footerView;

    private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);

    public SearchKeywordPanel(Activity activity, VideoFragment model) {
        keywords = new ArrayList<>();
        expanded = false;
        this.activity = activity;
        this.model = model;
    }

    public boolean hasKeywords() {
        return false;
    }

    public void setShown(boolean show) {
    }

    public View getContentView() {
        return null;
    }

    public void bindData(SKDataBean data) {
    }

    public void onKeywordSelected(String keyword, String keywordBefore) {
    }

    private void loadHistory() {
    }

    @Override
    public void onClick(View v) {
    }

    private void setupViews() {
    }

    public void showPanel() {
    }

    public void hidePanel() {
    }

    @SuppressLint("ResourceAsColor")
    public void updateSelectedColor() {
    }

    @SuppressLint("ResourceAsColor")
    private void refreshHotWords() {
    }

    class KeywordAdapter extends BaseListAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTM2MA==");
        }

        public KeywordAdapter(Context context, ArrayList<String> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    static class ViewHolder {
        TextView titleView;
        ImageView iconView;
    }
    static {
        ELibrary.getLibrary().i1("MTM2MQ==");
    }
}
