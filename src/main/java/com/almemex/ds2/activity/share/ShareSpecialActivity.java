package com.almemex.ds2.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ShareParamsBean;
import com.almemex.ds2.net.JsonCallBack;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c_2;

/**
 * 专题分享Activity
 */
@NBSInstrumented
public class ShareSpecialActivity extends BaseShareActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once, when the class loads.
        ELibrary.getLibrary().i1("MTM4NQ==");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) { super.onPostCreate(savedInstanceState); }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); }
    @Override
    public void onPostResume() { super.onPostResume(); }
    private void bindEvents() {}
    private void loadSpecialInfo() {}
    @Override
    public void onClick(View v) {}
    private void doShareSpecial() {}
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onStop() { super.onStop(); }
    /**
     * This always returns false for any platform passed in.
     */
    private boolean isPlatformInstalled(c_2 platform) {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    protected void releaseResources() {}
    private void selectShareChannel(int shareType) {}

    /**
     * The extra keys below must match those the caller uses when it builds the Intent; a mismatch
     * leaves the fields at their defaults of empty strings and 0.
     */
    private static final String TAG = "ShareSpecialActivity";
    /** Extra Key : 专题Id */
    public static final String EXTRA_SPECIAL_ID = "share_specail_id";
    /** Extra Key : 专题类型 */
    public static final String EXTRA_SPECIAL_TYPE = "share_specail_type";
    /** Extra Key : 专题描述 */
    public static final String EXTRA_SPECIAL_DESC = "share_specail_desc";
    /** Extra Key : 专题名称 */
    public static final String EXTRA_SPECIAL_NAME = "share_specail_name";

    /** 专题分享模式一 */
    public static final int SPECIAL_MODE_ONE = 1;
    /** 专题分享模式二 */
    public static final int SPECIAL_MODE_TWO = SPECIAL_MODE_ONE + 1;

    // 专题ID
    private String specialId = "";
    // 专题类型
    private int specialType;
    // 专题分享模式
    private int shareMode;
    // 专题描述
    private String specialDesc = "";
    // 专题题目
    private String specialName = "";
    // 分享参数
    private ShareParamsBean shareParams;


    private RelativeLayout firstShareLayout;
    private RelativeLayout secondShareLayout;
    private RelativeLayout thirdShareLayout;
    private RelativeLayout fourthShareLayout;
    private RelativeLayout fifthShareLayout;
    private Button shareButton;
    private TextView shareTitleView;

    private Runnable refreshTask = new ShareSpecialRunnable(this);
    // 分享参数的回调
    private JsonCallBack recordCallback = new ShareSpecialRecordCallback(this, ShareParamsBean.class);
    // 分享监听器
    private UMShareListener shareListener = new ShareSpecialListener(this);

    /**
     * The special types run 1 to 4, each one more than the last.
     */
    private static final int SPECIAL_TYPE_1 = 1;
    private static final int SPECIAL_TYPE_2 = SPECIAL_TYPE_1 + 1;
    private static final int SPECIAL_TYPE_3 = SPECIAL_TYPE_2 + 1;
    private static final int SPECIAL_TYPE_4 = SPECIAL_TYPE_3 + 1;
}
