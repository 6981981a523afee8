/*
 * Applies each page of the wonderful-topic list to WonderfulTopicFragment. It parses the reply's
 * JSON directly and records the page number and raw list on the fragment. Page 1 clears the rows
 * before the new ones are added. Each item's type picks the bean or beans added to the shared
 * items. Load-more stays on while the page is below the reply's page count. Errors show a retry
 * when there are no rows, and otherwise end the load.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrand;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.bean.WonderfulSpecial;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.JsonCallBack;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

class WonderfulTopicCallback extends JsonCallBack {
    final WonderfulTopicFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    WonderfulTopicCallback(WonderfulTopicFragment wonderfulTopicFragment, Class cls) {
        super(cls);
        this.fragment = wonderfulTopicFragment;
    }

    /**
     * The envelope goes through JsonCallBack (token, error codes); the list is read here, each
     * item's type choosing its bean: 1 a topic picture (its title above it), 2 a brand, 3 a
     * column (with their videos when they carry some), 4 a video. Other types are skipped.
     */
    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        try {
            JSONObject root = new JSONObject(result);
            if (!ErrorCodes.CODE_SUCCESS.equals(root.optString("code"))) {
                return;
            }
            JSONObject data = root.getJSONObject("data");
            // When pageNum is missing, the value falls back to one past the current page, so a
            // first load from page 0 records 1.
            fragment.page = data.optInt("pageNum", fragment.page + 1);
            fragment.topicArray = data.optJSONArray("list");
            // Assigning page before this check is what lets a refresh clear the old rows before
            // the new ones are added.
            if (fragment.page <= 1) {
                fragment.items.clear();
            }
            Gson gson = new Gson();
            // The null check covers a reply whose data has no list: no rows are added, but the
            // adapter is still notified and loading still ends.
            for (int i = 0; fragment.topicArray != null && i < fragment.topicArray.length(); i++) {
                JSONObject item = fragment.topicArray.getJSONObject(i);
                String json = item.toString();
                switch (item.optInt("type")) {
                    case 1:
                        // The title goes in as its own String row directly before the picture.
                        // WonderfulTopicFragment relies on this when it computes the offset after
                        // the picture.
                        fragment.items.add(item.optString("title"));
                        fragment.items.add(gson.fromJson(json, WonderfulImageBean.class));
                        break;
                    case 2:
                        JSONArray brandVideos = item.optJSONArray("brandVideoList");
                        // A non-empty brandVideoList selects WonderfulBrandTrain; a missing or
                        // empty one gives the plain WonderfulBrand.
                        fragment.items.add(gson.fromJson(json, brandVideos != null && brandVideos.length() > 0
                                ? WonderfulBrandTrain.class : WonderfulBrand.class));
                        break;
                    case 3:
                        JSONArray columnVideos = item.optJSONArray("columnVideoList");
                        fragment.items.add(gson.fromJson(json, columnVideos != null && columnVideos.length() > 0
                                ? WonderfulSpecialTrain.class : WonderfulSpecial.class));
                        break;
                    case 4:
                        fragment.items.add(gson.fromJson(json, VideoItemBean.class));
                        break;
                    default:
                        break;
                }
            }
            fragment.topicAdapter.notifyDataSetChanged();
            // For example, page 2 of a page count of 3 keeps load-more on. A missing pageCount
            // reads as 0, which turns load-more off.
            fragment.finishLoading(fragment.page < data.optInt("pageCount"));
        } catch (Exception e) {
            // Parse and Gson failures end up in error, which shows the retry view or ends the
            // load.
            error(e, ErrorCodes.CODE_GENERIC_FAILURE, e.getMessage());
        }
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        // The retry view appears only when there are no rows; with rows, they stay and load-more
        // stays on.
        if (fragment.isEmpty()) {
            fragment.showEmpty();
        } else {
            fragment.finishLoading(true);
        }
    }
}
