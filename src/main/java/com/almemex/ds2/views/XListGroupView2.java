package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Comment list of the player screen; it behaves as XListGroupView.
 */
public class XListGroupView2 extends XListGroupView {

    public XListGroupView2(Context context) {
        super(context);
    }

    public XListGroupView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListGroupView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
