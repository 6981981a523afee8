package com.almemex.ds2.activity.fragment.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.bean.AccountBean;
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.bean.PrizeBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.CircleImageView;

/**
 * The user's personal page: profile, prizes, VIP, wallet, orders and message badge.
 */
public class UserFragment2 extends BaseFragment {

    private final String tag = "UserFragment";
    /**
     * 69, 70 and 71 are separate from the base class codes 4097 and 4098, so every result can be
     * told apart in the result handler.
     */
    private final static int REQUEST_CODE_CAMERA = 69;
    private final static int REQUEST_CODE_ALBUM = 70;
    private final static int REQUEST_CODE_CROP = 71;
    private View rootView;
    private CircleImageView avatarView;
    private TextView idView;
    private TextView nickView;
    /**
     * Starts at 1 until user info says otherwise.
     */
    private int loginType = 1;
    private RelativeLayout prizeLayout;
    private ImageView prizeIcon;
    private RelativeLayout walletLayout;
    private RelativeLayout favoriteLayout;
    private RelativeLayout footLayout;
    private RelativeLayout couponLayout;
    private RelativeLayout settingLayout;
    private TextView pointView;
    private RelativeLayout vipLayout;
    private ImageView vipIcon;
    private TextView coinView;
    private TextView levelView;
    private LinearLayout orderLayout;
    private LinearLayout payLayout;
    private LinearLayout shipLayout;
    private int unreadCount;
    private TextView msgBadge;
    private LinearLayout serviceLayout;
    private boolean hasNewMsg;
    /**
     * Each callback is given the bean class that its JSON response is parsed into.
     */
    private JsonCallBack shareCallback = new UserFragment2DataCallback(this, ShareCtrlBean.class);
    private JsonCallBack infoCallback = new UserFragment2ConfigCallback(this, PersonlMainInfoBean.class);
    private JsonCallBack msgCallback = new UserFragment2FinishCallback(this, AccountBean.class);
    /**
     * Created with this, so it holds a reference to the fragment during image loads.
     */
    com.bumptech.glide.request.RequestListener<String, Bitmap> imageCache = new ImageLoadListener(this);

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTE1OQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return null;
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {

    }

    public void reloadPage()  {

    }



    public void resetPage() {

    }

    private void trackEvent(String eventName, Object obj, String content) {

    }

    private void updateVipView() {

    }

    public void onLoginChanged() {

    }

    private PrizeBean getPrize() {

        return null;
    }

    private void fetchUserInfo() {

    }

    private void trackAction(String paramName, Object paramObj, String paramValue) {
    }

    public void refreshBadge() {

    }

    private void loadMsgCount() {

    }

    /**
     * Must handle the camera, album and crop codes defined above as well as the base class codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent requestData) {

    }

    @Override
    public void onClick(View view) {

    }
}
