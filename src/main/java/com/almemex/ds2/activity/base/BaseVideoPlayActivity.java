/*
 * Video playback base built on BaseScreenChangedActivity, so accelerometer-driven rotation applies
 * while a video plays. playVideo resets playback state in initPlayer and attaches the prepared,
 * error and completion listeners, plus an info listener from API 17. It then calls showLoading,
 * stores the URL, sets the URI and reports the URL through onUrlChanged. onPlayerReady,
 * onPlayerError and onBufferUpdate turn player events into state flags and protected hooks that
 * subclasses override. Full screen follows both setFullScreen and configuration changes, and
 * onDestroy stops playback, clears both handlers and cancels the timer before the platform
 * teardown.
 */
package com.almemex.ds2.activity.base;

import android.view.WindowManager;
import android.os.Build;
import android.net.Uri;
import android.content.pm.ActivityInfo;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

public class BaseVideoPlayActivity extends BaseScreenChangedActivity {
    private static final int MAX_RETRY = 17;
    private static final int PROGRESS_INTERVAL_MS = 500;
    private static final int REQUEST_CODE_VIDEO = 1929;
    private static final int SEEK_STEP = 80;
    private int bufferPercent = 0;
    private RelativeLayout controlLayout;
    /**
     * Null until something creates a timer; onDestroy cancels it only when it is set.
     */
    Timer timer = null;
    private int currentPosition = 0;
    private boolean initialized = true;
    /**
     * This and the listeners below are made with this activity during field initialization, before
     * onCreate runs.
     */
    Runnable updateProgressTask = new PlaybackRunnable(this);
    private Runnable hideControlsTask = new RetryRunnable(this);
    protected boolean portraitEnabled = true;
    /**
     * Bound to the looper of the thread that constructs the activity; onDestroy clears its queue.
     */
    final Handler uiHandler = new Handler();
    protected boolean fullScreen = false;
    protected boolean hasError = false;
    private MediaPlayer.OnInfoListener infoListener = new PlayerInfoListener(this);
    private boolean isPlaying = false;
    private boolean completed = false;
    private MediaPlayer.OnErrorListener errorListener = new PlayerErrorListener(this);
    private MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingUpdateListener(this);
    private MediaPlayer.OnCompletionListener completionListener = new PlaybackCompletionListener(this);
    private ImageView playButton;
    @SuppressLint("HandlerLeak")
    protected Handler progressHandler = new PlayerHandler(this);
    protected SeekBar seekBar;
    private boolean touchEnabled = true;
    /**
     * A TimerTask can be scheduled only once; scheduling this instance a second time throws
     * IllegalStateException.
     */
    TimerTask timerTask = new ProgressTimerTask(this);
    protected String videoTitle;
    protected String videoUrl;
    /**
     * The view playVideo plays in; package visible for the player listeners.
     */
    VideoView videoView;

    static {
        ELibrary.getLibrary().i1("MTExNg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void hideSystemUi() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showSystemUi() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Full screen is landscape without the status bar; otherwise portrait.
     */
    protected void setFullScreen(boolean fullScreen) {
        // Set here, and set again by onConfigurationChanged when the turn actually happens.
        this.fullScreen = fullScreen;
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
    }

    @Override
    protected void onDestroy() {
        // Playback stops and queued work is dropped before super.onDestroy, so none of it runs
        // against a destroyed screen.
        stopPlayback();
        uiHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            // Cancelling ends the timer's thread and any further task runs.
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * A turn of the device (or setFullScreen) ends here: landscape hides the status bar.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any landscape configuration counts as full screen, including one requested by the sensor
        // hooks inherited from BaseScreenChangedActivity.
        fullScreen = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (fullScreen) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
    }

    public void seekTo(int position) {
        // Position in milliseconds; it is stored in currentPosition only when a view exists, and
        // otherwise the call does nothing.
        if (videoView != null) {
            videoView.seekTo(position);
            currentPosition = position;
        }
    }

    /**
     * A new video starts with no error, no buffer and position 0.
     */
    protected void initPlayer() {
        hasError = false;
        completed = false;
        isPlaying = false;
        currentPosition = 0;
        bufferPercent = 0;
    }

    protected void showController() {
    }

    protected void hideController() {
    }

    protected void setTitle(String title) {
        videoTitle = title;
    }

    @TargetApi(17)
    protected void playVideo(VideoView videoView, String videoURL) {
        this.videoView = videoView;
        // The reset comes first, so state left from the previous video is gone before the new URI
        // loads.
        initPlayer();
        videoView.setOnPreparedListener(preparedListener);
        videoView.setOnErrorListener(errorListener);
        videoView.setOnCompletionListener(completionListener);
        // VideoView has setOnInfoListener only from API 17, hence this check and the
        // @TargetApi(17) annotation.
        if (Build.VERSION.SDK_INT >= 17) {
            videoView.setOnInfoListener(infoListener);
        }
        showLoading();
        videoUrl = videoURL;
        // Preparation runs asynchronously after this call; the prepared listener fires later, not
        // inside playVideo.
        videoView.setVideoURI(Uri.parse(videoURL));
        onUrlChanged(videoURL);
    }

    protected void stopPlayback() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // Cleared even when no view was ever set.
        isPlaying = false;
    }

    /**
     * Prepared: buffering reports come from the player from now on.
     */
    protected void onPlayerReady(MediaPlayer mp) {
        isPlaying = true;
        // VideoView has no buffering setter, so the listener goes on the MediaPlayer, which is
        // reachable only once it is prepared.
        mp.setOnBufferingUpdateListener(bufferingListener);
        // onMediaPrepared gets the player first; onPlayerPrepared then runs without it.
        onMediaPrepared(mp);
        onPlayerPrepared();
    }

    protected void onPlayerError(MediaPlayer mp) {
        hasError = true;
        isPlaying = false;
        // The hook always receives a null message, MEDIA_ERROR_UNKNOWN and extra 0, whatever the
        // player reported.
        onVideoError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    }

    protected void onBufferUpdate(int percent) {
        // Anything below 100 counts as still buffering: 45 gives true, 100 gives false.
        onBufferingChanged(percent < 100);
    }

    protected void onMediaPrepared(MediaPlayer mp) {
    }

    protected void onPlayerPrepared() {
    }

    protected void onVideoError(String message, int what, int extra) {
    }

    protected void onBufferingChanged(boolean isBuffering) {
    }

    protected void onMediaCompletion(MediaPlayer mp) {
    }

    protected void createThumbnail(String videoURL, int width, int height) {
    }

    protected void showLoading() {
    }

    protected void hideLoading() {
    }

    protected void onUrlChanged(String videoURL) {
    }
}
