package com.networkbench.agent.impl.metric;

import android.location.Location;
import android.location.LocationManager;

import com.edog.ELibrary;
import com.networkbench.agent.impl.util.LocationUpdater;

// Location listener created inside ActivityInfo
class ActivityInfo$1 extends LocationUpdater {
    final ActivityInfo owner;

    static {
        ELibrary.getLibrary().i1("MTkwNg==");
    }

    /**
     * Keeps a reference to the ActivityInfo that created it, so that object stays reachable as
     * long as this listener does.
     */
    ActivityInfo$1(ActivityInfo owner, LocationManager manager, long interval, LocationUpdater.LocationCallback callback) {
        super(manager, interval, callback);
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            owner.setLocation(location);
        }
        super.onLocationChanged(location);
    }

}
