package com.almemex.ds2.bean.eventbus;

import java.io.Serializable;

/**
 * EventBus event for the found, concern and hot channel video tabs: the list at url is to be shown
 * by the tab whose selected index is index.
 */
public class VideoFoundFragmentBean implements Serializable {
    private int index;
    private String url = "";

    public VideoFoundFragmentBean() {
    }

    /**
     * index has no initializer, so the no-argument form keeps 0 and an empty url.
     */
    public VideoFoundFragmentBean(int index, String url) {
        this.index = index;
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
