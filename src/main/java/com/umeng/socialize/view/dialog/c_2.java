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
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public final class c_2 extends com.umeng.socialize.view.dialog.a_2 {
    /**
     * The values -1, 0 and 1 match the source modes kept in the builder's e field.
     */
    private static final int a = -1;
    private static final int b = 0;
    private static final int c = 1;
    private FrameView e;
    private Timer f;
    private int h;
    private List<Bitmap> i;
    private int g = 0;
    private a_2 d;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjY0NA==");
    }

    /**
     * The builder is kept so its settings stay reachable after construction.
     */
    private c_2(a_2 builder) {
        super(builder.a);
        this.d = builder;
        // Registered here so every instance gets the dismiss handler without the caller adding
        // one.
        this.setOnDismissListener(new d_2(this));
    }

    /**
     * Loads the frames the builder names (resource ids or file paths; with neither it shows
     * nothing), then shows them in turn at the builder's rate until dismissed.
     */
    @Override
    public void show() {
        if (this.i == null) {
            this.i = new ArrayList<Bitmap>();
            if (this.d.e == b) {
                for (Integer id : this.d.c) {
                    addFrame(BitmapFactory.decodeResource(getContext().getResources(), id));
                }
            } else if (this.d.e == c) {
                for (String path : this.d.d) {
                    addFrame(BitmapFactory.decodeFile(path));
                }
            }
            this.h = widthShare(this.d.b);
            this.e = new FrameView(getContext(), this.h, this.i);
            setContentView(this.e);
        }
        super.show();
        if (this.f == null && !this.i.isEmpty()) {
            this.f = new Timer();
            this.f.scheduleAtFixedRate(new e(this), 0L, Math.max(1L, (long) (1000.0F / this.d.f)));
        }
    }

    /** An unreadable frame is left out. */
    private void addFrame(Bitmap frame) {
        if (frame != null) {
            this.i.add(frame);
        }
    }

    /** Timer tick: the next frame, round and round. */
    void nextFrame() {
        this.g = (this.g + 1) % this.i.size();
        this.e.setIndex(this.g);
    }

    /** Dismissed: the timer stops; the frames stay loaded for another show. */
    void stopTimer() {
        if (this.f != null) {
            this.f.cancel();
            this.f = null;
        }
    }

    public static class a_2 {
        private float b = 0.2f;
        private List<Integer> c = new ArrayList<Integer>();
        private List<String> d = new ArrayList<String>();
        // -1: nothing set, 0: resource ids, 1: paths
        private int e = -1;
        private float f = 6.67f;
        private Context a;

        static {
            ELibrary.getLibrary().i1("MjY0Mw==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        /** Size of the square frame, as a fraction of the screen width (0.2). */
        public a_2 a(float value) {
            this.b = value;
            return this;
        }

        /** Frames per second (6.67, a frame every 150 ms). */
        public a_2 b(float value) {
            this.f = value;
            return this;
        }

        /**
         * A null or empty argument returns early and leaves the ids and the mode unchanged.
         */
        public a_2 a(Integer... ids) {
            if (null == ids || ids.length == 0) {
                return this;
            }
            // Replaces the ids rather than appending, so only the last call's ids remain.
            c.clear();
            Collections.addAll(c, ids);
            // Makes ids the active source, but any paths set earlier stay in d.
            e = 0;
            return this;
        }

        /**
         * Like the id setter: null or empty changes nothing, and the paths are replaced rather
         * than appended.
         */
        public a_2 a(String... paths) {
            if (null == paths || paths.length == 0) {
                return this;
            }
            d.clear();
            Collections.addAll(d, paths);
            // The last of the two setters to get non-empty input decides the mode.
            e = 1;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
