/*
 * JSON response callback that VideoCommentAdapter keeps as its comment callback; it is created
 * with PublicEmptyBean as the class handed to JsonCallBack and keeps a reference to that adapter.
 */
package com.almemex.ds2.adapter;

import com.edog.ELibrary;
import com.almemex.ds2.net.JsonCallBack;

class CommentListCallback extends JsonCallBack {

    static {
        ELibrary.getLibrary().i1("MTA2Nw==");
    }

    final VideoCommentAdapter adapter;

    CommentListCallback(VideoCommentAdapter adapter, Class clazz) {
        super(clazz);
        this.adapter = adapter;
    }

    @Override
    public void success( String errorCode,
                         Object data, String msg) {

    }

    @Override
    public void error(Throwable t, String errorMsg, String responseStr) {

    }

    @Override
    public void onFinished() {
    }



}
