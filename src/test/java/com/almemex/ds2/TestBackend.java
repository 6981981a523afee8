package com.almemex.ds2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.AppConfig;

import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.State;

/** What the tests against the replacement backend (stubs/backend) share: start, guest session, stop, wait. */
public final class TestBackend {

    /**
     * Ten seconds of real time.
     */
    public static final long DEFAULT_TIMEOUT_MILLIS = 10000;

    private TestBackend() {
    }

    /** Issues a new guest session and gives its token and guest id to the app. */
    public static State.Session issueGuestSession(Backend backend) {
        State.Session session = backend.state.issue("");
        // The app gets this session's token and guest id, so its requests run as this guest.
        DS2Application.getInstance().setToken(session.token);
        DS2Application.getInstance().setGuestId(session.guestId);
        return session;
    }

    /** Stops the backend and forgets its address. */
    public static void stop(Backend backend) {
        backend.stop();
        // Clears the address so no later test reaches a stopped backend.
        System.clearProperty(AppConfig.API_BASE_PROPERTY);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        await("state reached", DEFAULT_TIMEOUT_MILLIS, condition);
    }

    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, DEFAULT_TIMEOUT_MILLIS, condition);
    }

    public static void await(long timeoutMillis, BooleanSupplier condition) throws InterruptedException {
        await("state reached", timeoutMillis, condition);
    }

    /** Idles the main looper (xUtils posts its callbacks there) until the condition holds; asserts it. */
    private static void await(String what, long timeoutMillis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked first, so nothing is idled when it already holds.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the timeout, so a condition reached on the last idle still
        // passes; what is the failure message.
        assertTrue(what, condition.getAsBoolean());
    }
}
