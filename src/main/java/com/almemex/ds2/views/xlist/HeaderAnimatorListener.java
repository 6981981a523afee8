package com.almemex.ds2.views.xlist;

import android.animation.ValueAnimator;

import com.edog.ELibrary;

/**
 * Update listener tied to one AnimatedHeaderXListView; it keeps a reference to that view for as
 * long as the animator keeps this listener.
 */
class HeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final AnimatedHeaderXListView listView;

    /**
     * Boxed Float, so it could be null; the constructor sets it to 0 before any update can read
     * it.
     */
    Float offset;

    static {
        // Runs once when the class loads, before the first instance is built.
        ELibrary.getLibrary().i1("MTgyNQ==");
    }

    HeaderAnimatorListener(AnimatedHeaderXListView listView) {
        this.listView = listView;
        offset = 0F;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        offset = (Float) valueAnimator.getAnimatedValue();
        listView.setHeaderVisibleHeight(offset.intValue());
    }
}
