/*
 * Holds the state of a personal-info page: view references, login and tab fields, and two JSON
 * callbacks built once per instance in the constructor, one for the share-switch answer and one
 * for the main-info answer. Apart from onCreate, which only calls up to BaseFragment, the
 * lifecycle, click and load methods have empty bodies. So no view is built and no request is sent,
 * and the callbacks, whose own bodies are empty too, never change this fragment.
 */
package com.almemex.ds2.activity.fragment.model;

import android.content.Intent;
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
import com.almemex.ds2.bean.PersonlMainInfoBean;
import com.almemex.ds2.bean.ShareCtrlBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.RoundImageView;
import com.almemex.ds2.views.WebImageView;

public class PersonalInfoFragment extends BaseFragment {
	private final String fragmentName;
	/**
	 * Request code for the profile edit screen. It must differ from REQUEST_LOGIN2 so that results
	 * in onActivityResult can be told apart.
	 */
	private static final int REQUEST_EDIT_PROFILE = 69;
	private static final int REQUEST_LOGIN2 = 70;

	static {
		ELibrary.getLibrary().i1("MTE5Ng==");
	}

	/**
	 * Each instance gets its own pair of callbacks, each holding this fragment as its owner;
	 * fragmentName and userType are fixed here at "UserFragment" and 1, and no method in this
	 * class changes them.
	 */
	public PersonalInfoFragment() {
		this.fragmentName = "UserFragment";
		this.userType = 1;
		this.shareCtrlCallback = new ShareCtrlDataCallback(this,
				ShareCtrlBean.class);
		this.personalInfoCallback = new PersonalInfoDataCallback(this,
				PersonlMainInfoBean.class);
	}

	private RoundImageView roundAvatar;
	private ImageView avatarImage;
	private TextView nicknameView;
	private int userType;
	private TextView levelView;
	private TextView signatureView;
	private RelativeLayout logoutItem;
	private TextView versionView;
	private JsonCallBack shareCtrlCallback;
	private JsonCallBack personalInfoCallback;
	private WebImageView bannerImage;
	/**
	 * loggedIn and tabIndex keep their defaults of false and 0, because no method here assigns
	 * them.
	 */
	private boolean loggedIn;
	private TextView followCountView;
	private TextView fansCountView;
	private View headerView;
	private LinearLayout infoLayout;
	private RelativeLayout settingsItem;
	private RelativeLayout myVideoItem;
	private RelativeLayout feedbackItem;
	private RelativeLayout aboutItem;
	private RelativeLayout cacheItem;
	private LinearLayout favoriteLayout;
	private LinearLayout historyLayout;
	private LinearLayout downloadLayout;
	private int tabIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A null view means Android shows nothing for this fragment, so the view fields above stay
		// null for its whole life.
		return null;
	}

	private void initViews() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
	}

	private void setupClickListeners() {
	}

	@Override
	public void onClick(View view) {
	}

	private void onShareCtrlSuccess(String code, Object data, String msg) {
	}

	private void refreshUserInfo() {
	}

	private void loadPersonalInfo() {
	}

	private void onPersonalInfoSuccess(String code, Object data, String msg) {
	}

	private void loadShareCtrl() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
