/*
 * Declares static helpers that turn a content Uri into a file path. getPath takes a Context and
 * Uri. Three tests tell which document provider a Uri comes from: external storage, downloads or
 * media. getDataColumn does the lookup through a selection and its arguments.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.edog.ELibrary;

public class UriUtil {
    static {
        ELibrary.getLibrary().i1("MTY2NA==");
    }

    @SuppressLint({"NewApi"})
    public static String getPath(Context context, Uri uri) {
        return null;
    }

    public static boolean isMediaDocument(Uri uri) {
        return false;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return false;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return false;
    }

    /**
     * Queries the column with the given selection and its arguments.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        return null;
    }
}
