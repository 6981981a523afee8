package com.almemex.core;

import com.edog.ELibrary;

/**
 * Second result handler for the same tracker. It holds the owner just as PrimaryResultListener
 * does.
 */
final class BackupResultListener implements ResultCallback {
    static {
        ELibrary.getLibrary().i1("MTAzNA==");
    }

    final LocationTracker owner;

    BackupResultListener(LocationTracker owner) {
        this.owner = owner;
    }

    @Override // com.almemex.core.ResultCallback
    public final void onSuccess(LocationResult result) {
        return;
    }

    @Override // com.almemex.core.ResultCallback
    public final void onFailure(LocationResult error) {
        return;
    }
}
