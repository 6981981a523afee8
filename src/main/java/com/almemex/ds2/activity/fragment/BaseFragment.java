/*
 * Common base for the app's fragments. onAttach keeps the host Context in context, and the other
 * methods (tips, errors, event logging, loading, data refresh, clicks and activity results) are
 * empty defaults that subclasses override as needed, so any page can call them. The class is also
 * a View.OnClickListener, so a page that registers itself on its views gets those clicks in its
 * own onClick.
 */
package com.almemex.ds2.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.dialog.ContentDialog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class BaseFragment extends Fragment implements View.OnClickListener {


    /**
     * Request codes for startActivityForResult. UserFragment treats a REQUEST_LOGIN result as a
     * login change, whatever its result code.
     */
    protected final static int REQUEST_LOGIN = 4097;
    protected final static int REQUEST_PICK = 4098;
    /**
     * Set in onAttach and null before the fragment is attached.
     */
    protected Context context;
    protected DS2Application app;
    private ContentDialog progressDialog = null;
    private ArrayList<String> requestTags = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTE1MA==");
    }

    @Override
    public void onAttach(Context context)  {
        super.onAttach(context);
        this.context = context;
    }

    protected void showTip(String tip, String errorTip) {

    }

    protected void showError(String message) {

    }

    protected void showWarning(String errorMessage) {

    }

    protected void logEvent(String actionName, String paramName, String paramValue) {

    }

    protected void logEventWithValue(String actionName, String paramName, String paramValue, int eventValue) {

    }

    /**
     * Empty here. BaseExploreFragment overrides it to pull its list as the user would.
     */
    public void refreshData() {

    }

    protected void loadData() {

    }

    protected void onStatusChanged(int newStatus) {

    }

    protected void showLoading() {

    }

    protected void hideLoading() {

    }

    /**
     * Empty here. UserFragment and WalfareFragment override it for the views they register this
     * fragment on.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent requestData) {
        super.onActivityResult(requestCode, resultCode, requestData);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
