package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Dialog built only through its nested a_2 builder, since the constructor is private.
 */
public final class c_2 extends com.umeng.socialize.view.a.a_2 {
    /**
     * The values -1, 0 and 1 match the source modes kept in the builder's e field.
     */
    private static final int a = -1;
    private static final int b = 0;
    private static final int c = 1;
    private com.umeng.socialize.view.a.b.a_2 e;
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

    @Override
    public void show() {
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

        public a_2 a(float value) {
            return null;
        }

        public a_2 b(float value) {
            return null;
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
            return null;
        }
    }
}
