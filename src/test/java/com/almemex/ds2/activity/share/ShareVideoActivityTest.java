/*
 * Logs user u1001 in on the backend and in the application's stored user string, then shares video
 * v01 from ShareVideoActivity. Each test checks the result line the screen shows and the user's
 * coin balance held by the backend. share() picks a channel, presses share and waits for the
 * result text. The second test restarts the backend from a copied seed in which the video share
 * switch is off.
 */
package com.almemex.ds2.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.app.DS2Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ShareVideoActivityTest {

    private Backend backend;

    @Before
    public void logIn() throws Exception {
        backend = Backend.startForApp();
        State.Session session = TestBackend.issueGuestSession(backend);
        // The backend binds the guest session to u1001, and the application's user string carries
        // the same id, so the screen and the server agree on who shares.
        backend.state.login(session, "u1001");
        DS2Application.getInstance().setUserBeanStr("{\"userId\":\"u1001\"}");
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    /** Shares video v01 from a new share screen; answers the result line it shows. */
    private static String share() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareVideoActivity.class)
                .putExtra(ShareVideoActivity.EXTRA_VIDEO_ID, "v01");
        ShareVideoActivity activity = Robolectric.buildActivity(ShareVideoActivity.class, intent).setup().get();
        activity.findViewById(R.id.share_channel_2).performClick();
        activity.findViewById(R.id.share_button).performClick();
        TextView result = (TextView) activity.findViewById(R.id.share_extra_text);
        // Waits up to 30000 ms, because the result line is written only after the backend has
        // answered the share.
        TestBackend.await(30000, () -> result.getText().length() > 0);
        assertTrue(activity.isShared);
        return result.getText().toString();
    }

    @Test
    public void aVideoShareEarnsItsCoinsOnce() throws Exception {
        assertEquals("分享成功，获得10金币", share());
        // The balance starts at 120, as the switch-off test shows. The first share adds 10, making
        // 130, and sharing the same video again adds nothing.
        assertEquals(130, backend.state.coins("u1001"));

        assertEquals("分享成功，这个视频已领过金币", share());
        assertEquals(130, backend.state.coins("u1001"));
    }

    @Test
    public void withTheVideoShareSwitchOffAShareSaysSo() throws Exception {
        // Stops the backend that @Before started, so that logIn can start a new one from the
        // altered seed.
        TestBackend.stop(backend);
        File seed = Files.createTempDirectory("seed").toFile();
        for (File f : new File("stubs/backend/seed").listFiles()) {
            String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            // Copies every seed file and turns the video entry's "open": true into false. The
            // replace matches that exact spacing, so differently formatted text is copied
            // unchanged.
            Files.write(new File(seed, f.getName()).toPath(), json.replace("\"video\", \"open\": true",
                    "\"video\", \"open\": false").getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty(Backend.SEED_PROPERTY, seed.getPath());
        try {
            // logIn starts the new backend while the property still names the copied folder.
            logIn();
        } finally {
            // Cleared in finally, so later tests start from the default seed even if logIn throws.
            System.clearProperty(Backend.SEED_PROPERTY);
        }
        assertEquals("分享成功，分享视频得金币的活动已关闭", share());
        assertEquals(120, backend.state.coins("u1001"));
    }
}
