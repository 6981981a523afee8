package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The like toggle of the detail and player screens; it is test.LikeAnimView under this package.
 */
public class LikeAnimView extends test.LikeAnimView {

    /**
     * All three constructors only forward to test.LikeAnimView.
     */
    public LikeAnimView(Context context) {
        super(context);
    }

    public LikeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
