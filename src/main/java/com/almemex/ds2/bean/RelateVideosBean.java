package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The videos related to a video or a keyword (RelateVideosFragment).
 */
public class RelateVideosBean implements Serializable {
    /**
     * count comes from the answer and is not derived from list.size().
     */
    private int count = 0;
    private ArrayList<MoreVideo> list = new ArrayList<MoreVideo>();

    public int getCount() {
        return count;
    }

    public ArrayList<MoreVideo> getList() {
        return list;
    }
}
