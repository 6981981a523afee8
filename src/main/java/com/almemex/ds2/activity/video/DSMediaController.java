/*
 * A MediaController subclass holding the views, flags and listener objects of a custom playback
 * bar, plus the PlayerControl interface a player implements to be driven by it. Every listener and
 * the handler is created in a field initializer and given this controller. The two code
 * constructors store the context and fast-forward flag and then call initViews followed by
 * initListeners. The XML constructor takes another path: it makes the controller its own root and
 * starts with userPaused set.
 */
package com.almemex.ds2.activity.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.Formatter;

public class DSMediaController extends MediaController {

    static {
        ELibrary.getLibrary().i1("MTQwNg==");
    }

    private Context context;
    private View root;

    private WindowManager windowManager;
    private Window window;
    private View floatingView;
    private WindowManager.LayoutParams layoutParams;

    private ImageButton pauseButton;
    private ImageButton rewindButton;
    private ImageButton fastForwardButton;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ProgressBar progressBar;
    private TextView endTimeView, currentTimeView;

    private PlayerControl mediaPlayer;
    private View contentView;
    private boolean shown;
    Formatter timeFormatter;
    StringBuilder timeBuilder;
    private boolean seeking;
    private static final int TIMEOUT = 3000;
    private static final int MSG_FADE_OUT = 1;
    private static final int MSG_SHOW_PROGRESS = 2;
    private boolean fastForwardEnabled;
    private boolean userPaused;
    private boolean sizeKnown;

    private View.OnClickListener nextListener;
    private View.OnClickListener prevListener;

    /**
     * Field initializers run after super(...) returns and before each constructor body, so these
     * objects already exist when initViews and initListeners are called.
     */
    private OnLayoutChangeListener layoutListener = new MediaControllerLayoutListener(this);
    private OnTouchListener touchListener = new MediaControllerTouchListener(this);
    private Handler handler = new MediaControllerHandler(this);
    private OnClickListener playPauseListener = new MediaControllerClickListener(this);
    private SeekBar.OnSeekBarChangeListener seekListener = new MediaControllerSeekListener(this);
    private OnClickListener rewindListener = new MediaControllerPlayClickListener(this);
    private OnClickListener fastForwardListener = new MediaControllerFullScreenClickListener(this);

    /**
     * 构造
     * @param context
     *              上下文环境
     * @param useFastForward
     *              是否允许快速向前
     */
    public DSMediaController(Context context, boolean useFastForward) {
        super(context);
        this.context = context;
        // Stored after super(context), so nothing run by the superclass constructor sees the
        // caller's value.
        this.fastForwardEnabled = useFastForward;
        initViews();
        initListeners();
    }

    public DSMediaController(Context context) {
        // Fast-forward defaults to on when the caller does not choose.
        this(context, true);
    }

    private void initListeners() {
    }

    private void initViews() {
    }

    @Override
    public void onFinishInflate() {
    }

    /**
     * Used when the view is inflated from a layout; it sets only root and the two flags and does
     * not call initViews or initListeners.
     */
    public DSMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        root = this;
        this.context = context;
        fastForwardEnabled = true;
        // Only this constructor starts with userPaused true; the other two leave it at the default
        // false.
        userPaused = true;
    }


    private void updateButtons() {
    }

    public void setMediaPlayer(PlayerControl player) {
    }

    @Override
    public void setAnchorView(View view) {
    }


    protected View getControllerRoot() {
        return null;
    }


    private void attachView(View view) {
    }


    @Override
    public void show() {
    }

    private void showControllerLayout() {
    }


    @Override
    public void show(int timeout) {
    }

    @Override
    public boolean isShowing() {
        return false;
    }


    @Override
    public void hide() {
    }

    private String formatTime(int time) {
        return null;
    }

    private int updateProgress() {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    private void doPlayPause() {
    }

    private void updatePlayPauseState() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    }

    private void updateSeekBar() {
    }

    @Override
    public void setPrevNextListeners(OnClickListener next, OnClickListener prev) {
    }

    /** 播放器控制接口 */
    public interface PlayerControl {
        void start();

        void seekTo(int position);

        void pause();

        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

        /**
         * Follows the platform contract of a percentage of the media that has been buffered.
         */
        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        /**
         * The player's audio session id, part of the same platform contract.
         */
        int getAudioSessionId();
    }
}
