package com.almemex.ds2.activity.video;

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
	/**
	 * Request codes told apart in onActivityResult; each must differ from every other request code
	 * this activity uses.
	 */
	public static final int REQUEST_FAVORITE = 151;
	public static final int REQUEST_DETAIL = 152;
	private RelativeLayout headerLayout;
	private HeaderGridView gridView;
	private FullScreenVideoView videoView2;
	private ImageView coverImage;
	private TextView titleView, descView, nameView, countView, timeView,
			playCountView, durationView;
	private ImageView playButton, favButton;
	private VideoListAdapter videoAdapter;
	private RadioGroup tabGroup;
    private LinearLayout loadingLayout, bottomBar;
    
    private VideoDetailsBean details;

	/**
	 * Default video address used until a different one is assigned.
	 */
	private String videoUrl = "http://cdn.example/video";
	private ArrayList<VideoBean> videoList = new ArrayList<VideoBean>();
    /**
     * Index of the selected item, starting at the first entry.
     */
    private int selectedIndex = 0;
    /**
     * Package visible so helper classes in this package can read and set it.
     */
    boolean loaded = false;

	/**
	 * Response JSON is parsed into VideoDetailsBean and delivered to this activity.
	 */
	private JsonCallBack detailsCallback = new VideoActivityRequestCallback(this, VideoDetailsBean.class);

	static {
		// Runs once when the class is loaded.
		ELibrary.getLibrary().i1("MTQwNw==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    /**
     * Page counter that starts at the first page, 0.
     */
    int pageIndex = 0;

    /**
     * Handler bound to this activity for work posted back to the UI thread.
     */
    private Handler uiHandler3 = new VideoActivityHandler(this);

	private void initViews() {
	}

	private void initData() {
	}

    private void showDetails(VideoDetailsBean details) {
    }

    public void selectTab(int index) {
    }

    @Override
    protected void onScreenLandscape() {
    }

    @Override
    protected void onScreenReversed() {
    }

    @Override
    protected void onScreenChanged() {
    }

    @Override
    protected void setCover(ImageView cover) {
    }

	/**
	 * These listener fields are initialized in declaration order, after the fields above them, and
	 * all receive this activity.
	 */
	private RadioGroup.OnCheckedChangeListener tabCheckListener = new VideoActivityTabListener(this);

	private AbsListView.OnScrollListener scrollListener = new VideoActivityScrollListener(this);

	/**
	 * The field name and the task class name differ; check what the task does before scheduling
	 * it.
	 */
	private Runnable hideTask2 = new VideoActivityRefreshTask(this);

    @Override
    public void onClick(View v) {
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
