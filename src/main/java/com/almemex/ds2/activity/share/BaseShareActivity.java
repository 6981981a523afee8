/*
 * Holds what the share screens have in common: a mapping from the channel number each screen keeps
 * to a share platform, and a cap on share text applied before the text reaches the share action.
 */
package com.almemex.ds2.activity.share;

import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share基础Activity，封装常量供子类使用
 */
public class BaseShareActivity extends TopBaseActivity{
    static {
        ELibrary.getLibrary().i1("MTM4MQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    // 分享文字内容字数限制
    protected static final int SHARE_TEXT_LIMIT = 140;

    /**
     * 分享渠道(1-4)对应的平台：微信好友、微信朋友圈、QQ好友、新浪微博
     */
    protected static SHARE_MEDIA platformOf(int shareType) {
        // Only 2, 3 and 4 are matched, so 1 and any other value, such as 0 or 5, fall through to
        // WEIXIN.
        switch (shareType) {
            case 2:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 3:
                return SHARE_MEDIA.QQ;
            case 4:
                return SHARE_MEDIA.SINA;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }

    /**
     * 分享文字截到字数限制以内
     */
    protected static String limitText(String text) {
        if (text == null) {
            return "";
        }
        // A 200-character text keeps its first 140 characters, and a text of 140 characters or
        // fewer is returned unchanged.
        return text.length() > SHARE_TEXT_LIMIT ? text.substring(0, SHARE_TEXT_LIMIT) : text;
    }
}
