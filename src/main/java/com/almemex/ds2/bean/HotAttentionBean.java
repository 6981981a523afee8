/*
 * One answer of hot brands to follow: count as sent and the items in list, which starts empty
 * rather than null and has no setter.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The hot brands to follow.
 */
public class HotAttentionBean implements Serializable {
    private int count = 0;
    private ArrayList<HotAttentionItemBean> list = new ArrayList<HotAttentionItemBean>();

    public int getCount() {
        return count;
    }

    public ArrayList<HotAttentionItemBean> getList() {
        return list;
    }
}
