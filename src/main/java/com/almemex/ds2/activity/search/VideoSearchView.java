/*
 * Runs the video search overlay for VideoNewFoundFragment: a search box, a history list read from
 * the JSON array SearchResultActivity stores, and hot-word tags bound from the server. Views are
 * built lazily by getContentView, and setupViews draws whatever hot words are held at that point.
 * showPanel reloads the history on every show, and each way of choosing a keyword ends in
 * onKeywordSelected, which starts SearchResultActivity and hides the panel. Unlike
 * SearchKeywordPanel, this view writes the history only by removing it whole, and it starts
 * results with startActivity, so no result comes back.
 */
package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.almemex.ds2.R;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.views.FlowLayout;

import org.json.JSONArray;

import java.util.ArrayList;

public class VideoSearchView implements View.OnClickListener {
    private Activity activity;
    /**
     * The cancel control; its click hides the panel.
     */
    private View clearView;
    private boolean expanded;
    /**
     * Made in the constructor before any view exists, and attached to the search box in
     * setupViews.
     */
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
    /**
     * Hot words from the last bindData, in the order given.
     */
    private ArrayList<String> keywords;
    private View footerView;
    private VideoNewFoundFragment fragment;
    private VideoKeywordAdapter keywordAdapter;
    private WelfareWarnDialog dialog;

    private AdapterView.OnItemClickListener itemClickListener = new VideoItemClickListener(this);

    /**
     * Views and their listeners come only with the first getContentView call.
     */
    public VideoSearchView(Activity activity, VideoNewFoundFragment fragment) {
        keywords = new ArrayList<>();
        expanded = false;
        editorListener = new EditorActionListener(this);
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * True when the server gave hot words.
     */
    public boolean hasKeywords() {
        return !keywords.isEmpty();
    }

    /**
     * Goes through getContentView, so this also builds the views if needed.
     */
    public void setShown(boolean isShown) {
        expanded = isShown;
        getContentView().setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public View getContentView() {
        if (container == null) {
            setupViews();
        }
        return container;
    }

    public void bindData(SKDataBean data) {
        keywords.clear();
        // Unlike SearchKeywordPanel.bindData, neither data nor its list is checked, so both must
        // be non-null.
        keywords.addAll(data.getList());
        // refreshHotWords uses hotFlow directly, so getContentView must have run before this.
        refreshHotWords();
    }

    /**
     * Opens the results of keyword; source (SearchResultActivity.EXTRA_HISTORY, EXTRA_HOT_SEARCH
     * or EXTRA_SUBMIT_SEARCH) says where it was picked. SearchResultActivity keeps the history.
     */
    public void onKeywordSelected(String keyword, String source) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, keyword);
        // The source name becomes a true boolean extra; no module extra is added.
        intent.putExtra(source, true);
        // Started with startActivity, so no result code returns here.
        activity.startActivity(intent);
        // Hidden right after launch, which also empties the search box.
        hidePanel();
    }

    /**
     * Needs keywordAdapter and historyLayout, which exist only after getContentView; showPanel
     * calls this before setShown, so the views must already be built by then.
     */
    private void loadHistory() {
        keywordAdapter.items.clear();
        try {
            JSONArray saved = new JSONArray(PreferenceUtils.getString(SearchResultActivity.SEARCH_HISTORY_KEY, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                keywordAdapter.items.add(saved.getString(i));
            }
        } catch (Exception e) {
            // a broken entry leaves the history empty
        }
        // Entries added before a parse failure stay in the list; only a wholly unparseable value
        // leaves it empty.
        keywordAdapter.notifyDataSetChanged();
        historyLayout.setVisibility(keywordAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A tap on the panel's free space closes it.
     */
    @Override
    public void onClick(View v) {
        hidePanel();
    }

    private void setupViews() {
        // The layout's root must be a LinearLayout for this cast.
        container = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_video_search, null);
        searchEdit = (EditText) container.findViewById(R.id.video_search_edit);
        clearView = container.findViewById(R.id.video_search_cancel);
        hotLayout = (RelativeLayout) container.findViewById(R.id.video_search_hot_layout);
        hotFlow = (FlowLayout) container.findViewById(R.id.video_search_hot);
        historyLayout = (RelativeLayout) container.findViewById(R.id.video_search_history_layout);
        titleView = (TextView) container.findViewById(R.id.video_search_title);
        deleteIcon = (ImageView) container.findViewById(R.id.video_search_delete);
        listView = (ListView) container.findViewById(R.id.video_search_history);
        keywordAdapter = new VideoKeywordAdapter(activity, new ArrayList<String>());
        listView.setAdapter(keywordAdapter);
        listView.setOnItemClickListener(itemClickListener);
        searchEdit.setOnEditorActionListener(editorListener);
        clearView.setOnClickListener(new VideoPanelClickListener(this));
        deleteIcon.setOnClickListener(new VideoClearListener(this));
        // The container itself listens, so taps that reach it close the panel; the inner controls
        // have their own listeners.
        container.setOnClickListener(this);
        // With no hot words bound yet this just hides the hot section.
        refreshHotWords();
    }

    public void showPanel() {
        loadHistory();
        setShown(true);
        searchEdit.requestFocus();
    }

    public void hidePanel() {
        // Cleared before hiding so the box is empty on the next show.
        searchEdit.setText("");
        setShown(false);
    }

    @SuppressLint("ResourceAsColor")
    public void updateSelectedColor() {
    }

    @SuppressLint("ResourceAsColor")
    private void refreshHotWords() {
        hotFlow.removeAllViews();
        // 8 dp in pixels for the sides and half that for top and bottom: at density 3.0, 24 and
        // 12.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (String keyword : keywords) {
            TextView word = new TextView(activity);
            word.setText(keyword);
            word.setPadding(padding, padding / 2, padding, padding / 2);
            // Opaque white background behind each tag.
            word.setBackgroundColor(0xFFFFFFFF);
            word.setOnClickListener(new VideoKeywordClickListener(this, keyword));
            hotFlow.addView(word);
        }
        hotLayout.setVisibility(keywords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Rows use the platform's one-line list item, so history rows here have no delete icon.
     */
    class VideoKeywordAdapter extends BaseListAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTM2Nw==");
        }

        public VideoKeywordAdapter(Context context, ArrayList<String> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflated through the outer activity's inflater rather than the adapter's
                // context.
                convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(getItem(position));
            return convertView;
        }
    }

    /**
     * Separate from SearchKeywordPanel's holder; VideoKeywordAdapter never sets iconView.
     */
    static class ViewHolder {
        TextView titleView;
        ImageView iconView;
    }
    static {
        ELibrary.getLibrary().i1("MTM2OA==");
    }
}
