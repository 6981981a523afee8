package com.umeng.socialize.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.edog.ELibrary;
import com.umeng.socialize.view.progress.FrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Dialog built only through its nested Builder, since the constructor is private.
 */
public final class FramesProgressDialog extends BaseProgressDialog {
    /**
     * The values -1, 0 and 1 match the source modes kept in the builder's source field.
     */
    private static final int SOURCE_NONE = -1;
    private static final int SOURCE_IDS = 0;
    private static final int SOURCE_PATHS = 1;
    private FrameView frameView;
    private Timer timer;
    private int frameSize;
    private List<Bitmap> frames;
    private int index = 0;
    private Builder builder;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjY0NA==");
    }

    /**
     * The builder is kept so its settings stay reachable after construction.
     */
    private FramesProgressDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Registered here so every instance gets the dismiss handler without the caller adding
        // one.
        this.setOnDismissListener(new FramesDismissListener(this));
    }

    /**
     * Loads the frames the builder names (resource ids or file paths; with neither it shows
     * nothing), then shows them in turn at the builder's rate until dismissed.
     */
    @Override
    public void show() {
        // Frames and view are built on the first show only; later shows reuse them.
        if (this.frames == null) {
            this.frames = new ArrayList<Bitmap>();
            // The mode decides, not whether a list is empty; the list of the other mode is
            // ignored.
            if (this.builder.source == SOURCE_IDS) {
                for (Integer id : this.builder.frameIds) {
                    // The decoder can return null; addFrame drops such a frame.
                    addFrame(BitmapFactory.decodeResource(getContext().getResources(), id));
                }
            } else if (this.builder.source == SOURCE_PATHS) {
                for (String path : this.builder.framePaths) {
                    addFrame(BitmapFactory.decodeFile(path));
                }
            }
            // E.g. a size of 0.2 on a screen 1080 px wide gives a 216 px frame.
            this.frameSize = widthShare(this.builder.size);
            this.frameView = new FrameView(getContext(), this.frameSize, this.frames);
            setContentView(this.frameView);
        }
        super.show();
        // No timer when no frame loaded, since nextFrame takes the index modulo the frame count
        // and would divide by zero. The null check keeps a second show from starting another
        // timer.
        if (this.timer == null && !this.frames.isEmpty()) {
            this.timer = new Timer();
            // The first tick comes at once; after that every 1000 / frameRate ms, e.g. 6.67 gives
            // 149 ms. The minimum of 1 ms matters because scheduleAtFixedRate throws for a period
            // of 0, which a rate above 1000 would give.
            this.timer.scheduleAtFixedRate(new FramesTimerTask(this), 0L,
                    Math.max(1L, (long) (1000.0F / this.builder.frameRate)));
        }
    }

    /** An unreadable frame is left out. */
    private void addFrame(Bitmap frame) {
        if (frame != null) {
            this.frames.add(frame);
        }
    }

    /** Timer tick: the next frame, round and round. */
    void nextFrame() {
        // Wraps after the last frame; e.g. with 3 frames the index goes 1, 2, 0.
        this.index = (this.index + 1) % this.frames.size();
        this.frameView.setIndex(this.index);
    }

    /** Dismissed: the timer stops; the frames stay loaded for another show. */
    void stopTimer() {
        if (this.timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped and the next show()
            // creates a new one.
            this.timer.cancel();
            this.timer = null;
        }
    }

    public static class Builder {
        private float size = 0.2f;
        private List<Integer> frameIds = new ArrayList<Integer>();
        private List<String> framePaths = new ArrayList<String>();
        // -1: nothing set, 0: resource ids, 1: paths
        private int source = SOURCE_NONE;
        private float frameRate = 6.67f;
        private Context context;

        static {
            ELibrary.getLibrary().i1("MjY0Mw==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** Size of the square frame, as a fraction of the screen width (0.2). */
        public Builder setSize(float value) {
            this.size = value;
            return this;
        }

        /** Frames per second (6.67, a frame every 150 ms). */
        public Builder setFrameRate(float value) {
            this.frameRate = value;
            return this;
        }

        /**
         * A null or empty argument returns early and leaves the ids and the mode unchanged.
         */
        public Builder setFrames(Integer... ids) {
            if (null == ids || ids.length == 0) {
                return this;
            }
            // Replaces the ids rather than appending, so only the last call's ids remain.
            frameIds.clear();
            Collections.addAll(frameIds, ids);
            // Makes ids the active source, but any paths set earlier stay in framePaths.
            source = SOURCE_IDS;
            return this;
        }

        /**
         * Like the id setter: null or empty changes nothing, and the paths are replaced rather
         * than appended.
         */
        public Builder setFramePaths(String... paths) {
            if (null == paths || paths.length == 0) {
                return this;
            }
            framePaths.clear();
            Collections.addAll(framePaths, paths);
            // The last of the two setters to get non-empty input decides the mode.
            source = SOURCE_PATHS;
            return this;
        }

        public FramesProgressDialog build() {
            return new FramesProgressDialog(this);
        }
    }
}
