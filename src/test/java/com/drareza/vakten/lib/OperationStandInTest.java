/*
 * Runs an AuthenticateOperation against the library's native side, which answers with a refusal.
 * The test checks the status the operation reports and that the context stays unassociated.
 */
package com.drareza.vakten.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs against the native stand-in (stubs/native/vakten), which answers as a refusing service. */
@RunWith(RobolectricTestRunner.class)
public class OperationStandInTest {

    @Test
    public void authenticationRunsAndReportsRefusal() throws Exception {
        // The context comes from the shared instance, built on the test application.
        VaktenContext context = VaktenContext.getInstance(RuntimeEnvironment.getApplication());
        Operation operation = new AuthenticateOperation(context, "user", "site", "token");
        operation.run();
        assertEquals(ResultCodes.CODE_99, operation.getStatus());
        // After a refused authentication the context reports no association.
        assertFalse(context.associated());
    }
}
