package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Conversions between dp, sp and px for the given Context.
 */
public class DimenUtil {

    static {
        ELibrary.getLibrary().i1("MTY2MA==");
    }

    public static int dip2px(Context context, float dpValue) {
        return 0;
    }

    public static int px2dip(Context context, float pxValue) {
        return 0;
    }

    public static int px2sp(Context context, float pxValue) {
        return 0;
    }

    public static int sp2px(Context context, float spValue) {
        return 0;
    }

}
