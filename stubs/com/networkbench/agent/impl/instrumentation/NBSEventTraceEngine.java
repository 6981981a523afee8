package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for the performance agent's click tracer, which the app calls around its onClick
 * bodies (enter, then exit). It records nothing.
 */
public class NBSEventTraceEngine {

    private NBSEventTraceEngine() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
