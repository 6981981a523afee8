/*
 * Passes the full input text to VideoInputActivity.onInputChanged after every edit, as a String
 * copy of the Editable. The before and during hooks are empty, so the activity sees only finished
 * changes.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class VideoInputTextWatcher implements TextWatcher {
    final VideoInputActivity activity;

    static {
        ELibrary.getLibrary().i1("MTIzMg==");
    }

    VideoInputTextWatcher(VideoInputActivity videoInputActivity) {
        this.activity = videoInputActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.onInputChanged(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
