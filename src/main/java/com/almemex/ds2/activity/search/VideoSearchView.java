package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.views.FlowLayout;

import java.util.ArrayList;

public class VideoSearchView implements View.OnClickListener {
    private Activity activity;
    private View clearView;
    private boolean expanded;
    private TextView.OnEditorActionListener editorListener;
    private LinearLayout container;
    private TextView titleView;
    public EditText searchEdit;
    private ListView listView;
    private View headerView;
    private FlowLayout hotFlow;
    public RelativeLayout historyLayout;
    public RelativeLayout hotLayout;
    public ImageView deleteIcon;
    private ArrayList<String> keywords;
    private View footerView;
    private VideoNewFoundFragment fragment;
    private VideoKeywordAdapter keywordAdapter;
    private WelfareWarnDialog dialog;

    private AdapterView.OnItemClickListener itemClickListener = new VideoItemClickListener(this);

    public VideoSearchView(Activity activity, VideoNewFoundFragment fragment) {
        keywords = new ArrayList<>();
        expanded = false;
        editorListener = new EditorActionListener(this);
        this.activity = activity;
        this.fragment = fragment;
    }

    public boolean hasKeywords() {
        return false;
    }

    public void setShown(boolean isShown) {
    }

    public View getContentView() {
        return null;
    }

    public void bindData(SKDataBean data) {
    }

    public void onKeywordSelected(String keyword, String source) {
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

    class VideoKeywordAdapter extends BaseListAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTM2Nw==");
        }

        public VideoKeywordAdapter(Context context, ArrayList<String> datas) {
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
        ELibrary.getLibrary().i1("MTM2OA==");
    }
}
