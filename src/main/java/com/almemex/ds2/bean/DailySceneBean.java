/*
 * Daily scene payload: hot video data that is null until set, and a TypeArrayList of
 * DailySceneDataBean entries that starts empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**日常场景*/

public class DailySceneBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5OA==");
    }

    /**
     * Starts null, so callers check it before reading; setVideodata(null) returns it to that
     * state.
     */
    private VideoDataBean videodata = null;//热门推荐视频
    private TypeArrayList<DailySceneDataBean> dailyData = new TypeArrayList<DailySceneDataBean>();

    public TypeArrayList<DailySceneDataBean> getDailyData() {
        return dailyData;
    }

    public void setDailyData(TypeArrayList<DailySceneDataBean> dailyData) {
        this.dailyData = dailyData;
    }

    public VideoDataBean getVideodata() {
        return videodata;
    }

    public void setVideodata(VideoDataBean videodata) {
        this.videodata = videodata;
    }
}
