package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;

/**
 * Runnable tied to the voice exchange screen; running it does nothing.
 */
class VoiceRunnable implements Runnable {
    final ExChangeVoiceActivity activity;

    VoiceRunnable(ExChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0NQ==");
    }
}
