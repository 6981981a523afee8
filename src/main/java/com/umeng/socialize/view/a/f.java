package com.umeng.socialize.view.a;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Timer;

/**
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public class f extends com.umeng.socialize.view.a.a_2 {
    private com.umeng.socialize.view.a.b.b_2 b;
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

    @Override
    public void show() {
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

        public a_2 a(float value) {
            return null;
        }

        public a_2 b(float value) {
            return null;
        }

        public a_2 c(float value) {
            return null;
        }

        public a_2 a(int value) {
            return null;
        }

        public a_2 b(int value) {
            return null;
        }

        public a_2 c(int value) {
            return null;
        }

        public a_2 d(int value) {
            return null;
        }

        public a_2 e(int value) {
            return null;
        }

        public a_2 d(float value) {
            return null;
        }

        public a_2 e(float value) {
            return null;
        }

        public a_2 f(float value) {
            return null;
        }

        public a_2 f(int value) {
            return null;
        }

        public a_2 g(float value) {
            return null;
        }

        public a_2 a(String text) {
            return null;
        }

        public a_2 g(int value) {
            return null;
        }

        public a_2 h(int value) {
            return null;
        }

        public a_2 h(float value) {
            return null;
        }

        public a_2 i(int value) {
            return null;
        }

        public a_2 a(boolean enabled) {
            return null;
        }

        public f a() {
            return null;
        }
    }
}
