/*
 * Receives a report outcome on the tracker's handler: code 0 goes to onSuccess and any other code
 * to onFailure.
 */
package com.almemex.core;

public interface ResultCallback {
    void onFailure(LocationResult locationResult);

    void onSuccess(LocationResult locationResult);
}
