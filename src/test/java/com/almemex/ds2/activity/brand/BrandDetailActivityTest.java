/*
 * Runs BrandDetailActivity for seed brand b01 against a freshly started replacement backend with
 * its own guest session, then checks the header, the list and the follow button. The list's
 * adapter is a HeaderViewListAdapter, so the video count is read from the wrapped adapter to leave
 * header rows out. Clicking follow must relabel the button and also record the follow on the
 * backend for this guest.
 */
package com.almemex.ds2.activity.brand;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BrandRoutes;
import backend.State;

/** BrandDetailActivity shows a brand of the seed with its videos and follows it. */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailActivityTest {

    private Backend backend;
    private State.Session session;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
        // The token and guest id go to the app before the activity starts, so its requests run as
        // this guest.
        session = TestBackend.issueGuestSession(backend);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    @Test
    public void followingTheBrandReachesTheBackendAndTheButton() throws Exception {
        Intent intent = new Intent(DS2Application.getInstance(), BrandDetailActivity.class)
                .putExtra(BrandDetailActivity.EXTRA_BRAND_ID, "b01")
                .putExtra(BrandDetailActivity.EXTRA_FROM, "home");
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.brand_detail_list);
        TextView follow = (TextView) activity.findViewById(R.id.brand_header_follow);
        // The button text stays empty until the brand has loaded; await idles the main looper
        // meanwhile.
        await(() -> follow.getText().length() > 0);

        assertEquals("途行汽车", ((TextView) activity.findViewById(R.id.brand_detail_name)).getText().toString());
        assertEquals(4, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("+ 关注", follow.getText().toString());

        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(backend.state.isOn(BrandRoutes.FOLLOW, session.guestId, "b01"));
    }
}
