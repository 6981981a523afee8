package com.almemex.ds2.activity.base;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Base for the main screen; the class initializer runs once on first load.
 */
public class BaseMainActivity extends TopBaseActivity {
    static {
        ELibrary.getLibrary().i1("MTEwNA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
