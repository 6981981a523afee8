/*
 * Shows the boot advert that WellComeActivity hands over as a serialized BootAdvertBean, with a
 * countdown before the main screen opens. onCreate binds the views and reads the advert, leaving
 * at once when there is none; loadAdvert loads the image and posts BootAdvertRunnable, which calls
 * countDown once a second until it reaches zero. Every exit goes through openMain, which cancels
 * the pending tick and finishes. A failed image load (BootImageLoadListener) and a tap on skip or
 * on the image also lead there.
 */
package com.almemex.ds2.activity.launcher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.ClientSettings;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.util.TextRoller;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class BootAdvertisingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    private BootAdvertBean advert;
    private TextRoller textRoller;
    private ImageView adImage;
    private TextView countdownText;
    private TextView skipText;
    private final String tag = "BootAdvertisingActivity";
    /**
     * Each tick reposts this same instance, which lets removeCallbacks cancel the pending one.
     */
    Runnable skipRunnable = new BootAdvertRunnable(this);
    RequestListener<String, Bitmap> imageListener = new BootImageLoadListener(this);

    /**
     * Seconds shown when the advert names none.
     */
    static final int DEFAULT_SECONDS = 3;
    private int secondsLeft;

    static {
        ELibrary.getLibrary().i1("MTI2Mw==");
    }

    public BootAdvertisingActivity() {

    }

    /**
     * The advert's image (already in Glide's cache from the splash), the skip label unless the
     * advert hides it, and the countdown (BootAdvertRunnable, once a second).
     */
    private void loadAdvert() {
        Glide.with(this).load(advert.getImage()).asBitmap().listener(imageListener).into(adImage);
        skipText.setVisibility(advert.isSkip() ? View.GONE : View.VISIBLE);
        // Example: an advert with showSecond 5 starts at 5 and reaches 0 after five ticks, when
        // openMain runs; a showSecond of 0 or below uses DEFAULT_SECONDS.
        secondsLeft = advert.getShowSecond() > 0 ? advert.getShowSecond() : DEFAULT_SECONDS;
        countdownText.setText(getString(R.string.boot_advert_countdown, secondsLeft));
        mainHandler.postDelayed(skipRunnable, 1000);
    }

    /**
     * One second of the countdown has passed (BootAdvertRunnable); at 0 the main screen opens.
     */
    void countDown() {
        secondsLeft--;
        if (secondsLeft <= 0) {
            openMain();
            return;
        }
        countdownText.setText(getString(R.string.boot_advert_countdown, secondsLeft));
        mainHandler.postDelayed(skipRunnable, 1000);
    }

    /**
     * Leaves the advert for the main screen (once).
     */
    void openMain() {
        // A second call, from a late tick, the image listener or a tap, returns here because
        // finish() has already marked the activity as finishing.
        if (isFinishing()) {
            return;
        }
        // Removing the pending tick keeps countDown from running again after the main screen is
        // started.
        mainHandler.removeCallbacks(skipRunnable);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    protected void releaseResources() {
        // Drops the pending tick so that it cannot run countDown after this point.
        mainHandler.removeCallbacks(skipRunnable);
    }

    /**
     * Skip opens the main screen; the image opens the advert's target above the main screen.
     */
    @Override
    public void onClick(View view) {
        if (view == skipText) {
            openMain();
        } else if (view == adImage) {
            ClientSettings.setSplashAdClicked(true);
            openMain();
            openPage(advert.getObjValue(), advert.getObjType());
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_boot_advert);
        adImage = (ImageView) findViewById(R.id.boot_advert_image);
        countdownText = (TextView) findViewById(R.id.boot_advert_countdown);
        skipText = (TextView) findViewById(R.id.boot_advert_skip);
        advert = (BootAdvertBean) getIntent().getSerializableExtra(AppConfig2.INTENT_BOOT_ADVERT_BEAN_KEY);
        // Without an advert extra there is nothing to show; returning before the listeners and
        // loadAdvert keeps the null advert from being read.
        if (advert == null) {
            openMain();
            return;
        }
        adImage.setOnClickListener(this);
        skipText.setOnClickListener(this);
        loadAdvert();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
