package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.socialize.view.progress.RingView;

import java.util.Timer;

/**
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public class i extends com.umeng.socialize.view.dialog.a_2 {
    private RingView b;
    /** Latest progress given to a(float), 0 to 1; the timer carries it to the view. */
    private volatile float e;
    private Timer c;
    private int d = 0;
    private a_2 a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1Mg==");
    }

    private i(a_2 builder) {
        super(builder.a);
        this.a = builder;
        // Attached in the constructor so every instance carries the dismiss handler.
        setOnDismissListener(new j(this));
    }

    /**
     * Shows the disc, ring and pie, then redraws the pie at most m times a second while the
     * progress changes, until dismissed.
     */
    @Override
    public void show() {
        if (this.b == null) {
            this.b = new RingView(getContext(), widthShare(this.a.b), this.a.c, this.a.e, -90.0F, this.a.l, this.a.h,
                    this.a.i, this.a.f, this.a.g, this.a.j, this.a.k);
            setPanel(this.b, 0, 0.0F, 0.0F, (int) this.a.d);
        }
        super.show();
        if (this.c == null) {
            this.c = new Timer();
            this.c.scheduleAtFixedRate(new k(this), this.a.o, Math.max(1L, (long) (1000.0F / this.a.m)));
        }
    }

    /**
     * Takes the progress value as a float.
     * 0 is none, 1 is all; values outside are clamped. Safe from any thread.
     */
    public void a(float progress) {
        this.e = Math.max(0.0F, Math.min(1.0F, progress));
    }

    /** Timer tick: pushes the progress to the view when its step (of n) has changed. */
    void redraw() {
        int step = Math.round(this.e * this.a.n);
        if (step != this.d) {
            this.d = step;
            this.b.setProgress((float) step / Math.max(1, this.a.n));
        }
    }

    /** Dismissed: redraws stop. */
    void stopTimer() {
        if (this.c != null) {
            this.c.cancel();
            this.c = null;
        }
    }

    /**
     * Holds the defaults until a() builds the dialog.
     */
    public static class a_2 {
        private float b = 0.25f;
        /**
         * -16777216 is 0xFF000000, opaque black as an ARGB int.
         */
        private int c = -16777216;
        private float d = 20.0f;
        private float e = 0.5f;
        /**
         * -1 is 0xFFFFFFFF, opaque white as an ARGB int.
         */
        private int f = -1;
        private float g = 0.9f;
        private float h = 0.2f;
        private int i = 3;
        private int j = -1;
        private float k = 0.9f;
        private float l = 0.08f;
        private float m = 6.67f;
        private int n = 100;
        private int o = 200;
        private Context a;

        static {
            // Runs once, when the class is first loaded.
            ELibrary.getLibrary().i1("MjY1MQ==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        /** Ring size, as a fraction of the screen width (0.25). */
        public a_2 a(float value) {
            this.b = value;
            return this;
        }

        /** Disc color (opaque black). */
        public a_2 a(int value) {
            this.c = value;
            return this;
        }

        /** Transparent margin around the disc, px (20). */
        public a_2 b(float value) {
            this.d = value;
            return this;
        }

        /** Disc alpha, 0 to 1 (0.5). */
        public a_2 c(float value) {
            this.e = value;
            return this;
        }

        /** Ring color (white). */
        public a_2 b(int value) {
            this.f = value;
            return this;
        }

        /** Ring alpha, 0 to 1 (0.9). */
        public a_2 d(float value) {
            this.g = value;
            return this;
        }

        /** Gap between ring and pie, as a fraction of the size (0.2). */
        public a_2 e(float value) {
            this.h = value;
            return this;
        }

        /** Ring stroke width, px (3). */
        public a_2 c(int value) {
            this.i = value;
            return this;
        }

        /** Pie color (white). */
        public a_2 d(int value) {
            this.j = value;
            return this;
        }

        /** Pie alpha, 0 to 1 (0.9). */
        public a_2 f(float value) {
            this.k = value;
            return this;
        }

        /** Ring inset from the disc edge, as a fraction of the size (0.08). */
        public a_2 g(float value) {
            this.l = value;
            return this;
        }

        /** Redraws per second at most (6.67). */
        public a_2 h(float value) {
            this.m = value;
            return this;
        }

        /** Steps the progress is shown in (100). */
        public a_2 e(int value) {
            this.n = value;
            return this;
        }

        /** Milliseconds from show to the first redraw (200). */
        public a_2 f(int value) {
            this.o = value;
            return this;
        }

        public i a() {
            return new i(this);
        }
    }
}
