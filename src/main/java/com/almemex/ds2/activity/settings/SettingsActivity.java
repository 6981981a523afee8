/*
 * Shows a preference screen built from res/xml/settings.xml. PreferenceActivity saves each value
 * the user changes to the app's default SharedPreferences.
 */
package com.almemex.ds2.activity.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.edog.ELibrary;
import com.almemex.ds2.R;

/**
 * @describe 设置: 推送开关、仅WiFi自动播放(默认SharedPreferences, res/xml/settings.xml)
 */

public class SettingsActivity extends PreferenceActivity {
    static {
        ELibrary.getLibrary().i1("MTM4MA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
