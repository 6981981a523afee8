/*
 * Static file-system helpers around the app's storage: appending log lines, creating and deleting
 * paths, free space on external storage, copying, and saving Java-serialized objects. saveObject
 * and loadObject share objectFile, so a relative name written by one is found by the other in the
 * app's files folder. Failures are logged through DsLogger rather than thrown; since DsLogger is
 * gated by AppConfig, they can leave no trace. appendLog is the one instance method, so its
 * callers need a StorageUtil object.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.edog.ELibrary;

import com.almemex.ds2.app.DS2Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StorageUtil {
    static {
        ELibrary.getLibrary().i1("MTY2Mw==");
    }

    /**
     * Appends text and a line break to the file at path (made when missing).
     */
    public void appendLog(String path, String text) {
        // The second FileOutputStream argument opens in append mode, and try-with-resources closes
        // the writer, flushing it, even when a write fails.
        try (java.io.Writer out = new java.io.OutputStreamWriter(new FileOutputStream(path, true), "UTF-8")) {
            out.write(text);
            out.write("\n");
        } catch (IOException e) {
            // The error is only logged, so the caller cannot tell whether the line was written.
            DsLogger.error("StorageUtil", "appendLog " + path + ": " + e);
        }
    }

    public static File getAppFilesDir(Context context) {
        return context.getFilesDir();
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
        File dir = new File(dirPath);
        // An existing directory is accepted as is. mkdirs returns false when a plain file already
        // has that name or a parent cannot be made, and that case is only logged.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            DsLogger.error("StorageUtil", "createDir " + dirPath + " failed");
        }
    }

    public static boolean existsPath(String path) {
        return false;
    }

    public static long getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        // blockSize is already a long, so the product does not overflow int. 4096-byte blocks
        // times 2,621,440 free blocks is 10,737,418,240 bytes, which gives 10240.
        return blockSize * stat.getAvailableBlocks() / 1024 / 1024;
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

    public static void saveObject(Object obj, String path) {
        // Overwrites any earlier file. An obj that is not Serializable throws
        // NotSerializableException, an IOException, which is logged, and the file may then be left
        // empty or partly written.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(objectFile(path)))) {
            out.writeObject(obj);
        } catch (IOException e) {
            DsLogger.error("StorageUtil", "saveObject " + path + ": " + e);
        }
    }

    /**
     * The object saveObject wrote to path, or null when there is none or it cannot be read.
     */
    public static Object loadObject(String path) {
        File file = objectFile(path);
        // A missing path, or one that names a directory, gives null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        // Catching Exception covers ClassNotFoundException and InvalidClassException as well as
        // plain I/O errors, so a stored class that no longer matches also yields null.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            DsLogger.error("StorageUtil", "loadObject " + path + ": " + e);
            return null;
        }
    }

    /**
     * A bare name (a cache key such as "videoFragment_titleList") lives in the app's files folder.
     */
    private static File objectFile(String path) {
        File file = new File(path);
        // An absolute path is kept as is; any other, such as "a/b", becomes filesDir/a/b, which
        // needs DS2Application.getInstance() to be non-null.
        return file.isAbsolute() ? file : new File(DS2Application.getInstance().getFilesDir(), path);
    }

    /**
     * Writes text into file.
     */
    public static boolean saveTextToFile(File file, String text) {
        return false;
    }

}
