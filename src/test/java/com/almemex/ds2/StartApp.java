package com.almemex.ds2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.almemex.ds2.activity.launcher.GuideActivity;
import com.almemex.ds2.activity.launcher.WellComeActivity;
import com.almemex.ds2.activity.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the launcher activity under Robolectric, follows each
 * activity it starts up to the main screen, and for each screen prints its visible text and
 * writes a PNG to target/screens; on the main screen it switches through the tabs and shows each
 * (target/screens/N-MainActivity-main_tab_*.png). On the guide it swipes to the last page and
 * presses its button, as a user would; countdowns and the splash's wait run on Robolectric's
 * clock, which is moved on whenever a screen waits for it. Run with: mvn -B test -Dtest=StartApp
 * Before the app starts, the replacement backend (stubs/backend) is started on 127.0.0.1 and the
 * app is pointed at it (system property ds2.api.base).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Bounds the walk so screens that keep opening each other cannot loop forever.
     */
    private static final int MAX_SCREENS = 8;
    /** Real time a screen gets for its requests and images before it is shown. */
    private static final long SETTLE_MILLIS = 2000;
    /** Real time a screen gets to open the next one (its clock moves on meanwhile). */
    private static final long FOLLOW_MILLIS = 30000;

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, before any activity runs.
        backend = Backend.startForApp();
        System.out.println("backend at " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // setup() and visible() attach and lay out the decor view so it can be drawn.
        Activity activity = Robolectric.buildActivity(WellComeActivity.class).setup().visible().get();
        for (int i = 0; activity != null && i < MAX_SCREENS; i++) {
            settle();
            String name = i + "-" + activity.getClass().getSimpleName();
            if (activity instanceof MainActivity) {
                showTabs((MainActivity) activity, dir, name);
                // The main screen ends the walk; its tabs are written instead of a single screen.
                return;
            }
            show(activity, new File(dir, name + ".png"));
            Intent next = follow(activity);
            // The next activity is built with the started intent, so it receives that intent's
            // extras.
            activity = next == null ? null : (Activity) Robolectric
                    .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }
    }

    /** Runs the main looper (without moving its clock) while requests and images come in. */
    private static void settle() throws InterruptedException {
        // Loops on real time: idle() runs only tasks already due and leaves the clock unmoved.
        for (long end = System.currentTimeMillis() + SETTLE_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next screen this one opens: the guide's button is pressed, timers are let run. */
    private static Intent follow(Activity activity) throws InterruptedException {
        if (activity instanceof GuideActivity) {
            ViewPager pager = (ViewPager) activity.findViewById(R.id.guide_pager);
            // Moves to the last page before pressing the button, as a user would.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            activity.findViewById(R.id.guide_start).performClick();
        }
        for (long end = System.currentTimeMillis() + FOLLOW_MILLIS; System.currentTimeMillis() < end; ) {
            // Each started intent is returned once, so the same screen is not followed twice.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Each round moves the clock 250 ms. With the 50 ms sleeps, 30 s of real time moves it
            // by at most about 150 s.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        System.out.println("   (" + activity.getClass().getSimpleName() + " opened no other screen)");
        return null;
    }

    /** Each tab of the main screen, chosen in turn, as a screen of its own. */
    private static void showTabs(MainActivity activity, File dir, String name) throws Exception {
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.main_tab_bar);
        for (int t = 0; t < tabs.getChildCount(); t++) {
            View tab = tabs.getChildAt(t);
            tab.performClick();
            settle();
            // The file name uses each tab's resource entry name, so every tab needs an id.
            show(activity, new File(dir, name + "-" + activity.getResources().getResourceEntryName(tab.getId()) + ".png"));
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // The name has its .png extension removed for the heading.
        System.out.println("== " + png.getName().replaceFirst("\\.png$", "") + " (" + activity.getClass().getName() + ") ==" + text);
        // At least 1 px, because createBitmap rejects a zero width or height.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png.getPath());
    }

    private static void collectText(View view, StringBuilder text) {
        // Views that are invisible or gone are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
