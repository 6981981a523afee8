package com.almemex.ds2.activity.base;

import android.os.Bundle;
import android.os.SystemClock;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Base for the main screen: back twice within EXIT_INTERVAL_MILLIS leaves the app. The class
 * initializer runs once on first load.
 */
public class BaseMainActivity extends TopBaseActivity {
    static {
        ELibrary.getLibrary().i1("MTEwNA==");
    }

    /**
     * A second back within this time leaves the app; the first one only says so.
     */
    static final long EXIT_INTERVAL_MILLIS = 2000;
    private long lastBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        long now = SystemClock.uptimeMillis();
        if (now - lastBackTime < EXIT_INTERVAL_MILLIS) {
            finish();
        } else {
            lastBackTime = now;
            showMessageRes(R.string.main_exit_hint);
        }
    }
}
