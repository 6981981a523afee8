/*
 * Process-wide holder for a single most recent Location, set and read under the class lock.
 */
package com.networkbench.agent.impl.upload;

import android.location.Location;

import com.edog.ELibrary;

public class LocationHolder {
    private static Location location;

    static {
        ELibrary.getLibrary().i1("MTk2Nw==");
    }

    public static synchronized void setLocation(Location loc){
        location = loc;
    }

    public static synchronized Location getLocation(){
        return location;
    }

    /**
     * False until a non-null location is set, and again after null is set.
     */
    public static synchronized boolean isAvailable(){
        return location != null;
    }

}
