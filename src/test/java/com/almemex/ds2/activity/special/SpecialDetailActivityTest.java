/*
 * Opens SpecialDetailActivity for special s01 under a guest session and waits for its list. It
 * then checks the header name and the order of the four video ids, and taps the like control on
 * the second row. The like must show at once on the row's bean and reach the backend under the
 * guest's id.
 */
package com.almemex.ds2.activity.special;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.adapter.SpecialDetailAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.SpecialDetailItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** SpecialDetailActivity shows a special of the seed with its videos; a row's like reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDetailActivityTest {

    private Backend backend;
    /**
     * Kept so the test can ask the backend about the like by the session's guestId.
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

    @Test
    public void specialShowsItsVideosAndARowCanBeLiked() throws Exception {
        Intent intent = new Intent(DS2Application.getInstance(), SpecialDetailActivity.class)
                .putExtra(SpecialDetailActivity.EXTRA_SPECIAL_ID, "s01");
        SpecialDetailActivity activity = Robolectric.buildActivity(SpecialDetailActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.special_detail_list);
        // The ListView has wrapped its adapter in a HeaderViewListAdapter, so it is unwrapped to
        // reach the SpecialDetailAdapter.
        SpecialDetailAdapter adapter = (SpecialDetailAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        await(() -> adapter.getCount() > 0);

        assertEquals("自驾去远方", ((TextView) activity.findViewById(R.id.special_header_name)).getText().toString());
        // Expected ids in adapter order, so both the count and the order of the special's videos
        // are checked.
        String[] ids = { "v01", "v14", "v08", "v20" };
        assertEquals(ids.length, adapter.getCount());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], ((SpecialDetailItemBean) adapter.getItem(i)).getVideoId());
        }

        // getView builds a new row for position 1 with no recycled view, and clicking its like
        // control must flip that bean's approve flag at once, without waiting.
        adapter.getView(1, null, list).findViewById(R.id.special_item_like).performClick();
        assertTrue(((SpecialDetailItemBean) adapter.getItem(1)).isApprove());
        // Polled, since the like request finishes after the click. With no user logged in it is
        // recorded under the guest id.
        await(() -> backend.state.isOn("like", session.guestId, "v14"));
    }
}
