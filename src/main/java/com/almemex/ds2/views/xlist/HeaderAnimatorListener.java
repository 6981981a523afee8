package com.almemex.ds2.views.xlist;

import android.animation.ValueAnimator;

import com.edog.ELibrary;

/**
 * Update listener tied to one MyHeaderXListView2; it keeps a reference to that view for as long as
 * the animator keeps this listener.
 */
class HeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final MyHeaderXListView2 header;

    /**
     * Boxed Float, so it could be null; the constructor sets it to 0 before any update can read
     * it.
     */
    Float offset;

    static {
        // Runs once when the class loads, before the first instance is built.
        ELibrary.getLibrary().i1("MTgyNQ==");
    }

    HeaderAnimatorListener(MyHeaderXListView2 header) {
        this.header = header;
        offset = 0F;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        offset = (Float) valueAnimator.getAnimatedValue();
        header.setHeaderVisibleHeight(offset.intValue());
    }
}
