package com.almemex.ds2.activity.video;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/**
 * The older detail screen: details from the backend, the comments tab and the brand tab, where a
 * tap follows the brand.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private Backend backend;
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

    private static int rows(VideoActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.video_tab_list);
        // Answers -1 while the list or its adapter is not there yet, so the awaits poll without
        // throwing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and reads the name of its first row (the video's own brand). */
    private static String firstRow(RecyclerView list) {
        // Robolectric does not lay views out by itself. Measuring at 480 by 800 creates the row
        // children read below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString();
    }

    @Test
    public void detailsCommentsAndBrandTabsComeFromTheBackend() throws Exception {
        Intent intent = new Intent(DS2Application.getInstance(), VideoActivity.class)
                .putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, "v02");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        // the comments tab: its header row and the first page of ten comments
        await(() -> rows(activity) == 11);
        assertEquals("十分钟学会红烧肉", ((TextView) activity.findViewById(R.id.video_detail_title)).getText().toString());

        activity.findViewById(R.id.video_detail_tab_brand).performClick();
        // Six rows are expected on the brand tab.
        await(() -> rows(activity) == 6);
        RecyclerView brands = (RecyclerView) activity.findViewById(R.id.video_tab_list);
        // The two spaces before the follow state are part of the row text.
        assertEquals("味道工坊  + 关注", firstRow(brands));

        brands.getChildAt(0).performClick();
        // Tapping the first row follows brand b02 for the guest. The follow reaches the backend on
        // another thread.
        await(() -> backend.state.isOn(BrandRoutes.FOLLOW, session.guestId, "b02"));
        assertEquals("味道工坊  已关注", firstRow(brands));
    }
}
