/*
 * Timings in milliseconds: shortDelay caps the wait for a location fix, and longDelay sets the gap
 * before the retry.
 */
package com.almemex.core;

public final class Delays {
    public static int shortDelay = 10000;
    public static int longDelay = 20000;
}
