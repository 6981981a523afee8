/*
 * Handles the outcome of the first report. A success ends the run through finish, while a failure
 * only schedules retryLater, so the caller hears nothing until the retry settles.
 */
package com.almemex.core;

import com.edog.ELibrary;

final class PrimaryResultListener implements ResultCallback {
    static {
        ELibrary.getLibrary().i1("MTAzMw==");
    }

    final LocationTracker owner;

    PrimaryResultListener(LocationTracker owner) {
        this.owner = owner;
    }

    @Override // com.almemex.core.ResultCallback
    public final void onSuccess(LocationResult result) {
        this.owner.finish(result);
    }

    @Override // com.almemex.core.ResultCallback
    public final void onFailure(LocationResult error) {
        // The first report failed: the backup listener hears the retry.
        this.owner.retryLater();
    }
}
