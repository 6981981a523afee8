package com.almemex.ds2.activity.fragment.model.video.brand;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Input screen that handles its own clicks. It also implements TraceFieldInterface for the
 * instrumentation agent.
 */
@NBSInstrumented
public class VideoInputActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("MTIxNw==");
    }

    /**
     * Intent extra key names. Senders and readers have to use these exact strings.
     */
    public static final java.lang.String RESULT_EXTRA = "RESULT";
    public static final java.lang.String USER_ICON_EXTRA = "USER_ICON";
    public static final int REQUEST_CODE = 152;
    private EditText inputField;
    private String inputText;
    private String hintText;
    private Runnable pendingRunnable;
    private TextWatcher textWatcher;
    private ImageView searchIcon;
    private ImageView clearButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void releaseResources() {
    }

    private void initListeners() {
    }

    @Override
    public void onClick(final View view) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return false;
    }

    private void submitInput() {
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both strings start empty, not null. The watcher and runnable are made here, so each is bound
     * to this activity instance.
     */
    public VideoInputActivity() {
        this.inputText = "";
        this.hintText = "";
        this.textWatcher = new VideoInputTextWatcher(this);
        this.pendingRunnable = new VideoInputRunnable(this);
    }
}
