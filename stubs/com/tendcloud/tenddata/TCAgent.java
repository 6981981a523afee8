package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for the TalkingData analytics entry point. The app only starts it
 * ({@link #init(Context)}, from its Application); the stand-in records nothing and sends
 * nothing anywhere.
 */
public class TCAgent {

    private TCAgent() {
    }

    public static void init(Context context) {
    }
}
