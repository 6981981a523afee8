package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;
import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.BootAdvertBean;
import com.almemex.ds2.util.TextRoller;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Instrumented by the NBS agent; TraceFieldInterface is implemented for that agent.
 */
@NBSInstrumented
public class BootAdvertisingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    private BootAdvertBean advert;
    private TextRoller advertPresenter;
    private ImageView adImage;
    private TextView countdownText;
    private TextView skipText;
    /**
     * Fixed log tag matching the class name.
     */
    private final String tag = "BootAdvertisingActivity";
    /**
     * Both helpers are created in field initialisers and hold this activity for as long as they
     * are referenced.
     */
    Runnable skipRunnable = new BootAdvertRunnable(this);
    /**
     * Typed for Glide loads keyed by a String URL that decode to a Bitmap.
     */
    RequestListener<String, Bitmap> imageListener = new BootImageLoadListener(this);

    static {
        // Runs once, when the class is loaded.
        ELibrary.getLibrary().i1("MTI2Mw==");
    }

    /**
     * Public no-argument constructor so the system can create the activity.
     */
    public BootAdvertisingActivity() {

    }

    private void loadAdvert() {
    }

    protected void releaseResources() {
    }

    @Override
    public void onClick(View view) {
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
