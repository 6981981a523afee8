/*
 * Static helpers for the app cache: number formatting, the cache path, clearing, recursive
 * deletion, and getFolderSize, which sums file lengths under a directory.
 */
package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

public class FileUtil {
    static {
        ELibrary.getLibrary().i1("MTY1Nw==");
    }

    public static String formatNumber(double value) {
        return null;
    }

    public static void clearCache(Context context) {

    }

    public static String getAppCachePath(Context ctx) throws Exception {
        return null;
    }

    private static boolean deleteRecursively(File dirOrFile) {
        return false;
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a path that is not a directory or cannot be listed, so a
            // plain file or a missing path gives 0.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        // Recurses once per subdirectory. A folder holding a 10-byte file and a
                        // subfolder with a 5-byte file gives 15; directory entries themselves add
                        // nothing.
                        size += getFolderSize(fileList[i]);
                    } else {
                        size += fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            // An exception part-way keeps the bytes summed so far, so the result can be partial.
            e.printStackTrace();
        }
        return size;
    }
}
