/*
 * Drives the verification-code dialog of VerifyCodeHelper against a fresh backend. Before each
 * test a guest session is issued, the dialog is shown, and its send button is clicked. Setup then
 * waits until the button is disabled, the sign that a code went out and the countdown began. The
 * tests then read the countdown from the button's text and enter codes. The backend is asked which
 * code it sent to PHONE.
 */
package com.almemex.ds2.util;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.ExchangeRoutes;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeHelperTest {

    private static final String PHONE = "13800000003";
    /**
     * Upper bound for each await in these tests, in milliseconds.
     */
    private static final long TIMEOUT_MILLIS = 30000;
    private Backend backend;
    private VerifyCodeHelper helper;
    private Dialog dialog;
    /** What the listener heard: "true:<code>" or "false:<reason>". */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void showDialog() throws Exception {
        backend = Backend.startForApp();
        State.Session session = TestBackend.issueGuestSession(backend);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener writes each result into heard as success:text, so the test checks both the
        // outcome and the text it carries.
        helper = new VerifyCodeHelper(activity, PHONE, "ds2", session.token,
                (success, context, text) -> heard.add(success + ":" + text));
        helper.showDialog(activity);
        // The dialog that showDialog just opened, found through Robolectric's record of the latest
        // dialog.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.verify_send).performClick();
        await(TIMEOUT_MILLIS, () -> !dialog.findViewById(R.id.verify_send).isEnabled());
    }

    @After
    public void stopBackend() {
        // The dialog is dismissed before the backend stops.
        helper.dismissDialog();
        TestBackend.stop(backend);
    }

    private String send() {
        return ((Button) dialog.findViewById(R.id.verify_send)).getText().toString();
    }

    /** The seconds the send button shows, 0 when it shows none. */
    private int seconds() {
        String text = send();
        // Cuts the four-character suffix and parses what is left; for example "59" plus the suffix
        // gives 59, and text without the suffix gives 0.
        return text.endsWith("秒后重发") ? Integer.parseInt(text.substring(0, text.length() - 4)) : 0;
    }

    @Test
    public void aSentCodeStartsASixtySecondCountdown() throws Exception {
        // The countdown text may not be set yet when setup ends, so the test waits for a number.
        await(TIMEOUT_MILLIS, () -> seconds() > 0);
        int first = seconds();
        // A few seconds may pass before the first reading, so anything from 56 to 60 passes.
        assertTrue("starts at 60: " + first, first <= 60 && first > 55);
        // Waiting for a smaller number proves the count goes down while the button stays disabled.
        await(TIMEOUT_MILLIS, () -> seconds() > 0 && seconds() < first);
        assertFalse(dialog.findViewById(R.id.verify_send).isEnabled());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentOneAccepted() throws Exception {
        String code = ExchangeRoutes.codeSentTo(backend, PHONE);
        EditText input = (EditText) dialog.findViewById(R.id.verify_code);
        // Picks whichever of two codes differs from the sent one, so the entry is always wrong.
        input.setText(code.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.verify_ok).performClick();
        await(TIMEOUT_MILLIS, () -> heard.size() == 1);
        assertEquals("false:验证码错误", heard.get(0));
        // A wrong code leaves the dialog open for another try.
        assertTrue(dialog.isShowing());

        input.setText(code);
        dialog.findViewById(R.id.verify_ok).performClick();
        await(TIMEOUT_MILLIS, () -> heard.size() == 2);
        assertEquals("true:" + code, heard.get(1));
        // The right code closes the dialog and reports true with the code entered.
        assertFalse(dialog.isShowing());
    }
}
