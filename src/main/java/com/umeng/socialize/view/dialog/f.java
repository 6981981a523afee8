package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.socialize.view.progress.ArcProgressView;

import java.util.Timer;

/**
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public class f extends com.umeng.socialize.view.dialog.a_2 {
    private ArcProgressView b;
    private Timer d;
    private int c = 0;
    private a_2 a;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0OA==");
    }

    private f(a_2 builder) {
        super(builder.a);
        this.a = builder;
        // Attached in the constructor so every instance carries the dismiss handler.
        setOnDismissListener(new g(this));
    }

    /**
     * Builds the spinner (petals from 12 o'clock round the full circle) on its panel, shows it and
     * steps it every m ms until dismissed.
     */
    @Override
    public void show() {
        if (this.b == null) {
            int size = widthShare(this.a.b);
            float height = this.a.o == null ? size : size * (1.0F + this.a.d);
            this.b = new ArcProgressView(getContext(), 270, 360, size, height, this.a.f, this.a.g, 1.0F, this.a.l,
                    this.a.q, this.a.i, this.a.s, this.a.o, this.a.n, this.a.h, this.a.c, this.a.p, this.a.t);
            setPanel(this.b, this.a.e, this.a.j, this.a.k, (int) this.a.r);
        }
        super.show();
        if (this.d == null) {
            this.d = new Timer();
            this.d.scheduleAtFixedRate(new h(this), this.a.m, Math.max(1, this.a.m));
        }
    }

    /** Timer tick: light the next petal. */
    void step() {
        this.c++;
        this.b.setProgress(this.c);
    }

    /** Dismissed: the spinner stops. */
    void stopTimer() {
        if (this.d != null) {
            this.d.cancel();
            this.d = null;
        }
    }

    /**
     * Holds the defaults until a() builds the dialog.
     */
    public static class a_2 {
        private float b = 0.25f;
        private float c = 0.55f;
        private float d = 0.27f;
        /**
         * -16777216 is 0xFF000000, opaque black as an ARGB int.
         */
        private int e = -16777216;
        /**
         * -1 is 0xFFFFFFFF, opaque white as an ARGB int.
         */
        private int f = -1;
        /**
         * -12303292 is 0xFF444444, opaque dark gray as an ARGB int.
         */
        private int g = -12303292;
        private int h = 12;
        private int i = 9;
        private float j = 0.5f;
        private float k = 20.0f;
        private float l = 0.5f;
        private int m = 100;
        private float n = 9.0f;
        /**
         * Null means no text has been set.
         */
        private String o = null;
        private int p = -1;
        private float q = 0.5f;
        private float r = 40.0f;
        private int s = 40;
        private boolean t = true;
        private Context a;

        static {
            // Runs once, when the class is first loaded.
            ELibrary.getLibrary().i1("MjY0Nw==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        /** Spinner width, as a fraction of the screen width (0.25). */
        public a_2 a(float value) {
            this.b = value;
            return this;
        }

        /** Where petals start, as a fraction of the spinner radius (0.55). */
        public a_2 b(float value) {
            this.c = value;
            return this;
        }

        /** Height added under the spinner for the text, as a fraction of its width (0.27). */
        public a_2 c(float value) {
            this.d = value;
            return this;
        }

        /** Panel color (opaque black). */
        public a_2 a(int value) {
            this.e = value;
            return this;
        }

        /** Color of the lit petal and of the text (white). */
        public a_2 b(int value) {
            this.f = value;
            return this;
        }

        /** Color of the other petals (dark gray). */
        public a_2 c(int value) {
            this.g = value;
            return this;
        }

        /** Number of petals (12). */
        public a_2 d(int value) {
            this.h = value;
            return this;
        }

        /** Petal stroke width, px (9). */
        public a_2 e(int value) {
            this.i = value;
            return this;
        }

        /** Panel alpha, 0 to 1 (0.5). */
        public a_2 d(float value) {
            this.j = value;
            return this;
        }

        /** Panel corner radius, px (20). */
        public a_2 e(float value) {
            this.k = value;
            return this;
        }

        /** Alpha of the unlit petals, 0 to 1 (0.5). */
        public a_2 f(float value) {
            this.l = value;
            return this;
        }

        /** Milliseconds between two steps of the spinner (100). */
        public a_2 f(int value) {
            this.m = value;
            return this;
        }

        /** Space between the spinner and its square's edge, px (9). */
        public a_2 g(float value) {
            this.n = value;
            return this;
        }

        /** Text under the spinner; null shows none (null). */
        public a_2 a(String text) {
            this.o = text;
            return this;
        }

        /** Petal lit before the first step; -1 lights none (-1). */
        public a_2 g(int value) {
            this.p = value;
            return this;
        }

        /** Text size, px (40). */
        public a_2 h(int value) {
            this.s = value;
            return this;
        }

        /** Text alpha, 0 to 1 (0.5). */
        public a_2 h(float value) {
            this.q = value;
            return this;
        }

        /** Panel margin around the spinner, px (40). */
        public a_2 i(int value) {
            this.r = value;
            return this;
        }

        /** With true the petals behind the lit one fade out as a tail (true). */
        public a_2 a(boolean enabled) {
            this.t = enabled;
            return this;
        }

        public f a() {
            return new f(this);
        }
    }
}
