package com.almemex.ds2.activity.base;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

/**
 * Video base that adds player callbacks on top of the orientation handling of
 * BaseScreenChangeActivity.
 */
public class BaseVideoActivity extends BaseScreenChangeActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private boolean fullScreen = false;
    /**
     * A full-screen button click goes to this listener, which holds this activity.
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
    }

    protected void initPlayer() {
    }

    protected void showController() {
    }

    protected void hideController() {
    }

    protected void setVideoPath(String videoURL) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * Returns false, whatever the fullScreen field holds.
     */
    protected boolean isFullScreen() {
        return false;
    }

    protected void setFullScreen(boolean fullScreen) {
    }

    /**
     * Returns null, so callers have to handle having no thumbnail.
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
