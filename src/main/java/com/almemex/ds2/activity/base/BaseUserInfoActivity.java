/*
 * Base class for user-info screens that adds no behaviour to TopBaseActivity; onCreate only calls
 * through to it.
 */
package com.almemex.ds2.activity.base;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseUserInfoActivity extends TopBaseActivity {
    static {
        ELibrary.getLibrary().i1("MTExNA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
