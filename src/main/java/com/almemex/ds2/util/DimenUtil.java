/*
 * Converts between dp, sp and pixels with the context's DisplayMetrics. dp conversions use
 * density, and sp conversions use scaledDensity, which also follows the user's font size setting.
 * Each result adds 0.5 before the int cast, which rounds positive values to the nearest integer:
 * 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

public class DimenUtil {

    static {
        ELibrary.getLibrary().i1("MTY2MA==");
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

}
