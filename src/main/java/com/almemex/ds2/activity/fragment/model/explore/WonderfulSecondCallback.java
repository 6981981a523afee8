/*
 * Handles the topic-video reply requested when a topic picture in WonderfulTopicFragment is
 * clicked. It reads the raw JSON itself, keeps the video list on the fragment, and inserts the
 * videos as VideoItemBean rows at the fragment's offset.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.net.ErrorCodes;
import com.almemex.ds2.net.JsonCallBack;
import com.google.gson.Gson;

import org.json.JSONObject;

class WonderfulSecondCallback extends JsonCallBack {
    final WonderfulTopicFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4NQ==");
    }

    WonderfulSecondCallback(WonderfulTopicFragment wonderfulTopicFragment, Class cls) {
        super(cls);
        this.fragment = wonderfulTopicFragment;
    }

    /**
     * The topic's videos go in at the fragment's offset (under the topic picture), unless the row
     * there already shows them.
     */
    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        try {
            JSONObject root = new JSONObject(result);
            // With a code other than success the rows stay unchanged; super.onSuccess has already
            // received the whole reply.
            if (!ErrorCodes.CODE_SUCCESS.equals(root.optString("code"))) {
                return;
            }
            fragment.secondArray = root.getJSONObject("data").getJSONArray("list");
            // A VideoItemBean already at offset means the topic was opened before, so opening it
            // again adds no duplicate videos.
            if (fragment.offset < fragment.items.size() && fragment.items.get(fragment.offset) instanceof VideoItemBean) {
                return;
            }
            Gson gson = new Gson();
            // Walking the array backwards while inserting at one index keeps the server's order.
            // For example, videos a, b, c inserted at 5 go in as c, then b before it, then a,
            // which leaves a, b, c at 5, 6, 7.
            for (int i = fragment.secondArray.length() - 1; i >= 0; i--) {
                // Math.min clamps the index to the list's size, so an offset past the end appends
                // instead of throwing.
                fragment.items.add(Math.min(fragment.offset, fragment.items.size()),
                        gson.fromJson(fragment.secondArray.getJSONObject(i).toString(), VideoItemBean.class));
            }
            fragment.topicAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A JSON or Gson failure is routed to error with the generic failure code.
            error(e, ErrorCodes.CODE_GENERIC_FAILURE, e.getMessage());
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }
}
