package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Account status: a new-message flag and the latest message.
 */
public class AccountBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ3NA==");
    }

    private boolean newMessage = false;//是否有新消息
    //最新一条消息详情
    private NewMsgDetailBean detail ;

    public boolean isNewMessage() {
        return false;
    }

    public void setNewMessage(boolean newMessage) {}

    public NewMsgDetailBean getDetail() {
        return null;
    }

    public void setDetail(NewMsgDetailBean detail) {}
}
