/*
 * Static view helpers: dp and px conversion, sizing a view to a width and aspect ratio, text
 * width, measuring a view before layout, trimming text to two lines, a fade-in with automatic hide
 * for one view at a time, and exposure detection against the screen height. The fade keeps the
 * last shown view and its pending DelayedViewHider in static fields that showAndAutoHide and
 * cancelAutoHide share. checkExposure keeps its state on each view in the tag_exposure_out tag.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almemex.ds2.R;

public class ViewUtil {
    /**
     * The view showAndAutoHide last faded in; cancelAutoHide resets it to null.
     */
    private static View lastView = null;
    private static Runnable hideRunnable = null;

    public static int dpToPx(Context context, float dp) {
        // Same rounding as DimenUtil.dip2px: 10 dp at density 3 gives 30.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * ratio is width divided by height: width 1080 with ratio = 16/9 gives height 607, since the cast
     * truncates. A ratio of 0 makes the height Integer.MAX_VALUE. The view must already have layout
     * params.
     */
    public static void setViewWidthByRatio(View view, int width, double ratio) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / ratio);
        view.setLayoutParams(layoutParams);
        // The chosen width and height are logged at error level through DsLogger, which only
        // prints when AppConfig's test environment is on.
        DsLogger.error("params.width======", "" + layoutParams.width);
        DsLogger.error("params.height======", "" + layoutParams.height);
    }

    public static void setViewAspectRatio(View view, double aspectRatio) {
        // Makes the view as wide as the screen: a 1080 px screen with ratio 16/9 gives a 1080 by
        // 607 view.
        setViewWidthByRatio(view, DeviceInfo.getScreenWidth(view.getContext()), aspectRatio);
    }

    public static float measureTextWidth(TextView textView, float leftPadding) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        // Adding "" turns null text into "null" instead of throwing. Only the text size is copied
        // to the Paint, so typeface and letter spacing do not affect the width.
        return paint.measureText(textView.getText() + "") + leftPadding;
    }

    public static void showAndAutoHide(View target) {
        // Switching to a different view fades the previous one out over 500 ms.
        if (target != lastView && lastView != null) {
            lastView.animate().alpha(0.0f).setDuration(500).start();
        }
        if (hideRunnable != null) {
            target.removeCallbacks(hideRunnable);
        }
        // The same view keeps its runnable, which was just removed, so calling again restarts the
        // countdown: calls at 0 and 1000 ms hide the view 1500 ms after the second.
        if (hideRunnable == null || target != lastView) {
            hideRunnable = new DelayedViewHider(target);
        }
        target.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 so the 500 ms fade-in replays even when the view is already visible.
        target.setAlpha(0.0f);
        target.animate().alpha(1.0f).setDuration(500).start();
        // The hide is posted 1500 ms ahead, which is 1000 ms after the fade-in ends.
        target.postDelayed(hideRunnable, 1500);
        lastView = target;
    }

    // Reports an exposure once each time the view lies fully on screen after having left it
    public static boolean checkExposure(View view) {
        int[] exposureLocation = new int[2];
        boolean isVisible = true;
        view.getLocationInWindow(exposureLocation);
        int screenHeight = DeviceInfo.getScreenHeight(view.getContext());
        // Fully inside means top above 0 and bottom below the screen height. It counts only when
        // the tag is unset or true, that is, on the first check or after the view went out. Then
        // the tag is set false and the call returns true. With a 1920 px screen, a view at 200
        // with height 300 gives true once; later checks give false until it moves out and back.
        if (exposureLocation[1] > 0 && exposureLocation[1] + view.getHeight() < screenHeight && (view.getTag(R.id.tag_exposure_out) == null || ((Boolean) view.getTag(R.id.tag_exposure_out)).booleanValue())) {
            view.setTag(R.id.tag_exposure_out, Boolean.valueOf(false));
        } else {
            isVisible = false;
            // The tag is set true only when the view is at least partly off screen; a view
            // touching an edge exactly, at 0 or at the screen height, leaves the tag as it is.
            if (exposureLocation[1] < 0 || exposureLocation[1] + view.getHeight() > screenHeight) {
                view.setTag(R.id.tag_exposure_out, Boolean.valueOf(true));
            }
        }
        return isVisible;
    }

    public static void ellipsizeToTwoLines(TextView textView) {
        try {
            int lines = textView.getLineCount();
            if (lines > 2) {
                // getLineEnd(1) is the offset where the second line ends. If it ends at 40, the
                // first 38 characters are kept and "..." is added. Setting a String drops any
                // spans, and a null layout before layout throws and is ignored.
                textView.setText(textView.getText().subSequence(0, textView.getLayout().getLineEnd(1) - 2) + "...");
            }
        } catch (Exception e) {
        }
    }

    public static void measureView(View view) {
        int childHeightSpec;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed lp.width becomes that exact
        // width, while MATCH_PARENT and WRAP_CONTENT leave the width unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        if (lp.height > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            // A height of 0 or less, including MATCH_PARENT and WRAP_CONTENT, is measured
            // unconstrained; afterwards getMeasuredHeight gives the content height.
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(childWidthSpec, childHeightSpec);
    }

    public static void cancelAutoHide() {
        try {
            // Only when a hide is pending; both fields are cleared so the next showAndAutoHide
            // makes a new runnable, and the view keeps its current visibility.
            if (!(lastView == null || hideRunnable == null)) {
                lastView.removeCallbacks(hideRunnable);
                hideRunnable = null;
                lastView = null;
            }
        } catch (Exception e) {
        }
    }
}
