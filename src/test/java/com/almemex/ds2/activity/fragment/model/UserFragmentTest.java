/*
 * Shows UserFragment for a logged-in user inside a bare FragmentActivity. It checks what the
 * replacement backend's profile data puts on the page: the message badge, coins, prize row and
 * user id, plus the screens its rows open. showPageOf() issues a guest session, logs it in as the
 * user and stores that user id in the app. It then adds the fragment and waits until the nick name
 * and the new-message data have both arrived.
 */
package com.almemex.ds2.activity.fragment.model;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.settings.SettingsActivity;
import com.almemex.ds2.activity.share.ShareAPPActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.AppConfig2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import backend.State;

/**
 * The user page of a logged-in user in a plain FragmentActivity against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    private View showPageOf(String userId, String nickName) throws Exception {
        State.Session session = TestBackend.issueGuestSession(backend);
        backend.state.login(session, userId);
        DS2Application app = DS2Application.getInstance();
        // The nick name and coins asserted later are not in this JSON, so they have to come from
        // the backend.
        app.setUserBeanStr("{\"userId\":\"" + userId + "\"}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserFragment fragment = new UserFragment();
        // commitNow runs the transaction at once, so getView() below already returns the page.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.getView();
        TextView nick = (TextView) page.findViewById(R.id.user_nick);
        // Both conditions are needed: the nick name shows the profile loaded, and getNewMsg()
        // shows the message check finished.
        await(() -> nick.getText().toString().equals(nickName) && app.getNewMsg() != null);
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void profileWithNewMessagesShowsTheBadgeUntilTheMessagesAreSeen() throws Exception {
        View page = showPageOf("u1001", "小明");
        View badge = page.findViewById(R.id.user_msg_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the count of new messages, which is 2 for u1001.
        assertEquals("2", text(page, R.id.user_msg_badge));
        assertEquals("金币：120", text(page, R.id.user_coin));
        assertEquals("春日抽奖：运动水杯 待领取", text(page, R.id.user_prize_name));

        page.findViewById(R.id.user_msg_layout).performClick();
        // Opening the messages hides the badge at once, with no looper step in between.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void profileWithoutNewMessagesHasNoBadge() throws Exception {
        View page = showPageOf("u1002", "丽丽");
        assertEquals(View.GONE, page.findViewById(R.id.user_msg_badge).getVisibility());
        // u1002 has neither new messages nor a prize, so both rows are gone.
        assertEquals(View.GONE, page.findViewById(R.id.user_prize_layout).getVisibility());
        assertEquals("ID：u1002", text(page, R.id.user_id));
    }

    @Test
    public void shareEntryAndSettingsRowOpenTheirScreens() throws Exception {
        View page = showPageOf("u1001", "小明");
        // The share row is waited for separately, because the nick-name wait above does not cover
        // it.
        await(() -> page.findViewById(R.id.user_share_layout).getVisibility() == View.VISIBLE);
        // The page's context is the hosting activity, whose shadow records each started intent in
        // order.
        ShadowActivity activity = shadowOf((Activity) page.getContext());

        page.findViewById(R.id.user_share_layout).performClick();
        Intent share = activity.getNextStartedActivity();
        assertEquals(ShareAPPActivity.class.getName(), share.getComponent().getClassName());
        // The share screen is asked to show a reward of 50 coins.
        assertTrue(share.getBooleanExtra(AppConfig2.SHARE_APP_SHOW_COINS_KEY, false));
        assertEquals(50, share.getIntExtra(AppConfig2.SHARE_APP_COINS_COUNT_KEY, 0));

        page.findViewById(R.id.user_setting_layout).performClick();
        assertEquals(SettingsActivity.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
    }
}
