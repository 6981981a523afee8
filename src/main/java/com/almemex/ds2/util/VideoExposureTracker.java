/*
 * Stores video exposure records in the app's xUtils database through one DbManager opened on first
 * use. It saves one record or many with saveOrUpdate, reads the records for one list position, and
 * deletes every row of a table. Database failures are logged or printed and become a no-op, an
 * empty list or 0, so database errors do not reach callers.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.VideoImpExposureBean;

import java.util.List;

public class VideoExposureTracker {

    /**
     * Public and static, so other code can read or replace the shared DbManager; getDatabase only
     * opens one while this is null.
     */
    public static org.xutils.DbManager database;

    static {
        ELibrary.getLibrary().i1("MTY1Ng==");
    }

    /**
     * The app's database (DS2Application.getDaoConfig: "ds_db"), opened on first use.
     */
    public static org.xutils.DbManager getDatabase() {
        if (database == null) {
            try {
                database = org.xutils.x.getDb(DS2Application.getInstance().getDaoConfig());
            } catch (org.xutils.ex.DbException e) {
                // On failure database stays null, so the next call tries again. Until then
                // getDatabase returns null, and the resulting NullPointerException is caught by
                // the try blocks that call it.
                DsLogger.error("VideoExposureTracker", "database not opened: " + e);
            }
        }
        return database;
    }

    /**
     * A new record gets its id on insert; saving it again updates that row, so each exposure is
     * stored once.
     */
    public static void saveExposure(VideoImpExposureBean record) {
        try {
            getDatabase().saveOrUpdate(record);
        } catch (Exception e) {
            DsLogger.error("VideoExposureTracker", "saveExposure " + e);
        }
    }

    public static void saveExposures(List<VideoImpExposureBean> records) {
        // Records are saved one at a time, each with its own try, so one failing record does not
        // stop the rest. A null list throws.
        for (VideoImpExposureBean record : records) {
            saveExposure(record);
        }
    }

    public static List<VideoImpExposureBean> getExposureList(int position) {
        try {
            List<VideoImpExposureBean> list = getDatabase().selector(VideoImpExposureBean.class)
                    .where("position", "=", String.valueOf(position)).findAll();
            // findAll can return null when nothing matches, so callers always get a list they can
            // iterate.
            return list == null ? new java.util.ArrayList<VideoImpExposureBean>() : list;
        } catch (Exception e) {
            DsLogger.error("VideoExposureTracker", "getExposureList " + e);
            return new java.util.ArrayList<VideoImpExposureBean>();
        }
    }

    public static long clearExposures(Class beanClass) {
        try {
            // Deletes every row of the table mapped to beanClass.
            getDatabase().delete(beanClass);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The return in finally always gives 0, and it also discards any Throwable thrown in
            // the try or catch.
            return 0;
        }
    }

}
