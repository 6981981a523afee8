package com.almemex.core;

/**
 * Told, on the tracker's handler thread, the final result of one report: code 0 with the token as
 * message, or the failure after the retry.
 */
public interface TrackerCallback {
    /**
     * Called once per report, after any retry has run.
     */
    void onTrackResult(ActionType action, LocationResult result);
}
