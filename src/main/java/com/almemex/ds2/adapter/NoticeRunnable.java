/*
 * Runnable that holds a NoticesAdapter, a row view, its multi-line content view, its time view and
 * the notice bean in final fields.
 */
package com.almemex.ds2.adapter;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.views.MutilLineTextView;

class NoticeRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("MTA0Nw==");
    }

    final NoticesAdapter adapter;
    final MutilLineTextView contentView;
    final NoticesItemBean notice;

    final View view;
    final TextView timeView;

    /**
     * The parameter order differs from the field order: view comes before contentView, and notice
     * comes last.
     */
    NoticeRunnable(NoticesAdapter adapter, View view, MutilLineTextView contentView, TextView timeView, NoticesItemBean notice) {
        this.adapter = adapter;
        this.view = view;
        this.contentView = contentView;
        this.timeView = timeView;
        this.notice = notice;
    }

    @Override
    public void run() {

    }

}
