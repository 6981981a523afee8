/*
 * Applies each page of exploration classifications to ExplorationClassificationFragment. It writes
 * the rows, records the page number for the next load-more, and turns load-more on or off by
 * comparing the page number with the page count.
 */
package com.almemex.ds2.activity.fragment.model.explore;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.net.JsonCallBack;

class ExplorationClassifyCallback extends JsonCallBack {
    final ExplorationClassificationFragment fragment;

    static {
        // initialised through ELibrary when the class loads
        ELibrary.getLibrary().i1("MTE4MQ==");
    }

    ExplorationClassifyCallback(ExplorationClassificationFragment explorationClassificationFragment, Class cls) {
        super(cls);
        this.fragment = explorationClassificationFragment;
    }

    /**
     * Each classification shows as its name over its picture; page 1 replaces the rows.
     */
    @Override
    public void success(String code, Object data, String msg) {
        ExplorationClassify page = (ExplorationClassify) data;
        // A reply for page 1 (or a page number of 0 or less) clears the rows first, so a refresh
        // replaces them; later pages append.
        if (page.getPageNum() <= 1) {
            fragment.items.clear();
        }
        for (ExplorationClassify classify : page.getList()) {
            // For example, a classification with 12 videos adds its name, a middle dot, 12 and the
            // suffix as one caption String, then adds the bean itself.
            fragment.items.add(classify.getName() + " · " + classify.getVideoNum() + "个视频");
            fragment.items.add(classify);
        }
        fragment.pageNum = page.getPageNum();
        fragment.classifyAdapter.notifyDataSetChanged();
        // For example, page 2 of a page count of 5 keeps load-more on, while page 5 of 5 turns it
        // off.
        fragment.finishLoading(page.getPageNum() < page.getPageCount());
    }

    @Override
    public void error(Throwable ex, String code, String msg) {
        // With no rows, a retry view replaces the empty list. Otherwise the rows stay and
        // load-more stays on.
        if (fragment.isEmpty()) {
            fragment.showRetry(new ExplorationClassifyClickListener(this));
        } else {
            fragment.finishLoading(true);
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }
}
