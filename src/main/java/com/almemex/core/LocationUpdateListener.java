/*
 * Passes LocationManager callbacks on to LocationTracker: each fix goes to onLocation, and a
 * disabled provider goes to onLocationUnavailable. The tracker's waiting flag means only the first
 * of these calls counts.
 */
package com.almemex.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {
    final LocationTracker owner;

    LocationUpdateListener(LocationTracker owner) {
        this.owner = owner;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        this.owner.onLocation(location);
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        // No fix will come from a disabled provider: report with what is known now.
        this.owner.onLocationUnavailable();
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        // Enabling a provider starts nothing here; the tracker keeps waiting until a fix arrives
        // or its timeout fires.
        return;
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        return;
    }
}
