package com.almemex.ds2.activity.exchange;

import com.edog.ELibrary;
import com.almemex.ds2.views.VoicePwdEditText;

/**
 * Called by VoicePwdEditText once the four digits are entered.
 */
class VoiceInputFinishListener implements VoicePwdEditText.OnInputFinishListener {
    final ExChangeVoiceActivity activity;

    VoiceInputFinishListener(ExChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinish(String code) {
        activity.onVoiceCodeInput(code);
    }

    // Native library hook for this class
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTE0Ng==");
    }
}
