package com.almemex.ds2.activity.share;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Share基础Activity，封装常量供子类使用
 */
public class BaseShareActivity extends TopBaseActivity{
    static {
        // This runs once, when the class loads; subclasses load it before their own static blocks
        // run.
        ELibrary.getLibrary().i1("MTM4MQ==");
    }

    /**
     * Subclasses override this, so anything placed here runs only if a subclass calls
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    // 分享文字内容字数限制
    protected static final int SHARE_TEXT_LIMIT = 140;
}
