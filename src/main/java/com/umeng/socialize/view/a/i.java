package com.umeng.socialize.view.a;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Timer;

/**
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public class i extends com.umeng.socialize.view.a.a_2 {
    private com.umeng.socialize.view.a.b.c_2 b;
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

    @Override
    public void show() {
    }

    /**
     * Takes the progress value as a float.
     */
    public void a(float progress) {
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

        public a_2 a(float value) {
            return null;
        }

        public a_2 a(int value) {
            return null;
        }

        public a_2 b(float value) {
            return null;
        }

        public a_2 c(float value) {
            return null;
        }

        public a_2 b(int value) {
            return null;
        }

        public a_2 d(float value) {
            return null;
        }

        public a_2 e(float value) {
            return null;
        }

        public a_2 c(int value) {
            return null;
        }

        public a_2 d(int value) {
            return null;
        }

        public a_2 f(float value) {
            return null;
        }

        public a_2 g(float value) {
            return null;
        }

        public a_2 h(float value) {
            return null;
        }

        public a_2 e(int value) {
            return null;
        }

        public a_2 f(int value) {
            return null;
        }

        public i a() {
            return null;
        }
    }
}
