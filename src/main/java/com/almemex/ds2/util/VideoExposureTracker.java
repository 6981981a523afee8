package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoImpExposureBean;

import java.util.List;

public class VideoExposureTracker {

    public static org.xutils.DbManager database;

    static {
        ELibrary.getLibrary().i1("MTY1Ng==");
    }

    public static org.xutils.DbManager getDatabase() {
        return null;
    }

    public static void saveExposure(VideoImpExposureBean record) {
    }

    public static void saveExposures(List<VideoImpExposureBean> records) {
    }

    /**
     * Returns the stored records for the given position.
     */
    public static List<VideoImpExposureBean> getExposureList(int position) {
        return null;
    }

    /**
     * The finally block returns 0 in every case and discards any exception, including one from
     * getDatabase().
     */
    public static long clearExposures(Class beanClass) {
        try {
            getDatabase().delete(beanClass);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return 0;
        }
    }

}
