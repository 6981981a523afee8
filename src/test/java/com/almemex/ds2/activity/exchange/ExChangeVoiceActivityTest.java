/*
 * Drives the voice-code exchange end to end. exchange() logs a user in on the backend and in the
 * app, opens the activity for a goods id, and waits for the tip and the price. It then enters the
 * code the backend sent to the user's phone and confirms the dialog. One test checks that a
 * purchase lowers the balance and that the success screen shows the order. The other checks that
 * too few coins leave the balance untouched and open no screen.
 */
package com.almemex.ds2.activity.exchange;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.AppConfig2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.ExchangeRoutes;
import backend.State;

/**
 * The voice-code exchange against the replacement backend: u1001 has 120 coins, u1002 35;
 * goods g02 costs 100, g05 50.
 */
@RunWith(RobolectricTestRunner.class)
public class ExChangeVoiceActivityTest {

    /**
     * Longer than TestBackend's 10 s default, and used for each wait below.
     */
    private static final long TIMEOUT_MILLIS = 30000;
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs the user in, opens the exchange of goodsId, types the voice code and confirms. */
    private ExChangeVoiceActivity exchange(String userId, String phone, String goodsId) throws Exception {
        State.Session session = TestBackend.issueGuestSession(backend);
        backend.state.login(session, userId);
        DS2Application app = DS2Application.getInstance();
        // The phone stored here must match the one passed to codeSentTo below.
        app.setUserBeanStr("{\"userId\":\"" + userId + "\",\"tele\":\"" + phone + "\"}");
        app.setLoginPersisted(true);
        Intent intent = new Intent(app, ExChangeVoiceActivity.class).putExtra(AppConfig2.GOODS_ID_KEY, goodsId);
        ExChangeVoiceActivity activity = Robolectric.buildActivity(ExChangeVoiceActivity.class, intent).setup().get();
        await(TIMEOUT_MILLIS, () -> text(activity, R.id.exchange_tip).endsWith("请注意接听")
                && text(activity, R.id.exchange_price).length() > 0);

        ((TextView) activity.findViewById(R.id.exchange_code)).setText(ExchangeRoutes.codeSentTo(backend, phone));
        // Entering the code is expected to bring up a confirmation dialog, and its yes button
        // submits the exchange.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_yes).performClick();
        return activity;
    }

    @Test
    public void enoughCoinsBuyTheGoodsAndTheSuccessPageShowsTheRest() throws Exception {
        ExChangeVoiceActivity activity = exchange("u1001", "13800000001", "g02");
        await(TIMEOUT_MILLIS, () -> activity.isFinishing());
        // 120 coins minus the price of 100 leaves 20.
        assertEquals(20, backend.state.coins("u1001"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeSuccessActivity.class.getName(), next.getComponent().getClassName());
        ExchangeSuccessActivity success = Robolectric.buildActivity(ExchangeSuccessActivity.class, next).setup().get();
        // The success screen must show the same remaining 20 and the goods name.
        await(TIMEOUT_MILLIS, () -> text(success, R.id.success_coin).equals("剩余金币：20")
                && text(success, R.id.success_goods_name).equals("10元话费充值"));
        assertTrue(text(success, R.id.success_order).startsWith("订单号：DS"));
        // A timestamp in yyyy-MM-dd HH:mm:ss form.
        assertTrue(text(success, R.id.success_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void tooFewCoinsLeaveTheBalanceAndSayWhy() throws Exception {
        ExChangeVoiceActivity activity = exchange("u1002", "13800000002", "g05");
        // 35 coins fall short of the 50 that g05 costs, so the latest dialog must carry the
        // not-enough-coins title.
        await(TIMEOUT_MILLIS, () -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString().equals("金币不足"));
        assertEquals(35, backend.state.coins("u1002"));
        // No screen opens after a refused exchange.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
