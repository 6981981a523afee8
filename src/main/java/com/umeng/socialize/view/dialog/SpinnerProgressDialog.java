package com.umeng.socialize.view.dialog;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.progress.ArcProgressView;

import java.util.Timer;

/**
 * Dialog built only through its nested Builder, since the constructor is private.
 */
public class SpinnerProgressDialog extends BaseProgressDialog {
    private ArcProgressView spinner;
    private Timer timer;
    private int litPetal = 0;
    private Builder builder;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MjY0OA==");
    }

    /**
     * Only the builder reference is kept and its values are read at first show, so setters called
     * after build() but before that show still take effect.
     */
    private SpinnerProgressDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Attached in the constructor so every instance carries the dismiss handler.
        setOnDismissListener(new SpinnerDismissListener(this));
    }

    /**
     * Builds the spinner (petals from 12 o'clock round the full circle) on its panel, shows it and
     * steps it every stepMillis ms until dismissed.
     */
    @Override
    public void show() {
        // The spinner is built only on the first show; later shows reuse it, so builder changes
        // made after that are ignored.
        if (this.spinner == null) {
            int size = widthShare(this.builder.size);
            // With text the view grows by textHeight of its width: a 200 px spinner with the
            // default 0.27 becomes 254 px tall.
            float height = this.builder.text == null ? size : size * (1.0F + this.builder.textHeight);
            this.spinner = new ArcProgressView(getContext(), 270, 360, size, height, this.builder.litColor,
                    this.builder.petalColor, 1.0F, this.builder.petalAlpha, this.builder.textAlpha,
                    this.builder.strokeWidth, this.builder.textSize, this.builder.text, this.builder.padding,
                    this.builder.petalCount, this.builder.innerRatio, this.builder.startIndex, this.builder.tail);
            setPanel(this.spinner, this.builder.panelColor, this.builder.panelAlpha, this.builder.cornerRadius, (int) this.builder.margin);
        }
        // The dialog is shown before the timer starts, so the first tick never comes before the
        // dialog is up.
        super.show();
        // The null check keeps a repeated show from starting a second timer; stopTimer resets it
        // so the next show after a dismiss gets a new one.
        if (this.timer == null) {
            this.timer = new Timer();
            // The first tick comes after stepMillis. The period is at least 1 ms because
            // scheduleAtFixedRate rejects zero or less. At a fixed rate, late ticks run back to
            // back to catch up.
            this.timer.scheduleAtFixedRate(new SpinnerTimerTask(this), this.builder.stepMillis, Math.max(1, this.builder.stepMillis));
        }
    }

    /** Timer tick: light the next petal. */
    void step() {
        // Called on the timer thread. litPetal is not reset on dismiss, so after a reshow it
        // counts on from its last value.
        this.litPetal++;
        this.spinner.setProgress(this.litPetal);
    }

    /** Dismissed: the spinner stops. */
    void stopTimer() {
        // The null check makes a repeated dismiss harmless. Nulling is needed because a cancelled
        // Timer accepts no new tasks.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Holds the defaults until build() builds the dialog.
     */
    public static class Builder {
        private float size = 0.25f;
        private float innerRatio = 0.55f;
        private float textHeight = 0.27f;
        private int panelColor = Color.BLACK;
        private int litColor = Color.WHITE;
        private int petalColor = Color.DKGRAY;
        private int petalCount = 12;
        private int strokeWidth = 9;
        private float panelAlpha = 0.5f;
        private float cornerRadius = 20.0f;
        private float petalAlpha = 0.5f;
        /**
         * With the default 12 petals, 100 ms per step makes one full turn take 1.2 s.
         */
        private int stepMillis = 100;
        private float padding = 9.0f;
        /**
         * Null means no text has been set.
         */
        private String text = null;
        private int startIndex = -1;
        private float textAlpha = 0.5f;
        /**
         * Held as a float but set through an int setter and cast back to int when the panel is
         * set.
         */
        private float margin = 40.0f;
        private int textSize = 40;
        private boolean tail = true;
        /**
         * Passed to the dialog's super constructor by build().
         */
        private Context context;

        static {
            // Runs once, when the class is first loaded.
            ELibrary.getLibrary().i1("MjY0Nw==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** Spinner width, as a fraction of the screen width (0.25). */
        public Builder setSize(float value) {
            this.size = value;
            return this;
        }

        /** Where petals start, as a fraction of the spinner radius (0.55). */
        public Builder setInnerRatio(float value) {
            this.innerRatio = value;
            return this;
        }

        /** Height added under the spinner for the text, as a fraction of its width (0.27). */
        public Builder setTextHeight(float value) {
            this.textHeight = value;
            return this;
        }

        /** Panel color (opaque black). */
        public Builder setPanelColor(int value) {
            this.panelColor = value;
            return this;
        }

        /** Color of the lit petal and of the text (white). */
        public Builder setLitColor(int value) {
            this.litColor = value;
            return this;
        }

        /** Color of the other petals (dark gray). */
        public Builder setPetalColor(int value) {
            this.petalColor = value;
            return this;
        }

        /** Number of petals (12). */
        public Builder setPetalCount(int value) {
            this.petalCount = value;
            return this;
        }

        /** Petal stroke width, px (9). */
        public Builder setStrokeWidth(int value) {
            this.strokeWidth = value;
            return this;
        }

        /** Panel alpha, 0 to 1 (0.5). */
        public Builder setPanelAlpha(float value) {
            this.panelAlpha = value;
            return this;
        }

        /** Panel corner radius, px (20). */
        public Builder setCornerRadius(float value) {
            this.cornerRadius = value;
            return this;
        }

        /** Alpha of the unlit petals, 0 to 1 (0.5). */
        public Builder setPetalAlpha(float value) {
            this.petalAlpha = value;
            return this;
        }

        /** Milliseconds between two steps of the spinner (100). */
        public Builder setStepMillis(int value) {
            this.stepMillis = value;
            return this;
        }

        /** Space between the spinner and its square's edge, px (9). */
        public Builder setPadding(float value) {
            this.padding = value;
            return this;
        }

        /** Text under the spinner; null shows none (null). */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** Petal lit before the first step; -1 lights none (-1). */
        public Builder setStartIndex(int value) {
            this.startIndex = value;
            return this;
        }

        /** Text size, px (40). */
        public Builder setTextSize(int value) {
            this.textSize = value;
            return this;
        }

        /** Text alpha, 0 to 1 (0.5). */
        public Builder setTextAlpha(float value) {
            this.textAlpha = value;
            return this;
        }

        /** Panel margin around the spinner, px (40). */
        public Builder setMargin(int value) {
            this.margin = value;
            return this;
        }

        /** With true the petals behind the lit one fade out as a tail (true). */
        public Builder setTail(boolean enabled) {
            this.tail = enabled;
            return this;
        }

        /**
         * Every call gives a new dialog that reads this same builder, so later setter calls also
         * reach dialogs not yet shown.
         */
        public SpinnerProgressDialog build() {
            return new SpinnerProgressDialog(this);
        }
    }
}
