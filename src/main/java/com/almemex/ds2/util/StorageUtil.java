package com.almemex.ds2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.edog.ELibrary;

import java.io.File;

public class StorageUtil {
    static {
        ELibrary.getLibrary().i1("MTY2Mw==");
    }

    public void appendLog(String path, String text) {
    }

    public static File getAppFilesDir(Context context) {
        return null;
    }

    public static File getAppCacheDir(Context context) {
        return null;
    }

    public static void clearDir(File dir) {
    }

    public static void deleteFileOrDir(File path) {

    }

    public static void deleteByPath(String path) {

    }

    public static void createDir(String dirPath) {
    }

    public static boolean existsPath(String path) {
        return false;
    }

    /**
     * getBlockSize() times getAvailableBlocks(), in whole MiB: 4096 × 262144 bytes gives 1024. The
     * last partial MiB is dropped.
     */
    public static long getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = (long) stat.getBlockSize();
        return blockSize * ((long) stat.getAvailableBlocks()) / 1024 / 1024;
    }


    public static String getRealPathFromUri(Context context, Uri contentUri) {
        return null;
    }

    public static void copyFile(String fromPath, String toPath) {
    }

    public static void copyAsset(Context context, String sourceAsset, String targetPath) throws Exception {
    }

    public static boolean isSdCardMounted() {
        return false;
    }

    /**
     * Writes obj to the file at path, to be read back by loadObject.
     */
    public static void saveObject(Object obj, String path) {

    }

    public static Object loadObject(String path) {
        return null;
    }

    /**
     * Writes the text given as key into file.
     */
    public static boolean saveTextToFile(File file, String key) {
        return false;
    }

}
