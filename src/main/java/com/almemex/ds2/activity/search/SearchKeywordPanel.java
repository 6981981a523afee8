/*
 * Builds and drives the search panel inside VideoFragment. Views are inflated lazily on the first
 * getContentView call, and both loadHistory and refreshHotWords go through it, so they may run
 * before the panel is ever shown. The history adapter's items are the in-memory copy of the JSON
 * array stored under SearchResultActivity.SEARCH_HISTORY_KEY; a delete or a clear edits that list,
 * then saveHistory writes it back and redraws both the list and the hot tags. Choosing a keyword
 * starts SearchResultActivity through the fragment for a result, tagged with where the keyword was
 * picked.
 */
package com.almemex.ds2.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.BaseListAdapter;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.activity.fragment.model.VideoFragment;
import com.almemex.ds2.dialog.WelfareWarnDialog;
import com.almemex.ds2.views.FlowLayout;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * VideoFragment's search panel: the search history (kept by SearchResultActivity, newest first)
 * and the hot keywords; choosing either opens the search results.
 */
public class SearchKeywordPanel implements View.OnClickListener {
    /**
     * Hot keywords already searched for show in this colour.
     */
    private static final int COLOR_SEARCHED = 0xFFFF6600;
    /**
     * Colour of hot tags whose text is not in the history.
     */
    private static final int COLOR_KEYWORD = 0xFF333333;
    private Activity activity;
    private View contentView;
    private View historyLayout;
    private TextView clearButton;
    private ListView listView;
    /**
     * Visibility flag read by isShowing; only setShown changes it.
     */
    private boolean expanded;
    private LinearLayout hotContainer;
    private FlowLayout hotFlow;
    /**
     * Hot keywords from the last bindData call, in the order given; each call replaces them.
     */
    private ArrayList<String> keywords;
    private KeywordAdapter adapter;
    private VideoFragment fragment;
    /**
     * The open clear-history confirmation, or null; closeDialog dismisses it and drops the
     * reference.
     */
    private WelfareWarnDialog dialog;
    /**
     * Footer holding the clear button; it is added as not selectable, so it gets no item clicks.
     */
    private View footerView;

    private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);

    /**
     * Only stores references; no view exists until the first getContentView call.
     */
    public SearchKeywordPanel(Activity activity, VideoFragment fragment) {
        keywords = new ArrayList<>();
        expanded = false;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * True while the panel is shown over the pages.
     */
    public boolean isShowing() {
        return expanded;
    }

    /**
     * Goes through getContentView, so this also builds the views if needed.
     */
    public void setShown(boolean show) {
        expanded = show;
        getContentView().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public View getContentView() {
        // Every view field and the adapter stay null until this first call, so any method that
        // touches them calls this first.
        if (contentView == null) {
            setupViews();
        }
        return contentView;
    }

    /**
     * The hot keywords, most searched first.
     */
    public void bindData(SKDataBean data) {
        // Null data or a null list leaves no hot words, and refreshHotWords then hides the hot
        // section.
        keywords.clear();
        if (data != null && data.getList() != null) {
            keywords.addAll(data.getList());
        }
        refreshHotWords();
    }

    /**
     * Opens the search results for keyword; source names where it came from
     * (SearchResultActivity.EXTRA_HISTORY, EXTRA_HOT_SEARCH or EXTRA_SUBMIT_SEARCH).
     */
    public void onKeywordSelected(String keyword, String source) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, keyword);
        // The source name itself becomes a boolean extra set to true;
        // SearchResultActivity.initData reads these flags back to report where the search came
        // from.
        intent.putExtra(source, true);
        intent.putExtra(SearchResultActivity.EXTRA_MODULE, "video");
        // Started through the fragment with REQUEST_SEARCH, so the fragment's onActivityResult
        // receives what SearchResultActivity sets when it closes by back.
        fragment.startActivityForResult(intent, VideoFragment.REQUEST_SEARCH);
    }

    private void loadHistory() {
        // Forces view setup so that adapter and historyLayout are not null below.
        getContentView();
        adapter.items.clear();
        adapter.items.addAll(readHistory());
        adapter.notifyDataSetChanged();
        historyLayout.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A missing key yields "[]" and so an empty list; the JSONException path returns whatever was
     * read before it failed.
     */
    private static ArrayList<String> readHistory() {
        ArrayList<String> history = new ArrayList<>();
        try {
            JSONArray saved = new JSONArray(PreferenceUtils.getString(SearchResultActivity.SEARCH_HISTORY_KEY, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                // Entries are added one by one, so a failure part way keeps the earlier ones.
                history.add(saved.getString(i));
            }
        } catch (JSONException e) {
            // an unreadable history counts as none
        }
        return history;
    }

    /**
     * Keeps the history as shown (after a delete or clear) and shows it again.
     */
    void saveHistory() {
        // Stores adapter.items as it now stands, then reloads it and recolours the hot tags so a
        // removed keyword loses the searched colour.
        PreferenceUtils.putString(SearchResultActivity.SEARCH_HISTORY_KEY, new JSONArray(adapter.items).toString());
        loadHistory();
        refreshHotWords();
    }

    /**
     * The history footer's clear button asks first.
     */
    @Override
    public void onClick(View v) {
        // Matched by identity against the footer button, the only view wired to this listener.
        if (v == clearButton) {
            // A new dialog is made on each click; cancel leads to closeDialog(false) and confirm
            // to closeDialog(true).
            dialog = new WelfareWarnDialog(activity, "确定清空搜索记录吗？", "取消", "清空", -1, -1,
                    new ClearCancelListener(this), new ClearHistoryListener(this));
            dialog.show();
        }
    }

    /**
     * Closes the clear dialog; with clear the history is emptied.
     */
    void closeDialog(boolean clear) {
        // With no dialog open the dismiss is skipped, which lets hidePanel call this every time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (clear) {
            // Emptying the in-memory list first makes saveHistory store an empty JSON array.
            adapter.items.clear();
            saveHistory();
        }
    }

    private void setupViews() {
        // Inflated with no parent; whoever calls getContentView attaches the view.
        contentView = LayoutInflater.from(activity).inflate(R.layout.search_keyword_panel, null);
        historyLayout = contentView.findViewById(R.id.search_history_layout);
        listView = (ListView) contentView.findViewById(R.id.search_history_list);
        hotContainer = (LinearLayout) contentView.findViewById(R.id.search_hot_layout);
        hotFlow = (FlowLayout) contentView.findViewById(R.id.search_hot_flow);
        // The list is passed only for layout parameters; addFooterView attaches the footer
        // afterwards.
        footerView = LayoutInflater.from(activity).inflate(R.layout.search_history_footer, listView, false);
        clearButton = (TextView) footerView;
        clearButton.setOnClickListener(this);
        // Added before setAdapter, the order older ListView versions need for footers.
        listView.addFooterView(footerView, null, false);
        // Starts empty; loadHistory fills it from preferences.
        adapter = new KeywordAdapter(activity, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // contentView is already set at this point, so the getContentView call inside loadHistory
        // does not run setup again.
        loadHistory();
    }

    /**
     * Reloads history and tags on each show so changes made on the results screen appear.
     */
    public void showPanel() {
        setShown(true);
        loadHistory();
        refreshHotWords();
        // Animates translationY to 0 over 300 ms from whatever offset the view has.
        contentView.animate().translationY(0).setDuration(300).start();
    }

    public void hidePanel() {
        // Dismisses an open clear dialog without clearing before the panel hides.
        closeDialog(false);
        setShown(false);
    }

    /**
     * Back from the search results: the history and the searched colours may have changed.
     */
    @SuppressLint("ResourceAsColor")
    public void updateSelectedColor() {
        loadHistory();
        refreshHotWords();
    }

    @SuppressLint("ResourceAsColor")
    private void refreshHotWords() {
        // Builds views and the adapter if needed, since bindData can come before the panel is
        // shown.
        getContentView();
        hotFlow.removeAllViews();
        // 12 dp and 5 dp in pixels, truncated by the cast; at density 2.0 that gives 24 and 10.
        int padH = (int) (12 * activity.getResources().getDisplayMetrics().density);
        int padV = (int) (5 * activity.getResources().getDisplayMetrics().density);
        for (String keyword : keywords) {
            TextView tag = new TextView(activity);
            tag.setText(keyword);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // contains compares whole strings, so a tag shows the searched colour only when its
            // exact text is in the history.
            tag.setTextColor(adapter.items.contains(keyword) ? COLOR_SEARCHED : COLOR_KEYWORD);
            tag.setBackgroundResource(R.drawable.search_hot_word_bg);
            tag.setPadding(padH, padV, padH, padV);
            // Each tag gets its own listener holding its keyword.
            tag.setOnClickListener(new KeywordClickListener(this, keyword));
            hotFlow.addView(tag);
        }
        hotContainer.setVisibility(keywords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adapter over the history strings; its items list is the one the panel edits and stores.
     */
    class KeywordAdapter extends BaseListAdapter<String> {
        static {
            ELibrary.getLibrary().i1("MTM2MA==");
        }

        public KeywordAdapter(Context context, ArrayList<String> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, parent, false);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.search_history_text);
                holder.iconView = (ImageView) convertView.findViewById(R.id.search_history_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(getItem(position));
            // A fresh delete listener is set on each bind, because a recycled row may now stand at
            // another position.
            holder.iconView.setOnClickListener(new AdapterItemClickListener(this, position));
            return convertView;
        }

        /**
         * Deletes one keyword from the history.
         */
        void remove(int position) {
            // The position is the one captured at bind time; saveHistory reloads and notifies, so
            // rows rebind with current positions.
            items.remove(position);
            saveHistory();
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
