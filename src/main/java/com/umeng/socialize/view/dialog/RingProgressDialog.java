package com.umeng.socialize.view.dialog;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.progress.RingView;

import java.util.Timer;

/**
 * Dialog built only through its nested Builder, since the constructor is private.
 */
public class RingProgressDialog extends BaseProgressDialog {
    private RingView ring;
    /** Latest progress given to setProgress(float), 0 to 1; the timer carries it to the view. */
    private volatile float progress;
    private Timer timer;
    private int step = 0;
    private Builder builder;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY1Mg==");
    }

    private RingProgressDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Attached in the constructor so every instance carries the dismiss handler.
        setOnDismissListener(new RingDismissListener(this));
    }

    /**
     * Shows the disc, ring and pie, then redraws the pie at most redrawRate times a second while
     * the progress changes, until dismissed.
     */
    @Override
    public void show() {
        // The view is built on the first show only, so the ring's look is fixed by the builder's
        // values at that point.
        if (this.ring == null) {
            this.ring = new RingView(getContext(), widthShare(this.builder.size), this.builder.discColor,
                    this.builder.discAlpha, -90.0F, this.builder.ringInset, this.builder.gap, this.builder.ringWidth,
                    this.builder.ringColor, this.builder.ringAlpha, this.builder.pieColor, this.builder.pieAlpha);
            // Transparent, alpha 0 and no corners: the panel only adds the margin as padding, and
            // the disc comes from the ring view.
            setPanel(this.ring, Color.TRANSPARENT, 0.0F, 0.0F, (int) this.builder.margin);
        }
        super.show();
        // One timer per showing; the null check keeps a repeated show from starting a second one.
        if (this.timer == null) {
            this.timer = new Timer();
            // The first redraw comes after firstDelay ms (200); after that every 1000 / redrawRate
            // ms, e.g. 6.67 gives 149. The minimum of 1 is needed because a period of 0 makes
            // scheduleAtFixedRate throw.
            this.timer.scheduleAtFixedRate(new RingTimerTask(this), this.builder.firstDelay,
                    Math.max(1L, (long) (1000.0F / this.builder.redrawRate)));
        }
    }

    /**
     * Takes the progress value as a float.
     * 0 is none, 1 is all; values outside are clamped. Safe from any thread.
     */
    public void setProgress(float progress) {
        // E.g. -0.3 gives 0 and 1.4 gives 1. Only stores the value; the next timer tick draws it.
        this.progress = Math.max(0.0F, Math.min(1.0F, progress));
    }

    /** Timer tick: pushes the progress to the view when its step (of steps) has changed. */
    void redraw() {
        // E.g. progress 0.456 with 100 steps rounds to step 46, drawn as 0.46; a change of less
        // than half a step draws nothing.
        int step = Math.round(this.progress * this.builder.steps);
        // The step starts at 0, so a progress of 0 never causes a draw.
        if (step != this.step) {
            this.step = step;
            // With steps at 0 the step always stays 0, so no draw happens here; the max(1, ...)
            // only guards the divisor.
            this.ring.setProgress((float) step / Math.max(1, this.builder.steps));
        }
    }

    /** Dismissed: redraws stop. */
    void stopTimer() {
        if (this.timer != null) {
            // A cancelled Timer takes no new tasks, so the next show creates a new one.
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Holds the defaults until build() builds the dialog.
     */
    public static class Builder {
        private float size = 0.25f;
        private int discColor = Color.BLACK;
        private float margin = 20.0f;
        private float discAlpha = 0.5f;
        private int ringColor = Color.WHITE;
        private float ringAlpha = 0.9f;
        private float gap = 0.2f;
        private int ringWidth = 3;
        private int pieColor = Color.WHITE;
        private float pieAlpha = 0.9f;
        private float ringInset = 0.08f;
        private float redrawRate = 6.67f;
        private int steps = 100;
        private int firstDelay = 200;
        private Context context;

        static {
            // Runs once, when the class is first loaded.
            ELibrary.getLibrary().i1("MjY1MQ==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** Ring size, as a fraction of the screen width (0.25). */
        public Builder setSize(float value) {
            this.size = value;
            return this;
        }

        /** Disc color (opaque black). */
        public Builder setDiscColor(int value) {
            this.discColor = value;
            return this;
        }

        /** Transparent margin around the disc, px (20). */
        public Builder setMargin(float value) {
            this.margin = value;
            return this;
        }

        /** Disc alpha, 0 to 1 (0.5). */
        public Builder setDiscAlpha(float value) {
            this.discAlpha = value;
            return this;
        }

        /** Ring color (white). */
        public Builder setRingColor(int value) {
            this.ringColor = value;
            return this;
        }

        /** Ring alpha, 0 to 1 (0.9). */
        public Builder setRingAlpha(float value) {
            this.ringAlpha = value;
            return this;
        }

        /** Gap between ring and pie, as a fraction of the size (0.2). */
        public Builder setGap(float value) {
            this.gap = value;
            return this;
        }

        /** Ring stroke width, px (3). */
        public Builder setRingWidth(int value) {
            this.ringWidth = value;
            return this;
        }

        /** Pie color (white). */
        public Builder setPieColor(int value) {
            this.pieColor = value;
            return this;
        }

        /** Pie alpha, 0 to 1 (0.9). */
        public Builder setPieAlpha(float value) {
            this.pieAlpha = value;
            return this;
        }

        /** Ring inset from the disc edge, as a fraction of the size (0.08). */
        public Builder setRingInset(float value) {
            this.ringInset = value;
            return this;
        }

        /** Redraws per second at most (6.67). */
        public Builder setRedrawRate(float value) {
            this.redrawRate = value;
            return this;
        }

        /** Steps the progress is shown in (100). */
        public Builder setSteps(int value) {
            this.steps = value;
            return this;
        }

        /** Milliseconds from show to the first redraw (200). */
        public Builder setFirstDelay(int value) {
            this.firstDelay = value;
            return this;
        }

        public RingProgressDialog build() {
            return new RingProgressDialog(this);
        }
    }
}
