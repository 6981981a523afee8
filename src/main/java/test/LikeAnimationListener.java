/*
 * Receives the start, end and repeat callbacks of animations and keeps the LikeAnimView it was
 * made for; all three callbacks are empty.
 */
package test;

import android.view.animation.Animation;

/**
 * Animation listener shared by all animations of one LikeAnimView.
 */
class LikeAnimationListener implements Animation.AnimationListener {

    /**
     * Set once by the constructor and never read here.
     */
    final LikeAnimView view;

    LikeAnimationListener(LikeAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
