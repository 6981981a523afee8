/*
 * When the left scene cover is tapped, fetches the row's DailySceneDataBean pair from SceneAdapter
 * by the position captured at bind time. It takes element 0 and opens SearchResultActivity with
 * that scene's keyword and title as extras. The pair is read at click time, so it reflects the
 * adapter's list at that moment.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.bean.DailySceneDataBean;

class SceneBottomLeftClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA4NQ==");
    }

    final SceneAdapter adapter;
    final int position;

    SceneBottomLeftClickListener(SceneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DailySceneDataBean scene = ((DailySceneDataBean[]) adapter.getItem(position))[0];
        Intent intent = new Intent(view.getContext(), SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, scene.getKeyword());
        intent.putExtra(SearchResultActivity.EXTRA_TITLE, scene.getTitle());
        view.getContext().startActivity(intent);
    }
}
