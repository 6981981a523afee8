/*
 * Throws an uncaught exception on a new thread, then reads every file in DS2Application.crashDir
 * for its message. The handler that the application installs must have written a log containing
 * it.
 */
package com.almemex.ds2.crash;

import static org.junit.Assert.assertTrue;

import com.almemex.ds2.app.DS2Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * DS2Application installs CrashHandler, which writes a log for an uncaught exception.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsLoggedUnderTheCrashFolder() throws Exception {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash-test-12");
        });
        thread.start();
        // join returns once the thread has died, by which point its uncaught-exception handler has
        // run on that thread.
        thread.join();

        File[] logs = DS2Application.crashDir.listFiles();
        boolean found = false;
        // A null listing, for example a missing folder, is treated as empty, so the test fails
        // with its message instead of a NullPointerException.
        for (File log : logs == null ? new File[0] : logs) {
            // Combined with |= so that any one file holding the message passes the test.
            found |= new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("crash-test-12");
        }
        assertTrue("crash log in " + DS2Application.crashDir, found);
    }
}
