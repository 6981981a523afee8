/*
 * Holds the newest message: its id, title, body and send time, with a getter and a setter for each
 * field.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The latest message (AccountBean.getDetail()).
 */
public class NewMsgDetailBean implements Serializable {
    private String messageId = ""; // 消息id
    private String title = ""; // 标题
    private String content = ""; // 内容
    /**
     * A long count of milliseconds, so it can go straight into new Date(createTime); the unset
     * value 0 shows as the epoch start.
     */
    private long createTime = 0; // 发送时间(毫秒)

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
