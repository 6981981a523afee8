/*
 * Static file I/O helpers for reading and writing bytes, opening and closing streams, checking and
 * creating paths, and resolving a Uri to a path. Free space is measured through StorageStats, and
 * a failure of any kind there becomes a result of 0.
 */
package com.almemex.ds2.util;

import android.net.Uri;

import com.edog.ELibrary;

import java.io.FileOutputStream;

public class FileIoUtil {

    static {
        ELibrary.getLibrary().i1("MTY2Mg==");
    }

    /**
     * Returns the free bytes that StorageStats reports for the path. Any
     * Throwable yields 0.
     */
    public static long getFreeBytes(String path) {
        long freeBytes = 0;
        try {
            freeBytes = new StorageStats(path).getFreeBytes();
        } catch (Throwable e) {
            // Printed, not rethrown, so a caller cannot tell 0 free bytes from a failure. Catching
            // Throwable also takes in Errors as well as exceptions.
            e.printStackTrace();
            freeBytes = 0;
        }
        return freeBytes;
    }

    public static boolean writeBytesToFile(String targetPath, byte[] data) {
        return false;
    }

    public static String getPathFromUri(Uri selectedImageUri) {
        return null;
    }

    public static byte[] readFileBytes(String path) {
        return null;
    }

    public static FileOutputStream openOutputStream(String filePath) {
        return null;
    }

    public static boolean fileExists(String path) {
        return false;
    }

    public static boolean makeDirs(String path) {
        return false;
    }

    public static void closeQuietly(FileOutputStream stream) {
    }

    public static boolean isFileReadable(String filePath) {
        return false;
    }
}
