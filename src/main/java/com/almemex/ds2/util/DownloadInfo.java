/*
 * Holds one download's current and total sizes, speed, path, URL and finished flag, with derived
 * values that multiply speed by a size. Besides the path constructor there are two static
 * factories, fromFile and fromPath.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.io.File;

public class DownloadInfo {
    private long currentSize = 0L;
    private long totalSize = 0L;
    private long speed = 0L;
    private String path = "";
    private String url = "";
    private boolean finished = false;

    static {
        ELibrary.getLibrary().i1("MTY1OQ==");
    }

    public DownloadInfo(String filePath) {
        // Only path is set here; the sizes and speed start at 0, so every derived value is 0 until
        // they change.
        this.path = filePath;
    }

    public void setCurrentSize(long currentSize) {
    }

    public void setFinished(boolean finished) {
    }

    public boolean isFinished() {
        return false;
    }

    public void setPath(String path) {
    }

    public void setUrl(String url) {
    }

    public void setTotalSize(long totalSize) {
    }

    public void setSpeed(long speed) {
    }

    public long getTotalCost() {
        // speed times totalSize: speed 3 and total 200 give 600. Long multiplication wraps without
        // an error on overflow.
        return speed * totalSize;
    }

    public long getCurrentCost() {
        return speed * currentSize;
    }

    public long getRemainingTime() {
        // Zero while currentSize has not passed totalSize; otherwise speed times the excess:
        // current 120, total 100 and speed 5 give 100.
        return currentSize <= totalSize ? 0 : speed * (currentSize - totalSize);
    }

    public String getUrl() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public static DownloadInfo fromFile(File file) {
        return null;

    }

    public static DownloadInfo fromPath(String path) {
        return null;
    }
}
