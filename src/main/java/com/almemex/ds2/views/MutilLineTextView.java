/*
 * A TextView subclass whose three constructors pass their arguments to TextView unchanged, plus an
 * instance method SetText and a static method ToDBC, both taking a string.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class MutilLineTextView extends TextView {
    static {
        ELibrary.getLibrary().i1("MTcxOQ==");
    }

    public MutilLineTextView(Context context) {
        super(context);
    }

    public MutilLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MutilLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void SetText(String address) {

    }

    public static String ToDBC(String input) {
        return null;
    }
}
