/*
 * Checks that the crash reporter records an uncaught exception as one FATAL entry in the session's
 * errors section and then passes the same throwable on to the default handler, which the test
 * swaps for a capturing one.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void crashIsRecordedThenHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] handedOn = new Throwable[1];
        // Captures the throwable instead of ending the thread, so the test can assert what the
        // reporter handed on; it must be in place before the crash is reported.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            SessionManager manager = SessionManager.getInstance(RuntimeEnvironment.getApplication());
            CrashReporter reporter = new CrashReporter();
            reporter.setReporter(manager.getRegistry().getReporter());
            IllegalStateException crash = new IllegalStateException("boom");

            reporter.uncaughtException(Thread.currentThread(), crash);

            // assertSame, not assertEquals: the very object thrown must be passed on, not a
            // wrapper or a copy.
            assertSame(crash, handedOn[0]);
            JSONArray errors = manager.buildMessage().getSection("errors");
            assertEquals(1, errors.length());
            assertEquals("FATAL", errors.getJSONObject(0).getString("kind"));
            assertTrue(errors.getJSONObject(0).getString("error").contains("IllegalStateException: boom"));
        } finally {
            // The default handler is shared by the whole JVM, so the earlier one is restored even
            // when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
