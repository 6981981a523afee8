/*
 * Filters repeated taps by remembering the time and id of the last accepted click, in static
 * fields shared by every caller. A call counts as a repeat only when it has the same id and comes
 * within the interval.
 */
package com.almemex.ds2.util;

public class ClickThrottle {
    private static long lastClickTime = 0L;
    private static long defaultInterval = 1000L;
    private static int lastClickId = -1;

    public static boolean isRepeatedClick() {
        return isRepeatedClickWithInterval(-1, defaultInterval);
    }

    public static boolean isRepeatedClickWithId(int id) {
        return isRepeatedClickWithInterval(id, defaultInterval);
    }

    public static boolean isRepeatedClickWithInterval(int id, long intervalMs) {
        boolean repeat = false;
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        // A new id, no earlier click, or an elapsed interval accepts the click and restarts the
        // window, and a repeat does not move it. With 1000 ms and one id, calls at t, t+600 and
        // t+1200 give false, true, false. isRepeatedClick uses id -1, which equals the starting
        // lastClickId.
        if (lastClickId != id || lastClickTime <= 0 || delta >= intervalMs) {
            lastClickTime = now;
            lastClickId = id;
        } else {
            repeat = true;
        }
        return repeat;
    }
}
