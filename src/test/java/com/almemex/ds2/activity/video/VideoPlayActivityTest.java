/*
 * Drives VideoPlayActivity against a per-test backend and a guest session. open builds the screen
 * and waits until both the video details and the first comment page are in, so every test starts
 * from a filled screen. The helpers read the VideoView shadow, text views and the comment adapter.
 * answerInput plays the user's part in VideoInputActivity by returning its result to the screen.
 * The tests cover starting playback, landscape full screen, like and follow kept on the server,
 * posting and paging comments, and a token refused to a guest.
 */
package com.almemex.ds2.activity.video;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.activity.fragment.model.video.brand.VideoInputActivity;
import com.almemex.ds2.activity.login.LoginActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.views.XListGroupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

import backend.Backend;
import backend.BrandRoutes;
import backend.State;
import backend.VideoRoutes;

/**
 * The play screen against the replacement backend: details and token to playing, the like and
 * follow switches, comments and replies posted and paged, a token the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private Backend backend;
    /**
     * Kept for its guestId, under which the backend records this guest's likes and follows.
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

    private VideoPlayActivity open(String videoId) throws Exception {
        Intent intent = new Intent(DS2Application.getInstance(), VideoPlayActivity.class)
                .putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, videoId);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // commentPage above zero means at least one page of comments has been loaded.
        await(() -> activity.videoDetails != null && activity.commentPage > 0);
        return activity;
    }

    private static ShadowVideoView player(Activity activity) {
        // The shadow exposes the URI set on the VideoView and the listeners it registered, so a
        // test can read the address and fire onPrepared itself.
        return shadowOf((VideoView) activity.findViewById(R.id.video_play_view));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ExpandableListAdapter comments(Activity activity) {
        return ((XListGroupView) activity.findViewById(R.id.video_play_comments)).getExpandableListAdapter();
    }

    /** Writes text in the input the screen opened and sends it. */
    private static void answerInput(Activity activity, String text) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the oldest start for result the screen made. The class check makes sure it opened
        // the input screen and not some other screen.
        ShadowActivity.IntentForResult input = shadow.getNextStartedActivityForResult();
        assertEquals(VideoInputActivity.class.getName(), input.intent.getComponent().getClassName());
        // receiveResult delivers RESULT_OK and the text under RESULT_EXTRA to the screen's
        // onActivityResult, as if the input screen had finished.
        shadow.receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra(VideoInputActivity.RESULT_EXTRA, text));
    }

    @Test
    public void detailsAndTokenLeadToPlaying() throws Exception {
        VideoPlayActivity activity = open("v02");
        // The URI is set only once the token has arrived, after the details.
        await(() -> player(activity).getVideoURIString() != null);

        assertEquals("十分钟学会红烧肉", text(activity, R.id.video_play_top_title));
        assertEquals(3, activity.videoDetails.getLabels().size());
        // The URI must end in the video's media path plus a videoToken query of 32 word
        // characters.
        assertTrue(player(activity).getVideoURIString().matches(".*/media/v02\\.mp4\\?videoToken=\\w{32}"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_play_cover_layout).getVisibility());

        // Robolectric prepares no media, so calling the registered listener by hand is what moves
        // the screen from cover to playing.
        player(activity).getOnPreparedListener().onPrepared(new MediaPlayer());

        assertTrue(((VideoView) activity.findViewById(R.id.video_play_view)).isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.video_play_cover_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_play_controls).getVisibility());
    }

    @Test
    public void turningTheDeviceToLandscapeGoesFullScreenAndBackLeavesIt() throws Exception {
        VideoPlayActivity activity = open("v02");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Calls onConfigurationChanged directly with a landscape copy of the current
        // configuration. The player must then fill the height and the comments must hide.
        activity.onConfigurationChanged(landscape);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(R.id.video_play_player).getLayoutParams().height);
        assertEquals(View.GONE, activity.findViewById(R.id.video_play_comments).getVisibility());

        // In full screen, back must be consumed and must not finish the activity. It only leaves
        // full screen, which brings the comments back.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_play_comments).getVisibility());
    }

    @Test
    public void likeAndFollowToggleOnTheServerAndShowWhenOpenedAgain() throws Exception {
        VideoPlayActivity activity = open("v01");
        // The seed starts v01 at 1320 likes. The click raises the count to 1321 before the server
        // answers, so the backend is polled separately for both the like and the follow of brand
        // b01.
        assertEquals("1320", text(activity, R.id.video_play_like_count));

        activity.findViewById(R.id.video_play_like).performClick();
        activity.findViewById(R.id.video_play_follow_text).performClick();
        assertEquals("1321", text(activity, R.id.video_play_like_count));
        await(() -> backend.state.isOn(VideoRoutes.LIKE, session.guestId, "v01")
                && backend.state.isOn(BrandRoutes.FOLLOW, session.guestId, "b01"));

        // A new screen loads from the backend, so its count, liked flag and follow text show what
        // the server stored.
        VideoPlayActivity again = open("v01");
        assertEquals("1321", text(again, R.id.video_play_like_count));
        assertTrue(again.liked);
        assertEquals("已关注", text(again, R.id.video_play_follow_text));

        // A second click turns the like off on the server and brings the count back to 1320.
        again.findViewById(R.id.video_play_like).performClick();
        await(() -> !backend.state.isOn(VideoRoutes.LIKE, session.guestId, "v01"));
        assertEquals("1320", text(again, R.id.video_play_like_count));
    }

    @Test
    public void postedCommentAndReplyAppear() throws Exception {
        VideoPlayActivity activity = open("v01");
        assertEquals(1, comments(activity).getGroupCount());

        activity.findViewById(R.id.video_play_comment_hint).performClick();
        answerInput(activity, "雪地里真稳");
        // The new comment is put first, at group 0, and the count label goes from 1 to 2.
        await(() -> comments(activity).getGroupCount() == 2);
        CommentBean posted = (CommentBean) comments(activity).getGroup(0);
        assertEquals("雪地里真稳", posted.getContent());
        assertEquals("评论(2)", text(activity, R.id.video_play_comment_count));

        XListGroupView list = (XListGroupView) activity.findViewById(R.id.video_play_comments);
        // Clicking group 0 opens the input for a reply to that comment. The reply must become its
        // first child, and group 0 must keep the same comment id.
        activity.onGroupClick(list, null, 0, 0);
        answerInput(activity, "同感");
        await(() -> comments(activity).getChildrenCount(0) == 1);
        assertEquals("同感", ((ReplyBean) comments(activity).getChild(0, 0)).getContent());
        assertEquals(posted.getId(), ((CommentBean) comments(activity).getGroup(0)).getId());
    }

    @Test
    public void commentsComeInPagesAndTheFooterLoadsTheNext() throws Exception {
        VideoPlayActivity activity = open("v02");
        // The first page shows 20 groups, while the label counts all 22.
        assertEquals(20, comments(activity).getGroupCount());
        assertEquals("评论(22)", text(activity, R.id.video_play_comment_count));

        XListGroupView list = (XListGroupView) activity.findViewById(R.id.video_play_comments);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        // The last row of the wrapped adapter is the footer. Building its view and clicking it
        // loads the next page.
        rows.getView(rows.getCount() - 1, null, list).performClick();

        await(() -> comments(activity).getGroupCount() == 22);
        assertEquals(2, activity.commentPage);
        // The second page brings the remaining 2 comments, which makes commentPage 2, and p001 is
        // appended last at index 21.
        assertEquals("p001", ((CommentBean) comments(activity).getGroup(21)).getId());
        // c001 brings the first three of its five replies and a "more replies" row
        assertEquals("c001", ((CommentBean) comments(activity).getGroup(1)).getId());
        // The avatar address is the backend's base URL followed by the image path.
        assertEquals(backend.baseUrl() + "img/avatar_u1001.png", ((CommentBean) comments(activity).getGroup(1)).getUserPicture());
        assertEquals(4, comments(activity).getChildrenCount(1));
        // The fourth child, the more-replies row, carries no ReplyBean, so getChild answers null.
        assertNull(comments(activity).getChild(1, 3));
    }

    @Test
    public void tokenRefusedToAGuestAsksForLoginAndPlaysAfterIt() throws Exception {
        VideoPlayActivity activity = open("v05");
        // v05 refuses a token to a guest. The screen shows its empty layout with a hint, sets no
        // URI and keeps videoToken null.
        await(() -> activity.findViewById(R.id.video_play_empty).getVisibility() == View.VISIBLE);

        assertEquals("该视频需要登录后观看", text(activity, R.id.video_play_empty_hint));
        assertNull(player(activity).getVideoURIString());
        assertFalse(activity.videoToken != null);

        // The refusal must also have made the screen start LoginActivity for a result.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The session is logged in on the backend before the result is delivered, so the token
        // request the screen retries is granted.
        backend.state.login(session, "u1001");
        // RESULT_OK with no data intent is enough to make the screen request the token again.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        await(() -> player(activity).getVideoURIString() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.video_play_empty).getVisibility());
    }
}
