/*
 * Opens SearchResultActivity with the keyword that SceneAdapter stored as the clicked container's
 * tag; a blank keyword was stored as "". Unlike the scene pair listeners, it passes no title
 * extra.
 */
package com.almemex.ds2.adapter;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.activity.search.SearchResultActivity;

class SceneCenterClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA4NA==");
    }

    final SceneAdapter adapter;

    SceneCenterClickListener(SceneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, (String) view.getTag());
        view.getContext().startActivity(intent);
    }

}
