package com.almemex.ds2.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseMainActivity;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.fragment.model.UserFragment;
import com.almemex.ds2.activity.fragment.model.VideoFragment;
import com.almemex.ds2.activity.fragment.model.WalfareFragment;
import com.almemex.ds2.activity.fragment.model.video.HomeFragment;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.util.FragmentSwitcher;

/**
 * Main screen: the tabs Home, Video, Explore, Welfare and User above a tab bar, switched with
 * util/FragmentSwitcher (each tab's fragment is made when first chosen, then hidden and shown).
 * MyPushMessageReceiver.startNotificationScreen opens it with the extras named below:
 * "type" (0 video, 1 type only, 2 goods), then the video id or the goods id; a video opens the
 * play screen, goods open the exchange above the Welfare tab, type 1 names no target.
 */
public class MainActivity extends BaseMainActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * These extra names match the keys used by AppConfig2 and VideoPlayActivity, so a push and
     * this screen read the same extras.
     */
    public static final String EXTRA_TYPE = AppConfig2.TYPE_KEY;
    public static final String EXTRA_VIDEO_ID = VideoPlayActivity.ACTION_OPEN_VIDEO;
    public static final String EXTRA_GOODS_ID = AppConfig2.GOODS_ID_KEY;
    /**
     * The tab to show (TAB_*), e.g. TAB_USER when a login is needed.
     */
    public static final String EXTRA_TAB = "tab";

    /**
     * TAB_* values index both TAB_BUTTONS and tabs, so their order must match.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_EXPLORE = 2;
    public static final int TAB_WELFARE = 3;
    public static final int TAB_USER = 4;

    /**
     * Type 1 has no constant because it only selects a tab.
     */
    public static final int PUSH_TYPE_VIDEO = 0;
    public static final int PUSH_TYPE_GOODS = 2;

    private static final int[] TAB_BUTTONS = { R.id.main_tab_home, R.id.main_tab_video, R.id.main_tab_explore,
            R.id.main_tab_welfare, R.id.main_tab_user };

    /**
     * One slot per tab, filled on first selection.
     */
    private final Fragment[] tabs = new Fragment[TAB_BUTTONS.length];
    private RadioGroup tabBar;
    /**
     * -1 means no tab is shown yet, so the first onTabSelected never returns early.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentSwitcher switcher = FragmentSwitcher.getInstance();
        // The switcher is shared. It is cleared and pointed at this screen's container and
        // fragment manager before any tab is shown.
        switcher.clearFragments();
        switcher.setContentId(R.id.main_content);
        switcher.setFragmentManager(getSupportFragmentManager());
        initView();
        initListener();
        // Runs after initListener so a tab check reaches onCheckedChanged.
        handleIntent(getIntent());
    }

    @Override
    protected void initView() {
        tabBar = (RadioGroup) findViewById(R.id.main_tab_bar);
    }

    @Override
    protected void initListener() {
        tabBar.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls return the new extras.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * The tab the intent names (goods: Welfare), then the screen a push names above it.
     */
    private void handleIntent(Intent intent) {
        int type = intent.getIntExtra(EXTRA_TYPE, -1);
        // An explicit EXTRA_TAB always wins. Without it, type 2 gives TAB_WELFARE (3); otherwise
        // the current tab stays, or Home (0) on first launch.
        int tab = intent.getIntExtra(EXTRA_TAB, type == PUSH_TYPE_GOODS ? TAB_WELFARE : currentTab < 0 ? TAB_HOME : currentTab);
        selectTab(tab);
        String videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
        String goodsId = intent.getStringExtra(EXTRA_GOODS_ID);
        // A push whose id extra is missing only selects the tab.
        if (type == PUSH_TYPE_VIDEO && videoId != null) {
            startActivity(new Intent(this, VideoPlayActivity.class).putExtra(VideoPlayActivity.ACTION_OPEN_VIDEO, videoId));
        } else if (type == PUSH_TYPE_GOODS && goodsId != null) {
            startActivity(new Intent(this, ExChangeVoiceActivity.class).putExtra(AppConfig2.GOODS_ID_KEY, goodsId));
        }
    }

    /**
     * Checks the tab's button; onCheckedChanged shows its fragment.
     */
    public void selectTab(int index) {
        // Out-of-range values, including -1, fall back to Home.
        if (index < 0 || index >= TAB_BUTTONS.length) {
            index = TAB_HOME;
        }
        // Checking the button that is already checked fires no change event, so the tab is shown
        // directly.
        if (tabBar.getCheckedRadioButtonId() == TAB_BUTTONS[index]) {
            onTabSelected(index);
        } else {
            tabBar.check(TAB_BUTTONS[index]);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not in TAB_BUTTONS, such as -1 after a clearCheck, select nothing.
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            if (TAB_BUTTONS[i] == checkedId) {
                onTabSelected(i);
            }
        }
    }

    /**
     * Shows the tab's fragment (made on first use) and hides the others.
     */
    @Override
    protected void onTabSelected(int index) {
        // Selecting the shown tab again does nothing.
        if (index == currentTab) {
            return;
        }
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
        }
        currentTab = index;
        FragmentSwitcher.getInstance().switchFragment(tabs[index]);
        // Runs the switch now, so it is complete before the caller goes on, for example before a
        // push screen opens.
        getSupportFragmentManager().executePendingTransactions();
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case TAB_VIDEO:
                return new VideoFragment();
            case TAB_EXPLORE:
                return new VideoNewFoundFragment();
            case TAB_WELFARE:
                return new WalfareFragment();
            case TAB_USER:
                return new UserFragment();
            // Covers TAB_HOME and any other index.
            default:
                return new HomeFragment();
        }
    }
}
