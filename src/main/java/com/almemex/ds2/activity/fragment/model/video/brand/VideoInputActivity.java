/*
 * Full-screen text entry that gives a trimmed string back to its caller. The launching intent
 * supplies a hint under EXTRA_TITLE and earlier text under RESULT_EXTRA; onCreate prefills the box
 * and posts the runnable built in the constructor, with a short delay, to raise the keyboard.
 * Edits flow through the text watcher into onInputChanged, which updates the send and clear icons.
 * The send icon or Enter returns RESULT_OK with the text; back returns RESULT_CANCELED.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import com.almemex.ds2.R;
import android.widget.Toast;
import android.view.inputmethod.InputMethodManager;
import android.text.TextUtils;
import android.content.Intent;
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

@NBSInstrumented
public class VideoInputActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    static {
        ELibrary.getLibrary().i1("MTIxNw==");
    }

    /**
     * One key serves both ways: the prefilled text coming in and the result text going out.
     */
    public static final java.lang.String RESULT_EXTRA = "RESULT";
    public static final java.lang.String USER_ICON_EXTRA = "USER_ICON";
    public static final int REQUEST_CODE = 152;
    /**
     * The keyboard is asked for once the window is up.
     */
    private static final int KEYBOARD_DELAY_MS = 200;
    private EditText inputField;
    private String inputText;
    private String hintText;
    /**
     * Posted in onCreate and removed in releaseResources, so a pending keyboard request does not
     * run after release.
     */
    private Runnable pendingRunnable;
    private TextWatcher textWatcher;
    private ImageView searchIcon;
    private ImageView clearButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_input);
        inputField = (EditText) findViewById(R.id.video_input_text);
        searchIcon = (ImageView) findViewById(R.id.video_input_send);
        clearButton = (ImageView) findViewById(R.id.video_input_clear);
        // -- 提示(回复谁)与上次没发出去的文字 --
        hintText = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        // Null when the caller supplies none; the isEmpty check below covers that case.
        inputText = getIntent().getStringExtra(RESULT_EXTRA);
        // A missing title gives an empty hint rather than null.
        inputField.setHint(hintText == null ? "" : hintText);
        // Listeners are attached before setText, so the watcher also sees the prefilled text and
        // sets the icons to match it.
        initListeners();
        if (!TextUtils.isEmpty(inputText)) {
            inputField.setText(inputText);
            // Places the cursor after the prefilled text; for "abc" the selection is 3.
            inputField.setSelection(inputText.length());
        }
        inputField.postDelayed(pendingRunnable, KEYBOARD_DELAY_MS);
    }

    @Override
    protected void releaseResources() {
        // Undoes what onCreate set up: a keyboard request still waiting is dropped and the watcher
        // detached.
        inputField.removeCallbacks(pendingRunnable);
        inputField.removeTextChangedListener(textWatcher);
    }

    private void initListeners() {
        inputField.addTextChangedListener(textWatcher);
        searchIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Compared by identity because both icons share this one listener.
        if (view == searchIcon) {
            submitInput();
        } else if (view == clearButton) {
            inputField.setText("");
        }
    }

    /**
     * Back cancels; what was typed is lost.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Enter sends.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submitInput();
            // Returning true marks the Enter key as handled, so it does not also go to the default
            // handling.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Gives the text back in RESULT_EXTRA; blank text is not sent.
     */
    private void submitInput() {
        // Trimmed first: " hi " is returned as "hi", and "   " counts as blank.
        String text = inputField.getText().toString().trim();
        if (text.length() == 0) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller reads the text from the result intent under RESULT_EXTRA.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA, text));
        finish();
    }

    /**
     * Called by VideoInputTextWatcher: send is enabled and clear shown while there is text.
     */
    void onInputChanged(String text) {
        inputText = text;
        // Send needs non-blank text while clear shows for any text; for example "  " disables send
        // yet shows clear.
        boolean hasText = text.trim().length() > 0;
        searchIcon.setEnabled(hasText);
        clearButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by VideoInputRunnable: the keyboard comes up for the text box.
     */
    void showKeyboard() {
        inputField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService may return null; then no keyboard is requested.
        if (imm != null) {
            imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
        }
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

    public VideoInputActivity() {
        // Defaults until onCreate overwrites both from the intent, possibly with null.
        this.inputText = "";
        this.hintText = "";
        // Built before onCreate so initListeners and postDelayed already have them.
        this.textWatcher = new VideoInputTextWatcher(this);
        this.pendingRunnable = new VideoInputRunnable(this);
    }
}
