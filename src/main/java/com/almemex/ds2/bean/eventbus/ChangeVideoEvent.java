package com.almemex.ds2.bean.eventbus;

import java.io.Serializable;

/**
 * EventBus event: another video is to be played.
 */
public class ChangeVideoEvent implements Serializable {
    private String videoId = "";

    /**
     * The no-argument form leaves videoId at its empty-string default.
     */
    public ChangeVideoEvent() {
    }

    public ChangeVideoEvent(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
