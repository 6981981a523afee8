/*
 * Shows the user's own page and the actions on it. reloadPage sends three requests (main info,
 * new-message count, share switches), each with a callback held in a field, or for a guest shows
 * resetPage instead. Login state is read from the user id in DS2Application each time. The page
 * reloads on creation, when it is shown again and after the login screen returns. A new avatar
 * comes from the camera or the album and then the system cropper, with each step handled in
 * onActivityResult under one of three private request codes.
 */
package com.almemex.ds2.activity.fragment.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.login.LoginActivity;
import com.almemex.ds2.activity.settings.SettingsActivity;
import com.almemex.ds2.activity.share.ShareAPPActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.almemex.ds2.bean.AccountBean;
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.bean.PrizeBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.StatsEvents;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.SelectPhotoPopupWindow;

import java.util.HashMap;

public class UserFragment extends BaseFragment {

    private final String tag = "UserFragment";
    /**
     * Request codes for this page's own activities. They differ from BaseFragment's REQUEST_LOGIN
     * and REQUEST_PICK, so onActivityResult can tell every result apart.
     */
    private final static int REQUEST_CODE_CAMERA = 69;
    private final static int REQUEST_CODE_ALBUM = 70;
    private final static int REQUEST_CODE_CROP = 71;
    private View rootView;
    private CircleImageView avatarView;
    private TextView idView;
    private TextView nickView;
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
    /**
     * The count shown in the badge, which is 0 whenever hasNewMsg is false.
     */
    private int unreadCount;
    private TextView msgBadge;
    private LinearLayout serviceLayout;
    /**
     * True only when the user is logged in and the kept message answer says a new message exists.
     * refreshBadge sets it and resetPage clears it.
     */
    private boolean hasNewMsg;
    /**
     * Key of the time of the newest message the user has seen; newer ones make the badge.
     */
    static final String KEY_LAST_MESSAGE_TIME = "lastMessageTime";
    /**
     * The last main info shown. It is null when logged out, and null hides the level, VIP row and
     * prize.
     */
    private PersonlMainInfoBean mainInfo;
    /**
     * The last share switches, read when the share entry is tapped. Only showShareCtrl makes that
     * entry visible.
     */
    private ShareCtrlBean shareCtrl;
    private TextView shareTitleView;
    private RelativeLayout msgLayout;
    /**
     * Made on each avatar tap while logged in. The takePhoto and choosePhoto branches dismiss this
     * window before starting their activity.
     */
    private SelectPhotoPopupWindow photoWindow;
    /**
     * Each callback is built with this fragment and the bean class its answer is parsed into.
     */
    private JsonCallBack shareCallback = new UserShareCtrlCallback(this, ShareCtrlBean.class);
    private JsonCallBack infoCallback = new UserInfoCallback(this, PersonlMainInfoBean.class);
    private JsonCallBack msgCallback = new UserMessageCallback(this, AccountBean.class);
    /**
     * Glide request listener attached to the avatar load in showMainInfo.
     */
    com.bumptech.glide.request.RequestListener<String, Bitmap> imageCache = new ImageLoadListener(this);

    static {
        ELibrary.getLibrary().i1("MTE1OQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page and binds its views. Clicks on the avatar, name, messages, prize,
        // share and settings all go to onClick.
        rootView = inflater.inflate(R.layout.fragment_user, container, false);
        avatarView = (CircleImageView) rootView.findViewById(R.id.user_avatar);
        nickView = (TextView) rootView.findViewById(R.id.user_nick);
        idView = (TextView) rootView.findViewById(R.id.user_id);
        levelView = (TextView) rootView.findViewById(R.id.user_level);
        vipLayout = (RelativeLayout) rootView.findViewById(R.id.user_vip_layout);
        vipIcon = (ImageView) rootView.findViewById(R.id.user_vip_icon);
        coinView = (TextView) rootView.findViewById(R.id.user_coin);
        msgLayout = (RelativeLayout) rootView.findViewById(R.id.user_msg_layout);
        msgBadge = (TextView) rootView.findViewById(R.id.user_msg_badge);
        prizeLayout = (RelativeLayout) rootView.findViewById(R.id.user_prize_layout);
        prizeIcon = (ImageView) rootView.findViewById(R.id.user_prize_icon);
        pointView = (TextView) rootView.findViewById(R.id.user_prize_name);
        serviceLayout = (LinearLayout) rootView.findViewById(R.id.user_share_layout);
        shareTitleView = (TextView) rootView.findViewById(R.id.user_share_title);
        settingLayout = (RelativeLayout) rootView.findViewById(R.id.user_setting_layout);
        avatarView.setOnClickListener(this);
        nickView.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        prizeLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        // Fills the page at once: the logged-in page is requested, or a guest gets resetPage,
        // which needs the views bound just above.
        reloadPage();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The parameter is the hidden flag: the page is asked again when it comes back.
        if (!isVisibleToUser) {
            reloadPage();
        }
    }

    /**
     * A logged-in user's page is asked for (info, messages, share switches); a guest sees the
     * logged-out page.
     */
    public void reloadPage()  {
        // The login check comes first, so a guest causes no requests at all.
        if (!isLogin()) {
            resetPage();
            return;
        }
        // The three requests share no state here and are sent in this order.
        fetchUserInfo();
        loadMsgCount();
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.SHARE_CTRL));
        HttpManager.getInstance().request(apiRequest.getRequest(), shareCallback);
    }

    private boolean isLogin() {
        // Logged in means a non-empty user id. TextUtils.isEmpty counts both null and "" as a
        // guest.
        return !TextUtils.isEmpty(DS2Application.getInstance().getUserBean().getUserId());
    }

    /**
     * The logged-out page: no name, coins, prize, badge or share entry.
     */
    public void resetPage() {
        // mainInfo is cleared first so the updateVipView call below hides the VIP row and empties
        // the level.
        mainInfo = null;
        hasNewMsg = false;
        unreadCount = 0;
        avatarView.setImageResource(R.drawable.default_pic);
        nickView.setText(R.string.user_not_login);
        idView.setText("");
        // The coin text is formatted with 0 through the user_coin string.
        coinView.setText(getString(R.string.user_coin, 0));
        msgBadge.setVisibility(View.GONE);
        prizeLayout.setVisibility(View.GONE);
        serviceLayout.setVisibility(View.GONE);
        updateVipView();
    }

    private void trackEvent(String eventName, Object obj, String content) {
        // Only the event name is sent, prefixed with this page's tag, e.g. UserFragment:message.
        StatsEvents.trackEvent(tag + ":" + eventName);
    }

    /**
     * Level and VIP mark of the info shown (none when logged out).
     */
    private void updateVipView() {
        // VIP means a VIP level above 0, so level 0 or no info shows user_vip_off.
        boolean vip = mainInfo != null && mainInfo.getVipLevel() > 0;
        vipIcon.setImageResource(vip ? R.drawable.user_vip_on : R.drawable.user_vip_off);
        // The row is hidden only when there is no info, so a logged-in user who is not VIP still
        // sees the level.
        vipLayout.setVisibility(mainInfo == null ? View.GONE : View.VISIBLE);
        levelView.setText(mainInfo == null ? "" : getString(R.string.user_level, mainInfo.getLevel()));
    }

    /**
     * Called after the login screen returns, and reloads from the current login state.
     */
    public void onLoginChanged() {
        reloadPage();
    }

    private PrizeBean getPrize() {
        // Null when there is no info or the info has no prize. Either case hides the prize row.
        return mainInfo == null ? null : mainInfo.getPrize();
    }

    /**
     * Shows the main info: name, id, avatar, coins, level, VIP and the prize waiting.
     */
    void showMainInfo(PersonlMainInfoBean info) {
        // Stored before updateVipView and getPrize, because both read mainInfo.
        mainInfo = info;
        nickView.setText(info.getNickName());
        idView.setText(getString(R.string.user_id, info.getUserId()));
        coinView.setText(getString(R.string.user_coin, info.getCurrentCoinNum()));
        // An empty avatar address leaves the current picture in place. Otherwise Glide loads the
        // address as a bitmap, with default_pic while loading and on failure.
        if (!TextUtils.isEmpty(info.getHeadPortrait())) {
            Glide.with(this).load(info.getHeadPortrait()).asBitmap().placeholder(R.drawable.default_pic)
                    .error(R.drawable.default_pic).listener(imageCache).into(avatarView);
        }
        updateVipView();
        PrizeBean prize = getPrize();
        prizeLayout.setVisibility(prize == null ? View.GONE : View.VISIBLE);
        if (prize != null) {
            pointView.setText(getString(R.string.user_prize, prize.getActivityName(), prize.getPrizeName()));
        }
    }

    /**
     * Shows or hides the share entry as the switches say.
     */
    void showShareCtrl(ShareCtrlBean ctrl) {
        // Kept for the share entry's tap, which reads its coin count.
        shareCtrl = ctrl;
        serviceLayout.setVisibility(ctrl.isShareOpen() ? View.VISIBLE : View.GONE);
        shareTitleView.setText(ctrl.getShareTitle());
    }

    /**
     * 个人主要信息
     */
    private void fetchUserInfo() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.PERSONAL_MAIN_INFO));
        HashMap<String, Object> map = new HashMap<>();
        // The userId header tells the server whose info to return.
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), infoCallback);
    }

    private void trackAction(String paramName, Object paramObj, String paramValue) {
        // Sent as tag:name=value, e.g. UserFragment:avatar=crop for a cropped avatar.
        StatsEvents.trackEvent(tag + ":" + paramName + "=" + paramValue);
    }

    /**
     * Shows the message badge from the last answer kept in DS2Application.
     */
    public void refreshBadge() {
        AccountBean newMsg = DS2Application.getInstance().getNewMsg();
        // The badge needs all three: a logged-in user, a kept answer, and that answer's
        // new-message flag.
        hasNewMsg = isLogin() && newMsg != null && newMsg.isNewMessage();
        // With no new message the count is 0, and the badge is hidden as well.
        unreadCount = hasNewMsg ? newMsg.getUnreadCount() : 0;
        msgBadge.setVisibility(hasNewMsg ? View.VISIBLE : View.GONE);
        msgBadge.setText(String.valueOf(unreadCount));
    }

    /**
     * 新消息: the messages newer than the newest one seen.
     */
    private void loadMsgCount() {
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(AppConfig2.QUERY_NEW_MESSAGE_PATH));
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", DS2Application.getInstance().getUserBean().getUserId());
        // Read from preferences. onClick writes it when the user opens the messages.
        map.put(KEY_LAST_MESSAGE_TIME, PreferenceUtils.getLong(KEY_LAST_MESSAGE_TIME));
        apiRequest.setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), msgCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent requestData) {
        super.onActivityResult(requestCode, resultCode, requestData);
        // Checked before resultCode, so even a cancelled login screen reloads the page.
        if (requestCode == REQUEST_LOGIN) {
            onLoginChanged();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A null intent gives a null uri.
        Uri uri = requestData == null ? null : requestData.getData();
        // A camera or album result with an address goes to the cropper, whose result comes back
        // under REQUEST_CODE_CROP.
        if ((requestCode == REQUEST_CODE_CAMERA || requestCode == REQUEST_CODE_ALBUM) && uri != null) {
            cropPhoto(uri);
        } else if ((requestCode == REQUEST_CODE_CAMERA || requestCode == REQUEST_CODE_CROP) && requestData != null
                && requestData.getExtras() != null) {
            // The crop (or a photo taken without an output address) comes back as a small bitmap.
            Bitmap bitmap = requestData.getExtras().getParcelable("data");
            if (bitmap != null) {
                // The bitmap is shown in the avatar view and logged as avatar=crop.
                avatarView.setImageBitmap(bitmap);
                trackAction("avatar", null, "crop");
            }
        }
    }

    /**
     * Asks the system cropper for a square 160 px picture of the photo.
     */
    private void cropPhoto(Uri uri) {
        // Crop on, 1:1 aspect, 160x160 output, and return-data, so the result carries the bitmap
        // under "data", which onActivityResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // For a guest, both the avatar and the name open the login screen, whose result comes back
        // as REQUEST_LOGIN.
        if (!isLogin() && (id == R.id.user_avatar || id == R.id.user_nick)) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
        } else if (id == R.id.user_avatar) {
            // This fragment is passed to the popup, so the takePhoto and choosePhoto ids handled
            // below come back through this method.
            photoWindow = new SelectPhotoPopupWindow(getActivity(), this);
            photoWindow.showPopAtLocation(rootView);
        } else if (id == R.id.takePhoto) {
            photoWindow.dismiss();
            // The camera's result is handled in onActivityResult either as an address to crop or
            // as a bitmap in the extras.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
        } else if (id == R.id.choosePhoto) {
            photoWindow.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } else if (id == R.id.user_msg_layout) {
            // The newest message is now seen: the badge goes until a newer one comes.
            AccountBean newMsg = DS2Application.getInstance().getNewMsg();
            // Without a kept answer or its detail, nothing is stored and the badge is only
            // refreshed from the current state.
            if (newMsg != null && newMsg.getDetail() != null) {
                PreferenceUtils.putLong(KEY_LAST_MESSAGE_TIME, newMsg.getDetail().getCreateTime());
                newMsg.setNewMessage(false);
            }
            refreshBadge();
            trackEvent("message", null, null);
        } else if (id == R.id.user_prize_layout) {
            trackEvent("prize", null, null);
        } else if (id == R.id.user_share_layout) {
            trackEvent("share", null, null);
            // Passes whether coins are offered (share coins above 0) and how many. shareCtrl was
            // set by showShareCtrl.
            startActivity(new Intent(getActivity(), ShareAPPActivity.class)
                    .putExtra(AppConfig2.SHARE_APP_SHOW_COINS_KEY, shareCtrl.getShareCoins() > 0)
                    .putExtra(AppConfig2.SHARE_APP_COINS_COUNT_KEY, shareCtrl.getShareCoins()));
        } else if (id == R.id.user_setting_layout) {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        }
    }
}
