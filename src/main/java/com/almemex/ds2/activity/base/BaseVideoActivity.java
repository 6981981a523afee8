/*
 * Base screen that plays a video in a VideoView with a custom MediaController. playVideo stores
 * the view; initPlayer then creates the controller once, attaches it and registers this activity
 * as the prepared and completion listener, after which the URI is set and playback started.
 * Preparation calls the onPlayerReady hook, and completion hides the controller and calls
 * setCover. setFullScreen switches between landscape without the status bar and portrait with it.
 * The orientation hooks come from BaseScreenChangeActivity.
 */
package com.almemex.ds2.activity.base;

import android.view.WindowManager;
import android.net.Uri;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

public class BaseVideoActivity extends BaseScreenChangeActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private boolean fullScreen = false;
    /**
     * Made with this activity and given to the controller when initPlayer first creates it.
     */
    private MediaController.OnFullScreenBtnClickListener fullScreenListener = new FullScreenClickListener(this);
    private MediaController mediaController;
    private VideoView videoView;
    static {
        ELibrary.getLibrary().i1("MTExNQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void playVideo(VideoView videoView, String videoURL) {
        // Must be set before initPlayer, which uses videoView.
        this.videoView = videoView;
        initPlayer();
        setVideoPath(videoURL);
        // VideoView keeps a start requested before preparation and begins playing once the player
        // is ready.
        videoView.start();
    }

    protected void initPlayer() {
        // One controller for the activity's lifetime, reused if playVideo is called again,
        // possibly with a different view.
        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.setOnFullScreenBtnClickListener(fullScreenListener);
        }
        // The listeners are bound on each call, so a new view gets them too.
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
    }

    protected void showController() {
        if (mediaController != null) {
            mediaController.show();
        }
    }

    protected void hideController() {
        if (mediaController != null) {
            mediaController.hide();
        }
    }

    protected void setVideoPath(String videoURL) {
        // Uri.parse does not check the address; a bad URL shows up only when the player tries to
        // open it.
        videoView.setVideoURI(Uri.parse(videoURL));
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Subclasses react to preparation by overriding onPlayerReady.
        onPlayerReady(mediaPlayer);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // played to the end: the controller goes and the cover comes back
        hideController();
        setCover(null);
    }

    /**
     * What setFullScreen set last.
     */
    protected boolean isFullScreen() {
        return fullScreen;
    }

    protected void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // true gives landscape plus FLAG_FULLSCREEN; false gives portrait and clears the flag.
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns null: no frame is taken from the video here, callers show the cover instead.
     */
    protected Bitmap createThumbnail(String videoURL, int width, int height) {
        return null;
    }

    protected void onPlayerReady(MediaPlayer mp) {
    }

    protected void onPlayerError(MediaPlayer mp) {
    }

    protected void setCover(ImageView cover) {
    }
}
