/*
 * Serializable snapshot of an account's message state: a new-message flag, the latest message's
 * details and an unread count. The fields default to false, null and 0, so code reading the detail
 * must check it for null first.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AccountBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ3NA==");
    }

    private boolean newMessage = false;//是否有新消息
    //最新一条消息详情
    private NewMsgDetailBean detail ;
    private int unreadCount = 0;//未读消息数

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }

    public NewMsgDetailBean getDetail() {
        return detail;
    }

    public void setDetail(NewMsgDetailBean detail) {
        this.detail = detail;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
