package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseVideoPlayActivity;
import com.almemex.ds2.activity.connectivity.ConnectivityWatcher;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.Label;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.bean.VideoCoinBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.VideoTokenBean;
import com.almemex.ds2.bean.eventbus.ChangeCommentsEvent;
import com.almemex.ds2.bean.eventbus.ChangeVideoEvent;
import com.almemex.ds2.callback.DownloadListener;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.FullScreenVideoView;
import test.LikeAnimView;
import com.almemex.ds2.views.MoreCommentOrReply;
import com.almemex.ds2.views.VideoDetailScrollView;
import com.almemex.ds2.views.XListGroupView2;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends BaseVideoPlayActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.OnMoreReplyListener, DownloadListener
{
    static
    {
        // Runs once, when the class is first initialized and before any instance exists, so it
        // cannot depend on activity state.
        ELibrary.getLibrary().i1("MTQwOA==");
    }
    /**
     * Public intent and extra keys; other screens that build or read these intents must use the
     * same strings.
     */
    public static final String ACTION_OPEN_VIDEO = "OPEN_VIDEO";
    public static final String EXTRA_VIDEO_COVER = "videoCover";
    public static final String EXTRA_CHANGE_COIN_RESULT = "RSULT_CHANGE_COIN";
    public static final String ACTION_COMMENT_SUCCESS = "comment_success";
    /**
     * Reply counts used when showing replies under each comment.
     */
    public static final int REPLY_PREVIEW_COUNT = 3;
    public static final int VISIBLE_REPLY_LIMIT = 6;
    /**
     * Handler message codes. Every value must stay distinct, because the handler tells messages
     * apart only by this number.
     */
    public static final int MSG_SHOW_LOADING = 95;
    public static final int MSG_HIDE_CONTROLS = 96;
    public static final int MSG_UPDATE_PROGRESS = 97;
    private static final int MSG_REPLY_LOADED = 98;
    private static final int MSG_VIDEO_DETAILS_READY = 99;
    private static final int MSG_TOKEN_READY = 100;
    private static final int MSG_SEEK = 102;
    private static final int MSG_LIKE_UPDATED = 103;
    private static final int MSG_COIN_UPDATED = 104;
    private static final int MSG_COMMENT_LOADED = 105;
    public static final int MSG_BUFFERING = 93;
    public static final int MSG_ERROR = 92;
    public static final int MSG_PLAY_COMPLETE = 94;
    /**
     * Request codes for startActivityForResult. They must stay distinct so onActivityResult can
     * tell which screen returned.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_CODE_COMMENT_DETAIL = 561;
    public static final int REQUEST_CODE_COMMENT = 32;
    private static final int REQUEST_CODE_COIN = 119;
    private static final int REQUEST_CODE_SHARE = 291;
    private String inputText = "";
    private boolean liked = false;
    /**
     * 30000 ms, so the player controls stay on screen for 30 seconds before the hide message
     * fires.
     */
    private static final int CONTROLS_HIDE_DELAY_MS = 30000;
    /**
     * 2000 ms, so a quick seek moves the position by 2 seconds per step.
     */
    private static final int SEEK_INTERVAL_MS = 2000;
    /**
     * Comments requested per page. Page n covers items (n-1)*20+1 to n*20, so page 2 starts at
     * item 21.
     */
    private static final int PAGE_SIZE_COMMENTS = 20;
    private ConnectivityWatcher playerController = null;
    private VideoTokenBean videoToken;
    private VideoDetailsBean videoDetails;
    private ArrayList<Label> labels = new ArrayList();
    private ImageView ivBack;
    private ImageView ivShareIcon;
    private ImageView ivShare;
    private ImageView ivFollow;
    private ImageView ivCoin;
    private ImageView ivLike;
    private ImageView ivFullScreen;
    private ImageView ivCover;
    private ImageView ivPlay;
    private ImageView ivEmptyIcon;
    private ImageView ivCollect;
    private LinearLayout layoutTags;
    private LinearLayout layoutEmpty;
    private LinearLayout layoutLike;
    private LinearLayout layoutInfo;
    private RelativeLayout layoutTopBar;
    private RelativeLayout layoutPlayer;
    private RelativeLayout layoutFooter;
    private RelativeLayout layoutCover;
    private RelativeLayout layoutComment;
    private RelativeLayout layoutControls;
    private RelativeLayout layoutCommentBar;
    private TextView tvAuthorName;
    private TextView tvVideoTitle;
    private TextView tvTime;
    private TextView tvLikeCount;
    private TextView tvCoinCount;
    private TextView tvFollowCount;
    private TextView tvTags;
    private TextView tvTitle;
    private TextView tvCommentHint;
    private TextView tvViewCount;
    private TextView tvCommentCount;
    private TextView tvDuration;
    private TextView tvEmptyHint;
    private VideoDetailScrollView scrollView;
    private LikeAnimView likeAnimView;
    private ProgressBar progressLoading;
    private FullScreenVideoView videoView;
    private Button buttonSubmit;
    private CircleImageView ivAvatar;
    private BannerView bannerView;
    private View viewDivider;
    private XListGroupView2 commentListView;
    private MoreCommentOrReply moreReplyView;
    private AudioManager audioManager;
    private List<CommentBean> comments;
    private List<List<ReplyBean>> replyLists;
    private VideoCommentAdapter commentAdapter;
    private String pendingCommentText;
    private int commentPage;
    private int commentTotal;
    private int currentTabIndex = 0;
    private int selectedIndex = 0;
    private boolean isFullScreen = false;
    /**
     * Starts true, so the first prepare is not treated as a repeat.
     */
    private boolean isPrepared = true;
    private boolean isSeeking = false;
    private boolean isCommentLoading = false;
    private boolean isReplyLoading = false;
    private ChangeVideoEvent changeVideoEvent;
    /**
     * These helpers take this activity in their field initializers, which run before onCreate.
     * They may store the reference but must not touch views at construction time.
     */
    private Handler handler = new VideoPlayHandler(this);
    private View.OnClickListener clickListener = new VideoPlayClickListener(this);
    private JsonCallBack videoDetailsCallback = new VideoDetailsCallback(this, VideoDetailsBean.class);
    private JsonCallBack publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);
    private JsonCallBack videoCoinCallback = new VideoCoinCallback(this, VideoCoinBean.class);
    private JsonCallBack videoTokenCallback = new VideoTokenCallback(this, VideoTokenBean.class);
    private JsonCallBack collectCallback = new CollectCallback(this, PublicEmptyBean.class);
    private ArrayList<VideoDetailsBean> relatedVideos = new ArrayList();
    private JsonCallBack followCallback = new FollowCallback(this, PublicEmptyBean.class);
    private FullScreenVideoView.OnTouchEventListener touchListener = new VideoPlayTouchListener(this);
    private boolean isQuickSeeking = false;
    SeekBar.OnSeekBarChangeListener seekBarListener = new VideoPlaySeekListener(this);
    private ConnectivityWatcher.ConnectivityListener playerListener = new VideoPlayPlayerListener(this);
    private boolean isRefreshing = false;
    /**
     * Starts empty rather than null, so string comparisons against it never need a null check.
     */
    private String lastCommentId = "";
    /**
     * Taken from the runtime class, so a subclass reports its own name.
     */
    private final String className = getClass().getSimpleName();
    private JsonCallBack commentSearchCallback = new VideoPlayCommentCallback(this, SearchVideoCommentBean.class);

    /**
     * Position is in milliseconds, as with MediaPlayer.seekTo.
     */
    @Override
    public void seekTo(int msec)
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart()
    {
      super.onStart();
    }

    @Override
    public void onPause()
    {
      super.onPause();
    }

    /**
     * Tear-down point for the handler, player and listeners that this activity owns.
     */
    @Override
    @SuppressLint("NewApi") protected void onDestroy()
    {
      super.onDestroy();
    }

    /**
     * Called on the main thread for ChangeVideoEvent, so it may touch views directly.
     */
    public void onEventMainThread(ChangeVideoEvent changeVideo)
    {
    }

    /**
     * Called on the main thread for ChangeCommentsEvent, so it may touch views directly.
     */
    public void onEventMainThread(ChangeCommentsEvent changeComments)
    {
    }

    private void showVideoDetails(VideoDetailsBean videoDetailsBean)
    {
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi", "WrongViewCast"}) private void initViews()
    {
    }

    private void setControlsVisible(boolean visible)
    {
    }

    private void resetPlayer()
    {
    }

    private void releasePlayer()
    {
    }

    /**
     * Returning false passes the key on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
      return false;
    }

    private void showCommentBar()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    private void hideCommentBar()
    {
    }

    private void startProgressUpdate()
    {
    }

    private void stopProgressUpdate()
    {
    }

    private void refreshPlayer()
    {
    }

    private void setLoading(boolean isLoading)
    {
    }

    /**
     * Dispatches on the request codes defined above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPlayerPrepared()
    {
    }

    @Override
    protected void onMediaPrepared(MediaPlayer mp)
    {
    }

    @Override
    protected void onBufferingChanged(boolean isBuffering)
    {
    }

    @Override
    protected void hideLoading()
    {
    }

    @Override
    protected void onMediaCompletion(MediaPlayer mp)
    {
    }

    @Override
    protected void onVideoError(String message, int what, int extra)
    {
    }

    @Override
    public void onShareResult(String result)
    {
    }

    @Override
    public void onLoginResult(boolean isLogin, Context context, String token)
    {
    }

    private void showEmptyComments()
    {
    }

    private void loadCover(String avatarUrl)
    {
    }

    private void updateCoinCount()
    {
    }

    private void refreshCommentList()
    {
    }

    /**
     * position is the list index the comment or reply belongs to.
     */
    private void sendComment(int type, String text, String parentId, int position)
    {
    }

    /**
     * Returning false lets the list view apply its default handling of the click.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
    {
      return false;
    }

    /**
     * Returning false lets the group expand or collapse as usual.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
      return false;
    }

    @Override
    public void showMoreReply(String commentId, String commentTitle, String content, boolean isMoreReply)
    {
    }

    public void showSystemUi()
    {
    }

    public void hideSystemUi()
    {
    }

    public void showError(String msg)
    {
    }

    private void dismissLoading()
    {
    }

    private void setTabIndex(int tabIndex)
    {
    }

    private void initCommentList()
    {
    }

    private void updateLikeState()
    {
    }

    private void updateFollowState()
    {
    }

    private void updatePlayerLayout()
    {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
      super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume()
    {
      super.onPostResume();
    }

    @Override
    public void onStop()
    {
      super.onStop();
    }
}
