/*
 * Declares static helpers for bitmaps and their cache files, addressed by URL, by path or by
 * resource id, and keeps no state of its own. The static block runs its ELibrary call once, when
 * the class is first loaded, so that call comes before the first use of any method here.
 */
package com.almemex.ds2.util;

import android.graphics.Bitmap;

import com.edog.ELibrary;

import java.io.File;

public class BitmapCache {

    static {
        ELibrary.getLibrary().i1("MTY2NQ==");
    }

    public static Bitmap loadBitmap(String url) {
        return null;
    }

    private static Bitmap getCachedBitmap(String url, Bitmap icon) {
        return null;
    }

    public static int getCacheSize(String url) {
        return 0;
    }

    public static File getCacheFile(String url, String dir) {
        return null;
    }

    public static void clearCacheFile(String url) {
    }

    public static File saveBytesToCache(byte[] data, String cachePath) {
        return null;
    }

    public static void deleteCache(String url) {
    }

    public static Bitmap getBitmapByResource(int id, Bitmap oldBitmap) {
        return null;

    }

    public static String getCacheKey(String url) {
        return null;
    }
}
