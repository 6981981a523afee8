package com.almemex.ds2.activity.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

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
        session = backend.state.issue("");
        DS2Application.getInstance().setToken(session.token);
        DS2Application.getInstance().setGuestId(session.guestId);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(AppConfig.API_BASE_PROPERTY);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void followingTheBrandReachesTheBackendAndTheButton() throws Exception {
        Intent intent = new Intent(DS2Application.getInstance(), BrandDetailActivity.class)
                .putExtra(BrandDetailActivity.EXTRA_BRAND_ID, "b01")
                .putExtra(BrandDetailActivity.EXTRA_FROM, "home");
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.brand_detail_list);
        TextView follow = (TextView) activity.findViewById(R.id.brand_header_follow);
        await(() -> follow.getText().length() > 0);

        assertEquals("途行汽车", ((TextView) activity.findViewById(R.id.brand_detail_name)).getText().toString());
        assertEquals(4, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("+ 关注", follow.getText().toString());

        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(backend.state.isOn(BrandRoutes.FOLLOW, session.guestId, "b01"));
    }
}
