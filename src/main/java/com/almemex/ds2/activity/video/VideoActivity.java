/*
 * Shows one video's details, plays it inline and switches between comment, related-video and brand
 * tabs. onCreate binds the views and sends a details request for the id found under
 * ACTION_OPEN_VIDEO; showDetails fills the views, keeps the bean in details, takes the play URL
 * from it and checks the comment tab. The details field is shared state: onClick and selectTab do
 * nothing, and setCover loads no image, until it is set. Orientation hooks from the base class
 * switch full screen on for landscape or reversed and off for any other change.
 */
package com.almemex.ds2.activity.video;

import java.util.HashMap;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.activity.fragment.model.video.brand.VideoCommentFragment;
import com.almemex.ds2.activity.fragment.model.video.brand.RelateVideosFragment;
import com.almemex.ds2.activity.fragment.model.video.brand.BrandFragment;
import com.almemex.ds2.R;
import android.support.v4.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseVideoActivity;
import com.almemex.ds2.adapter.VideoListAdapter;
import com.almemex.ds2.bean.VideoBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.FullScreenVideoView;
import com.almemex.ds2.views.HeaderGridView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class VideoActivity extends BaseVideoActivity implements View.OnClickListener, TraceFieldInterface {
	public static final int REQUEST_FAVORITE = 151;
	public static final int REQUEST_DETAIL = 152;
	private RelativeLayout headerLayout;
	private HeaderGridView gridView;
	private FullScreenVideoView videoView;
	private ImageView coverImage;
	private TextView titleView, descView, nameView, countView, timeView,
			playCountView, durationView;
	private ImageView playButton, favButton;
	private VideoListAdapter videoAdapter;
	private RadioGroup tabGroup;
    private LinearLayout loadingLayout, bottomBar;
    
    private VideoDetailsBean details;

	/**
	 * Replaced by showDetails; play is refused until details exist, so playback always uses the
	 * URL from the details.
	 */
	private String videoUrl = "http://cdn.example/video";
	private ArrayList<VideoBean> videoList = new ArrayList<VideoBean>();
    /**
     * Last index passed to selectTab.
     */
    private int selectedIndex = 0;
    /**
     * Becomes true once showDetails has run; nothing in this class sets it back.
     */
    boolean loaded = false;

	/**
	 * The same callback class is also used for favorite toggles, there with PublicEmptyBean.
	 */
	private JsonCallBack detailsCallback = new VideoActivityRequestCallback(this, VideoDetailsBean.class);

	static {
		ELibrary.getLibrary().i1("MTQwNw==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		initViews();
		initData();
	}

    int pageIndex = 0;

    private Handler uiHandler = new VideoActivityHandler(this);

	private void initViews() {
		videoView = (FullScreenVideoView) findViewById(R.id.video_detail_view);
		coverImage = (ImageView) findViewById(R.id.video_detail_cover);
		playButton = (ImageView) findViewById(R.id.video_detail_play);
		loadingLayout = (LinearLayout) findViewById(R.id.video_detail_loading);
		headerLayout = (RelativeLayout) findViewById(R.id.video_detail_header);
		titleView = (TextView) findViewById(R.id.video_detail_title);
		descView = (TextView) findViewById(R.id.video_detail_desc);
		nameView = (TextView) findViewById(R.id.video_detail_name);
		countView = (TextView) findViewById(R.id.video_detail_count);
		timeView = (TextView) findViewById(R.id.video_detail_time);
		playCountView = (TextView) findViewById(R.id.video_detail_play_count);
		durationView = (TextView) findViewById(R.id.video_detail_duration);
		favButton = (ImageView) findViewById(R.id.video_detail_fav);
		tabGroup = (RadioGroup) findViewById(R.id.video_detail_tabs);
		playButton.setOnClickListener(this);
		favButton.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(tabCheckListener);
	}

	private void initData() {
		// -- 视频id与播放页一样放在OPEN_VIDEO里 --
		HashMap<String, Object> map = new HashMap<>();
		map.put("videoId", getIntent().getStringExtra(VideoPlayActivity.ACTION_OPEN_VIDEO));
		// The loading layout stays visible until showDetails or onPlayerReady hides it.
		loadingLayout.setVisibility(View.VISIBLE);
		ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.VIDEO_DETAILS)).setHeaders(map);
		HttpManager.getInstance().request(apiRequest.getRequest(), detailsCallback);
	}

    void showDetails(VideoDetailsBean details) {
        this.details = details;
        loaded = true;
        loadingLayout.setVisibility(View.GONE);
        titleView.setText(details.getVideoTitle());
        descView.setText(details.getVideoDescription());
        // A missing brand shows an empty name instead of throwing.
        nameView.setText(details.getBrand() == null ? "" : details.getBrand().getBrandName());
        // The count gets a text suffix, for example 120 becomes "120次播放".
        playCountView.setText(details.getPlayTimes() + "次播放");
        countView.setText(details.getApproveTimes() + "赞");
        timeView.setText(details.getClassifyName());
        durationView.setText(details.getVideoDuration());
        favButton.setSelected(details.isCollect());
        videoUrl = details.getVideoUrl();
        // Passing its own cover shows that image together with the play button.
        setCover(coverImage);
        // The comment tab is checked as the default after every details load.
        tabGroup.check(R.id.video_detail_tab_comment);
    }

    /**
     * 0 comments, 1 related videos (by the video's classify), 2 brands to follow.
     */
    public void selectTab(int index) {
        // Ignored before details arrive and for negative indexes; any index above 1 opens the
        // brand page.
        if (details == null || index < 0) {
            return;
        }
        selectedIndex = index;
        Fragment page;
        if (index == 0) {
            page = new VideoCommentFragment();
            Bundle args = new Bundle();
            args.putString("videoId", details.getVideoId());
            page.setArguments(args);
        } else if (index == 1) {
            RelateVideosFragment relate = new RelateVideosFragment();
            relate.setTitle(details.getClassifyName());
            page = relate;
        } else {
            // With no brand an empty id is passed.
            page = new BrandFragment(details.getBrand() == null ? "" : details.getBrand().getBrandId());
        }
        // Each call builds a fresh fragment and replaces the previous one, so a tab keeps no state
        // across switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_detail_tab_content, page).commit();
    }

    @Override
    protected void onScreenLandscape() {
        setFullScreen(true);
    }

    @Override
    protected void onScreenReversed() {
        setFullScreen(true);
    }

    @Override
    protected void onScreenChanged() {
        setFullScreen(false);
    }

    @Override
    protected void setCover(ImageView cover) {
        // null: playing ended, the screen's own cover comes back
        ImageView target = cover == null ? coverImage : cover;
        target.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        if (details != null) {
            GlideImageLoader.loadImage(details.getVideoCoverUrl(), target);
        }
    }

    @Override
    protected void onPlayerReady(MediaPlayer mp) {
        loadingLayout.setVisibility(View.GONE);
    }

	/**
	 * Declared below initViews but still set before onCreate runs, because field initializers run
	 * when the activity is constructed.
	 */
	private RadioGroup.OnCheckedChangeListener tabCheckListener = new VideoActivityTabListener(this);

	private AbsListView.OnScrollListener scrollListener = new VideoActivityScrollListener(this);

	/**
	 * The refresh step of the video list (VideoActivityRefreshTask); nothing in this class posts
	 * it.
	 */
	private Runnable refreshTask = new VideoActivityRefreshTask(this);

    @Override
    public void onClick(View v) {
        if (details == null) {
            return;
        }
        // Cover and play button are hidden and the loading layout is shown, then playback starts;
        // onPlayerReady hides the loading layout again.
        if (v == playButton) {
            coverImage.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            playVideo(videoView, videoUrl);
        } else if (v == favButton) {
            // The new favorite state is shown before the request is sent, and is sent as "1" or
            // "0".
            details.setCollect(!details.isCollect());
            favButton.setSelected(details.isCollect());
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoId", details.getVideoId());
            map.put("collect", details.isCollect() ? "1" : "0");
            ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.VIDEO_COLLECT)).setHeaders(map);
            // A new callback object is created for each toggle.
            HttpManager.getInstance().request(apiRequest.getRequest(), new VideoActivityRequestCallback(this, PublicEmptyBean.class));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
}
