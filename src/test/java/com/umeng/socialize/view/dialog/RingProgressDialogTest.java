package com.umeng.socialize.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.socialize.view.progress.RingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingProgressDialogTest {

    /**
     * A depth-first search that returns the first RingView found.
     */
    private static RingView findRing(View view) {
        if (view instanceof RingView) {
            return (RingView) view;
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                RingView found = findRing(((ViewGroup) view).getChildAt(n));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsAndCarriesProgressToTheRing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // First redraw at once, then up to 100 a second.
        RingProgressDialog dialog = new RingProgressDialog.Builder(activity)
                .setFirstDelay(0).setRedrawRate(100.0F).build();
        dialog.show();
        assertTrue(dialog.isShowing());
        RingView ring = findRing(dialog.getWindow().getDecorView());
        assertNotNull(ring);

        // Progress reaches the ring only on a redraw, so the loop waits up to about three seconds
        // for it.
        dialog.setProgress(0.5F);
        for (int n = 0; n < 300 && ring.getProgress() != 0.5F; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same float is passed straight through, so it is compared with no tolerance.
        assertEquals(0.5F, ring.getProgress(), 0.0F);

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
