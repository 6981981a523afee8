/*
 * Robolectric tests of the login screen against a backend started per test with a guest session.
 * logIn types a phone number, asks for a code, waits until the backend has recorded the code sent
 * to that phone, types it with an optional suffix and submits. The first test opens the login
 * screen from the user tab and feeds its result back, so the tab then shows the seed user's name
 * and coins. The second test submits a wrong code and checks that the client and the server
 * session both stay a guest.
 */
package com.almemex.ds2.activity.login;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.fragment.model.UserFragment;
import com.almemex.ds2.app.DS2Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.ExchangeRoutes;
import backend.State;

/**
 * The login screen against the replacement backend: a guest logs in from the user tab with the
 * code sent to a seed user's phone (u1001 小明, 120 coins, 13800000001); a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;
    /**
     * The session's userId shows on the server side who the guest has logged in as.
     */
    private State.Session session;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
        session = TestBackend.issueGuestSession(backend);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the phone, has the code sent, types it with suffix appended and taps login. */
    private void logIn(LoginActivity login, String phone, String suffix) throws Exception {
        ((TextView) login.findViewById(R.id.login_phone)).setText(phone);
        // Sending the code is asynchronous, so the code is read back from the backend only once it
        // has been recorded.
        login.findViewById(R.id.login_send_code).performClick();
        await(() -> ExchangeRoutes.codeSentTo(backend, phone) != null);
        ((TextView) login.findViewById(R.id.login_code)).setText(ExchangeRoutes.codeSentTo(backend, phone) + suffix);
        // A non-empty suffix makes the typed code differ from the one sent.
        login.findViewById(R.id.login_submit).performClick();
    }

    @Test
    public void guestLogsInFromTheUserTabWhichThenShowsTheUsersNameAndCoins() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFragment fragment = new UserFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A guest's user tab shows the not-logged-in label in the nick field.
        assertEquals("未登录", text(main, R.id.user_nick));

        main.findViewById(R.id.user_nick).performClick();
        // The tab starts login for a result, so the result can later be delivered back to it.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        logIn(login, "13800000001", "");
        // The login screen finishes itself after a successful login, with a request running in
        // between, so the test polls for that.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The guest's server session is now bound to the seed user u1001.
        assertEquals("u1001", session.userId);

        // Delivering RESULT_OK to the host is what makes the user tab reload the user's name and
        // coins.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> text(main, R.id.user_nick).equals("小明"));
        // 120 is the seed user's coin balance.
        assertEquals("金币：120", text(main, R.id.user_coin));
    }

    @Test
    public void wrongCodeIsRefusedAndLeavesTheGuest() throws Exception {
        // Started without a caller, since only the refusal is checked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Appending "0" turns the sent code into a wrong one.
        logIn(login, "13800000002", "0");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After the refusal nothing is saved: the app has no persisted login and an empty user id,
        // and the server session has no user either.
        assertFalse(DS2Application.getInstance().isLoginPersisted());
        assertEquals("", DS2Application.getInstance().getUserBean().getUserId());
        assertEquals("", session.userId);
    }
}
