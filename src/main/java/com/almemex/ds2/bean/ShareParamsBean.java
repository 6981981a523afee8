/*
 * Carries the four share values (title, text, image address, link address), each a String that
 * starts empty rather than null, with a getter and a setter for each. WebGlobalShareBean extends
 * it, so a web page's share request has the same shape.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * What to share (title, text, image, link) for a video or a special.
 */
public class ShareParamsBean implements Serializable {
    private String title = "";//分享标题
    private String content = "";//分享内容
    private String imageUrl = "";//分享图片
    private String targetUrl = "";//分享链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
