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
        this.owner.finish(result);
    }

    @Override // com.almemex.core.ResultCallback
    public final void onFailure(LocationResult error) {
        // The retry failed too: no more tries, the failure is final.
        this.owner.finish(error);
    }
}
