/*
 * Click listener created for one notice of a NoticesAdapter; it keeps the notice bean, its
 * multi-line content view and its time view in final fields, alongside the adapter.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.views.MutilLineTextView;

class NoticeClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTA0OA==");
    }

    final NoticesAdapter adapter;
    final MutilLineTextView contentView;
    final NoticesItemBean notice;
    final TextView timeView;

    NoticeClickListener(NoticesAdapter adapter, MutilLineTextView contentView, NoticesItemBean notice, TextView timeView) {
        this.adapter = adapter;
        this.contentView = contentView;
        this.notice = notice;
        this.timeView = timeView;
    }

    @Override
    public void onClick(View v) {

    }

}
