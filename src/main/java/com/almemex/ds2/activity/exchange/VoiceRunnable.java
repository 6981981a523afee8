package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;

/**
 * Opens the keyboard on the code input once the voice code is on its way.
 */
class VoiceRunnable implements Runnable {
    final ExChangeVoiceActivity activity;

    VoiceRunnable(ExChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showKeyboard();
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0NQ==");
    }
}
