/*
 * Glide module that Glide calls with its builder and component registry; both hooks leave Glide's
 * defaults unchanged.
 */
package com.almemex.ds2.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.edog.ELibrary;

public class GlideConfiguration implements GlideModule {



    /**
     * 500 × 1024 × 1024 = 524,288,000 bytes, well inside the int range.
     */
    static final int diskCacheSize = 500 * 1024 * 1024;

    static {
        ELibrary.getLibrary().i1("MTQ2MQ==");
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
