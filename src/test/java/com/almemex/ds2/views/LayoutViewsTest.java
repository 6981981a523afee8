/*
 * Measures, lays out, touches and draws the app's custom views directly on a fresh activity,
 * without inflating any screen. Helpers build exact measure specs and add plain child views of
 * fixed size. The vertical-text test draws into a real bitmap under native graphics and counts
 * dark pixels near each end. It sets the canvas's compatibility version to the app's target SDK
 * for the test and puts it back afterwards.
 */
package com.almemex.ds2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.almemex.ds2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The flow layouts, scroll view, web view, vertical text and title bar measured and laid out directly. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int exactly(int size) {
        // Wraps a size as an EXACTLY measure spec so the view must take that size.
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    /**
     * Adds a plain view with fixed layout params, so each test knows every child's size.
     */
    private View child(ViewGroup parent, int width, int height) {
        View view = new View(activity);
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        return view;
    }

    @Test
    public void videoPlayFlowLayoutWrapsOnTheFirstMeasureAndTakesTheWidestLine() {
        VideoPlayFlowLayout flow = new VideoPlayFlowLayout(activity);
        child(flow, 100, 40);
        child(flow, 100, 40);
        View third = child(flow, 100, 40);
        // The height is left open, so the layout's own line count decides it.
        flow.measure(exactly(250), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        // 100 + 20 + 100 fits in 250; the third label goes to a second line.
        assertEquals(2, flow.getLineCount());
        // The measured width is that of the widest line, 220, not the 250 offered.
        assertEquals(220, flow.getMeasuredWidth());
        assertEquals(40 + 20 + 40, flow.getMeasuredHeight());
        assertEquals(0, third.getLeft());
        // The third label starts the second line at left 0 and top 60, the first line's 40 plus
        // the 20 gap.
        assertEquals(60, third.getTop());
    }

    @Test
    public void threeLabelFlowLayoutMeasuresByWidthAndLaysOutEmpty() {
        ThreeLabelFlowLayout flow = new ThreeLabelFlowLayout(activity);
        // Measures and lays out with no children first, which must finish without error.
        flow.measure(exactly(300), exactly(50));
        flow.layout(0, 0, 300, 50);
        View label = child(flow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flow.measure(exactly(300), MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST));
        // With an exact width of 300 a wrap-content label is measured to the full 300.
        assertEquals(300, label.getMeasuredWidth());
    }

    @Test
    public void verticalScrollViewMeasuresAndScrollsOnDrag() {
        VerticalScrollView scroll = new VerticalScrollView(activity);
        // The scroll view measures its child with an open height, so the child asks for 1000.
        child(scroll, ViewGroup.LayoutParams.MATCH_PARENT, 1000).setMinimumHeight(1000);
        // The scroll view keeps the 200 it is given, though its child is 1000 tall.
        scroll.measure(exactly(100), exactly(200));
        scroll.layout(0, 0, 100, 200);
        assertEquals(200, scroll.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // The view must accept the down event, or the moves that follow would not reach it.
        assertTrue(scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 150, 0)));
        // The finger moves up 100 pixels, from y 150 to 50, in two steps, which scrolls the
        // content down.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 50, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 50, 50, 0));
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void progressWebViewHoldsItsProgressBar() {
        ProgressWebView web = new ProgressWebView(activity, null);
        // progressbar is read straight from the field; its parent is the web view itself.
        assertSame(web, web.progressbar.getParent());
    }

    /** Draws the text into a bitmap the size of the view and reads where ink fell. */
    private static boolean[] inkTopAndBottom(VerticalTextView text) {
        text.setText("WWWWWWWW");
        text.setTextSize(20);
        text.setTextColor(Color.BLACK);
        // Measured with no limits, so the view picks its own size for the text.
        text.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = text.getMeasuredWidth();
        int height = text.getMeasuredHeight();
        // Being more than twice as tall as wide shows that the text runs along the height.
        assertTrue(height > 2 * width);
        text.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        text.draw(canvas);
        // The canvas is handed back as it came.
        assertEquals(1, canvas.getSaveCount());
        assertTrue(canvas.getMatrix().isIdentity());
        boolean[] ink = new boolean[2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A pixel counts as ink when its alpha is over 128, so faint edges are ignored.
                boolean dark = Color.alpha(bitmap.getPixel(x, y)) > 128;
                // ink[0] records ink in the top quarter and ink[1] in the bottom quarter; text
                // along the whole height marks both.
                ink[0] |= dark && y < height / 4;
                ink[1] |= dark && y >= height * 3 / 4;
            }
        }
        return ink;
    }

    @Test
    public void verticalTextViewDrawsAlongItsHeightBothWays() {
        // A device holds the canvas to the clip rules of the app's target SDK.
        int compatibility = ReflectionHelpers.getStaticField(Canvas.class, "sCompatibilityVersion");
        // Set to the app's target SDK for the test's length and restored in finally, because the
        // field is static and shared.
        ReflectionHelpers.setStaticField(Canvas.class, "sCompatibilityVersion",
                activity.getApplicationInfo().targetSdkVersion);
        try {
            boolean[] topDown = inkTopAndBottom(new VerticalTextView(activity, null));
            assertTrue(topDown[0] && topDown[1]);
            boolean[] bottomUp = inkTopAndBottom(new VerticalTextView(activity,
                    Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "bottom").build()));
            assertTrue(bottomUp[0] && bottomUp[1]);
        } finally {
            ReflectionHelpers.setStaticField(Canvas.class, "sCompatibilityVersion", compatibility);
        }
    }

    @Test
    public void titleBackFinishesTheActivityThroughAThemedContext() {
        // The view's context is only a theme wrapper around the activity, yet the back click must
        // still reach and finish that activity.
        TitleLayoutView title = new TitleLayoutView(new ContextThemeWrapper(activity, android.R.style.Theme));
        title.findViewById(R.id.tv_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
