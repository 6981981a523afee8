/*
 * Plays one video beneath its details: like, collect, follow and coin switches and a paged comment
 * list. Opening the screen and every video change run requestVideoDetails, whose answer reaches
 * showVideoDetails through VideoDetailsCallback and VideoPlayHandler. showVideoDetails rebuilds
 * the comment list and calls resetPlayer to ask for a play token; the handler's MSG_TOKEN_READY
 * case then calls refreshPlayer. The callbacks and listeners of this package read and write its
 * package-private fields and post to the shared handler. A null videoDetails means nothing is
 * loaded, and onClick then ignores every button after the full-screen one.
 */
package com.almemex.ds2.activity.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.model.video.brand.VideoInputActivity;
import com.almemex.ds2.activity.login.LoginActivity;
import com.almemex.ds2.activity.share.ShareVideoActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.activity.base.BaseVideoPlayActivity;
import com.almemex.ds2.activity.connectivity.ConnectivityWatcher;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.BrandBean;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.CommentSuccessBean;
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
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.FullScreenVideoView;
import test.LikeAnimView;
import com.almemex.ds2.views.MoreCommentOrReply;
import com.almemex.ds2.views.VideoDetailScrollView;
import com.almemex.ds2.views.VideoDetailsLastView;
import com.almemex.ds2.views.VideoPlayFlowLayout;
import com.almemex.ds2.views.XListGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Acts as the click listener of the share, follow, coin, collect, comment-hint and submit views,
 * and as the comment list's group and child listener. VideoPlayClickListener and
 * VideoPlayLikeClickListener forward here as well, so one id switch in onClick covers every
 * button.
 */
public class VideoPlayActivity extends BaseVideoPlayActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.OnMoreReplyListener, DownloadListener
{
    static
    {
        ELibrary.getLibrary().i1("MTQwOA==");
    }
    /**
     * Intent extra holding the id of the video to open; onCreate wraps it in changeVideoEvent.
     */
    public static final String ACTION_OPEN_VIDEO = "OPEN_VIDEO";
    /**
     * Intent extra with a cover URL, shown at once before the details supply their own.
     */
    public static final String EXTRA_VIDEO_COVER = "videoCover";
    public static final String EXTRA_CHANGE_COIN_RESULT = "RSULT_CHANGE_COIN";
    public static final String ACTION_COMMENT_SUCCESS = "comment_success";
    public static final int REPLY_PREVIEW_COUNT = 3;
    public static final int VISIBLE_REPLY_LIMIT = 6;
    /**
     * Message codes for VideoPlayHandler, which switches on them, so the values must stay
     * distinct.
     */
    public static final int MSG_SHOW_LOADING = 95;
    public static final int MSG_HIDE_CONTROLS = 96;
    public static final int MSG_UPDATE_PROGRESS = 97;
    private static final int MSG_REPLY_LOADED = 98;
    static final int MSG_VIDEO_DETAILS_READY = 99;
    static final int MSG_TOKEN_READY = 100;
    static final int MSG_SEEK = 102;
    static final int MSG_LIKE_UPDATED = 103;
    static final int MSG_COIN_UPDATED = 104;
    static final int MSG_COMMENT_LOADED = 105;
    /**
     * For the buffering message, arg1 is 1 when buffering starts and any other value when it ends.
     */
    public static final int MSG_BUFFERING = 93;
    /**
     * For the error message, obj is the String passed to showError.
     */
    public static final int MSG_ERROR = 92;
    public static final int MSG_PLAY_COMPLETE = 94;
    /**
     * Request codes that onActivityResult uses to route the results of the screens this one
     * starts.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_CODE_COMMENT_DETAIL = 561;
    public static final int REQUEST_CODE_COMMENT = 32;
    private static final int REQUEST_CODE_COIN = 119;
    private static final int REQUEST_CODE_SHARE = 291;
    private String inputText = "";
    /**
     * Mirrors videoDetails.isApprove for the like switch. It is package-private so
     * PublicEmptyCallback can flip it back when a like fails.
     */
    boolean liked = false;
    /**
     * After the controls show, MSG_HIDE_CONTROLS hides them 30000 ms (30 s) later.
     */
    private static final int CONTROLS_HIDE_DELAY_MS = 30000;
    /**
     * Only a quarter of this is used: the progress loop repeats every 2000 / 4 = 500 ms.
     */
    private static final int SEEK_INTERVAL_MS = 2000;
    private static final int PAGE_SIZE_COMMENTS = 20;
    /**
     * Created and started in onCreate, released in onDestroy; it reports to connectivityListener.
     */
    private ConnectivityWatcher connectivityWatcher = null;
    /**
     * Play token for the current video. It is null until the token answer arrives and again after
     * releasePlayer; while it is null, a play tap or a reconnect calls resetPlayer.
     */
    VideoTokenBean videoToken;
    /**
     * Details of the current video. requestVideoDetails sets it to null and showVideoDetails fills
     * it, so null means the details are loading or failed.
     */
    VideoDetailsBean videoDetails;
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
    /**
     * Package-private so VideoPlayTouchListener can read the duration and position.
     */
    FullScreenVideoView videoView;
    private Button buttonSubmit;
    private CircleImageView ivAvatar;
    private BannerView bannerView;
    private View viewDivider;
    /**
     * Package-private so VideoPlayCommentCallback can end load-more on failure.
     */
    XListGroupView commentListView;
    private MoreCommentOrReply moreReplyView;
    private AudioManager audioManager;
    /**
     * Parallel lists shared with commentAdapter: replyLists.get(i) holds the replies shown under
     * comments.get(i). initCommentList makes new lists for each video.
     */
    private List<CommentBean> comments;
    private List<List<ReplyBean>> replyLists;
    private VideoCommentAdapter commentAdapter;
    /**
     * Text of the last comment sent. openInput pre-fills the input with it, and VideoPlayCallback
     * clears it on success, so a failed comment comes back for another try. It is null before the
     * first send.
     */
    String pendingCommentText;
    /**
     * Number of the last page shown by showCommentPage; initCommentList resets it to 0.
     */
    int commentPage;
    private int commentTotal;
    private int currentTabIndex = 0;
    /**
     * Group position of the comment being answered, or -1 for a comment on the video;
     * onActivityResult reads it back.
     */
    private int selectedIndex = 0;
    private boolean isFullScreen = false;
    /**
     * resetPlayer sets this false and onPlayerPrepared sets it true. While it is false, buffering
     * changes leave the spinner alone, and a play tap with a token calls refreshPlayer.
     */
    private boolean isPrepared = true;
    /**
     * True while the user drags the seek bar; startProgressUpdate then leaves the thumb and the
     * time alone.
     */
    boolean isSeeking = false;
    /**
     * Stops loadCommentPage from sending a second later-page request. It is cleared when a page is
     * shown or fails.
     */
    boolean isCommentLoading = false;
    private boolean isReplyLoading = false;
    /**
     * Holds the id of the video on screen; every request and event check reads its id.
     */
    ChangeVideoEvent changeVideoEvent;
    /**
     * Created during construction, so VideoPlayHandler runs on the thread that builds the
     * activity.
     */
    Handler handler = new VideoPlayHandler(this);
    private View.OnClickListener clickListener = new VideoPlayClickListener(this);
    /**
     * One callback instance per request kind, reused for every request of that kind.
     */
    private JsonCallBack videoDetailsCallback = new VideoDetailsCallback(this, VideoDetailsBean.class);
    private JsonCallBack publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);
    private JsonCallBack videoCoinCallback = new VideoCoinCallback(this, VideoCoinBean.class);
    private JsonCallBack videoTokenCallback = new VideoTokenCallback(this, VideoTokenBean.class);
    private JsonCallBack collectCallback = new CollectCallback(this, PublicEmptyBean.class);
    private ArrayList<VideoDetailsBean> relatedVideos = new ArrayList();
    private JsonCallBack followCallback = new FollowCallback(this, PublicEmptyBean.class);
    private FullScreenVideoView.OnTouchEventListener touchListener = new VideoPlayTouchListener(this);
    /**
     * True during a horizontal swipe on the video; VideoPlayTouchListener sets and clears it.
     */
    boolean isQuickSeeking = false;
    SeekBar.OnSeekBarChangeListener seekBarListener = new VideoPlaySeekListener(this);
    private ConnectivityWatcher.ConnectivityListener connectivityListener = new VideoPlayConnectivityListener(this);
    private boolean isRefreshing = false;
    /**
     * Id of the comment being answered, or "" for a comment on the video; onActivityResult picks
     * the comment type from it.
     */
    private String lastCommentId = "";
    private final String className = getClass().getSimpleName();
    private JsonCallBack commentSearchCallback = new VideoPlayCommentCallback(this, SearchVideoCommentBean.class);

    /**
     * Clamps the target before seeking, then moves the bar and time at once, so a paused video
     * also shows the new position.
     */
    @Override
    public void seekTo(int msec)
    {
      if (videoView == null)
      {
        return;
      }
      int duration = videoView.getDuration();
      // When the duration is known, the target is clamped to [0, duration]: with duration 60000,
      // msec 75000 gives 60000 and msec -500 gives 0. With duration 0 or less, only the lower
      // bound applies.
      int target = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
      super.seekTo(target);
      seekBar.setProgress(target);
      // formatElapsedTime takes seconds: 60000 ms becomes 60, shown as "01:00".
      tvTime.setText(DateUtils.formatElapsedTime(target / 1000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      context = this;
      setContentView(R.layout.activity_video_play);
      audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      // Views come first, because the listeners and EventBus handlers below use them.
      initViews();
      // Stays registered until onDestroy, so the onEventMainThread methods receive video and
      // comment changes.
      EventBus.getDefault().register(this);
      connectivityWatcher = new ConnectivityWatcher(this);
      connectivityWatcher.setListener(connectivityListener);
      connectivityWatcher.start();
      // -- 视频id: 列表、广告位与推送打开时都放在OPEN_VIDEO里 --
      changeVideoEvent = new ChangeVideoEvent(getIntent().getStringExtra(ACTION_OPEN_VIDEO));
      // The cover passed by the opener shows while the details load; showVideoDetails loads the
      // details' own cover later.
      loadCover(getIntent().getStringExtra(EXTRA_VIDEO_COVER));
      // Starts the load chain; an empty id ends in the "video does not exist" error.
      requestVideoDetails();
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
      // Only a playing video is paused. The play icon shows, so a tap (with a token and isPrepared
      // true) reaches onPlayerPrepared and playback starts again.
      if (videoView != null && videoView.isPlaying())
      {
        videoView.pause();
        ivPlay.setVisibility(View.VISIBLE);
      }
      // Stops the 500 ms progress loop; onPlayerPrepared starts it again.
      stopProgressUpdate();
    }

    @Override
    @SuppressLint("NewApi") protected void onDestroy()
    {
      // Unregisters the event handlers and releases the watcher first, so no event or reconnect
      // starts a request on the closing screen. Next it drops every queued message (null matches
      // all tokens), then releases the player.
      EventBus.getDefault().unregister(this);
      connectivityWatcher.release();
      handler.removeCallbacksAndMessages(null);
      releasePlayer();
      super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name.
     */
    public void onEventMainThread(ChangeVideoEvent changeVideo)
    {
      // Null events, empty ids and the id already on screen change nothing, so re-posting the
      // current video keeps it playing.
      if (changeVideo == null || TextUtils.isEmpty(changeVideo.getVideoId())
          || changeVideo.getVideoId().equals(changeVideoEvent.getVideoId()))
      {
        return;
      }
      changeVideoEvent = changeVideo;
      // Old playback stops before the new details arrive, and the old video's end view hides as
      // well.
      releasePlayer();
      moreReplyView.setVisibility(View.GONE);
      findViewById(R.id.video_play_last).setVisibility(View.GONE);
      requestVideoDetails();
    }

    /**
     * VideoPlayCallback posts this after a comment or reply is sent, from this screen or any
     * other. Events for other videos are ignored.
     */
    public void onEventMainThread(ChangeCommentsEvent changeComments)
    {
      if (!changeComments.getVideoId().equals(changeVideoEvent.getVideoId()))
      {
        return;
      }
      // Page 1 is loaded again so the new comment appears, and the reply panel gets the same
      // comment for the group at selectedIndex.
      refreshCommentList();
      moreReplyView.refreshMoreComment(selectedIndex, changeComments.getComment());
      moreReplyView.refreshMoreReplay(selectedIndex, changeComments.getComment());
    }

    /**
     * Fills the details, then asks for the first comments and the play token.
     */
    void showVideoDetails(VideoDetailsBean videoDetailsBean)
    {
      // Set first, because updateLikeState, updateFollowState and updateCoinCount read
      // videoDetails.
      videoDetails = videoDetailsBean;
      videoTitle = videoDetailsBean.getVideoTitle();
      tvTitle.setText(videoTitle);
      tvVideoTitle.setText(videoTitle);
      // Example: playTimes 1200 gives "1200次播放  " (1200 plays) followed by the duration text.
      tvViewCount.setText(videoDetailsBean.getPlayTimes() + "次播放  " + videoDetailsBean.getVideoDuration());
      labels.clear();
      labels.addAll(videoDetailsBean.getLabels());
      // With no tags the tag row hides, but the flow layout is still rebuilt from the empty list.
      layoutTags.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
      ((VideoPlayFlowLayout) layoutTags.findViewById(R.id.video_play_tag_flow)).create(labels);
      BrandBean brand = videoDetailsBean.getBrand();
      tvAuthorName.setText(brand == null ? "" : brand.getBrandName());
      if (brand != null && !TextUtils.isEmpty(brand.getBrandIconUrl()))
      {
        GlideImageLoader.loadImage(brand.getBrandIconUrl(), ivAvatar);
      }
      // liked takes the server's value for each new video, replacing any local flip.
      liked = videoDetailsBean.isApprove();
      updateLikeState();
      updateFollowState();
      updateCoinCount();
      ivCollect.setSelected(videoDetailsBean.isCollect());
      loadCover(videoDetailsBean.getVideoCoverUrl());
      // The comment bar shows only when the video accepts comments.
      layoutCommentBar.setVisibility(videoDetailsBean.isCommentOpen() ? View.VISIBLE : View.GONE);
      tvCommentCount.setText("评论(" + videoDetailsBean.getCommentCount() + ")");
      // The comment request goes out before resetPlayer asks for the token.
      initCommentList();
      resetPlayer();
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi", "WrongViewCast"}) private void initViews()
    {
      layoutPlayer = (RelativeLayout) findViewById(R.id.video_play_player);
      videoView = (FullScreenVideoView) findViewById(R.id.video_play_view);
      layoutCover = (RelativeLayout) findViewById(R.id.video_play_cover_layout);
      ivCover = (ImageView) findViewById(R.id.video_play_cover);
      ivPlay = (ImageView) findViewById(R.id.video_play_play);
      progressLoading = (ProgressBar) findViewById(R.id.video_play_loading);
      layoutEmpty = (LinearLayout) findViewById(R.id.video_play_empty);
      ivEmptyIcon = (ImageView) findViewById(R.id.video_play_empty_icon);
      tvEmptyHint = (TextView) findViewById(R.id.video_play_empty_hint);
      layoutTopBar = (RelativeLayout) findViewById(R.id.video_play_top_bar);
      ivBack = (ImageView) findViewById(R.id.video_play_back);
      tvTitle = (TextView) findViewById(R.id.video_play_top_title);
      ivShareIcon = (ImageView) findViewById(R.id.video_play_share_icon);
      layoutControls = (RelativeLayout) findViewById(R.id.video_play_controls);
      tvTime = (TextView) findViewById(R.id.video_play_time);
      tvDuration = (TextView) findViewById(R.id.video_play_duration);
      ivFullScreen = (ImageView) findViewById(R.id.video_play_full_screen);
      seekBar = (SeekBar) findViewById(R.id.video_play_seek);
      layoutFooter = (RelativeLayout) findViewById(R.id.video_play_footer);
      layoutCommentBar = (RelativeLayout) findViewById(R.id.video_play_comment_bar);
      tvCommentHint = (TextView) findViewById(R.id.video_play_comment_hint);
      buttonSubmit = (Button) findViewById(R.id.video_play_submit);
      commentListView = (XListGroupView) findViewById(R.id.video_play_comments);
      moreReplyView = (MoreCommentOrReply) findViewById(R.id.video_play_more);
      // -- 详情放在评论列表的头部 --
      View header = getLayoutInflater().inflate(R.layout.header_video_play, commentListView, false);
      // The header is not selectable (false), so taps on it are not list item clicks; the details
      // scroll together with the comments.
      commentListView.addHeaderView(header, null, false);
      layoutInfo = (LinearLayout) header.findViewById(R.id.video_play_info);
      tvVideoTitle = (TextView) header.findViewById(R.id.video_play_title);
      tvViewCount = (TextView) header.findViewById(R.id.video_play_view_count);
      layoutTags = (LinearLayout) header.findViewById(R.id.video_play_tags);
      tvTags = (TextView) header.findViewById(R.id.video_play_tags_label);
      ivAvatar = (CircleImageView) header.findViewById(R.id.video_play_avatar);
      tvAuthorName = (TextView) header.findViewById(R.id.video_play_author);
      ivFollow = (ImageView) header.findViewById(R.id.video_play_follow);
      tvFollowCount = (TextView) header.findViewById(R.id.video_play_follow_text);
      layoutLike = (LinearLayout) header.findViewById(R.id.video_play_like_layout);
      likeAnimView = (LikeAnimView) header.findViewById(R.id.video_play_like);
      tvLikeCount = (TextView) header.findViewById(R.id.video_play_like_count);
      ivCoin = (ImageView) header.findViewById(R.id.video_play_coin);
      tvCoinCount = (TextView) header.findViewById(R.id.video_play_coin_count);
      ivCollect = (ImageView) header.findViewById(R.id.video_play_collect);
      ivShare = (ImageView) header.findViewById(R.id.video_play_share);
      viewDivider = header.findViewById(R.id.video_play_divider);
      layoutComment = (RelativeLayout) header.findViewById(R.id.video_play_comment_title);
      tvCommentCount = (TextView) header.findViewById(R.id.video_play_comment_count);

      // These views go to this.onClick. The next group goes through VideoPlayClickListener, which
      // calls the same onClick.
      for (View v : new View[] {ivShareIcon, ivShare, ivFollow, tvFollowCount, ivCoin, ivCollect, tvCommentHint,
          buttonSubmit})
      {
        v.setOnClickListener(this);
      }
      for (View v : new View[] {ivBack, ivFullScreen, ivPlay, layoutEmpty})
      {
        v.setOnClickListener(clickListener);
      }
      // LikeAnimView takes its own listener type, which also forwards to onClick.
      likeAnimView.setOnClickListener(new VideoPlayLikeClickListener(this));
      videoView.setOnTouchEventListener(touchListener);
      seekBar.setOnSeekBarChangeListener(seekBarListener);
      commentListView.setOnGroupClickListener(this);
      commentListView.setOnChildClickListener(this);
      // Pull-to-refresh stays off; showCommentPage turns load-more on when more pages exist.
      commentListView.setPullRefreshEnable(false);
      commentListView.setPullLoadEnable(false);
      commentListView.setXListViewListener(new VideoPlayCommentListListener(this));
    }

    /**
     * Shows the top bar and controls for CONTROLS_HIDE_DELAY_MS, or hides them.
     */
    void setControlsVisible(boolean visible)
    {
      // Drops any pending hide first, so only the newest 30 s timer is live.
      handler.removeMessages(MSG_HIDE_CONTROLS);
      layoutControls.setVisibility(visible ? View.VISIBLE : View.GONE);
      // Outside full screen the top bar stays up even when the controls hide; in full screen it
      // hides with them.
      layoutTopBar.setVisibility(visible || !isFullScreen ? View.VISIBLE : View.GONE);
      if (visible)
      {
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, CONTROLS_HIDE_DELAY_MS);
      }
    }

    boolean isControlsVisible()
    {
      return layoutControls.getVisibility() == View.VISIBLE;
    }

    /**
     * Back to the cover, then asks for a new play token (VideoTokenCallback plays with it).
     */
    void resetPlayer()
    {
      releasePlayer();
      // Not prepared until onPlayerPrepared; meanwhile, buffering changes leave the spinner as
      // setLoading set it.
      isPrepared = false;
      layoutCover.setVisibility(View.VISIBLE);
      layoutEmpty.setVisibility(View.GONE);
      seekBar.setProgress(0);
      tvTime.setText(DateUtils.formatElapsedTime(0));
      setLoading(true);
      // VideoPlayHandler's MSG_TOKEN_READY case calls refreshPlayer, which needs videoToken to be
      // set.
      request(ApiPaths.VIDEO_TOKEN, videoTokenCallback, "videoId", changeVideoEvent.getVideoId());
    }

    private void releasePlayer()
    {
      stopProgressUpdate();
      stopPlayback();
      // Dropping the token forces a new one, because the play tap and onConnected call resetPlayer
      // while it is null.
      videoToken = null;
    }

    /**
     * Back leaves the reply panel or full screen first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
      if (keyCode == KeyEvent.KEYCODE_BACK)
      {
        // Order matters: the reply panel closes first, then full screen ends, and only after that
        // does back reach the base class and leave.
        if (moreReplyView.getVisibility() == View.VISIBLE)
        {
          moreReplyView.setVisibility(View.GONE);
          return true;
        }
        if (isFullScreen)
        {
          isFullScreen = false;
          updatePlayerLayout();
          return true;
        }
      }
      return super.onKeyDown(keyCode, event);
    }

    /**
     * The video as it is now (likes, follow) goes back to the list that opened it.
     */
    @Override
    public void finish()
    {
      if (videoDetails != null)
      {
        // Keyed by the bean's class name, so a list that opened this screen for a result can
        // update the item's likes and follow.
        setResult(RESULT_OK, new Intent().putExtra(VideoDetailsBean.class.getName(), videoDetails));
      }
      super.finish();
    }

    /**
     * A turn of the device gives what the full-screen button gives.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
      super.onConfigurationChanged(configuration);
      boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
      // Acts only on a mismatch, so a rotation that already agrees with isFullScreen (for example,
      // landscape while in full screen) lays nothing out again.
      if (landscape != isFullScreen)
      {
        isFullScreen = landscape;
        updatePlayerLayout();
      }
    }

    private void showCommentBar()
    {
      // Hidden only when the details are known and comments are closed; while the details are
      // still loading, the bar shows.
      layoutFooter.setVisibility(videoDetails != null && !videoDetails.isCommentOpen() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v)
    {
      int id = v.getId();
      if (id == R.id.video_play_back)
      {
        // The first back leaves full screen, and a second back finishes the screen.
        if (isFullScreen)
        {
          isFullScreen = false;
          updatePlayerLayout();
        }
        else
        {
          finish();
        }
      }
      else if (id == R.id.video_play_play)
      {
        // Three cases: with no token, ask for one; when prepared, start the prepared player; with
        // a token but not prepared, play the URL with the token.
        if (videoToken == null)
        {
          resetPlayer();
        }
        else if (isPrepared)
        {
          onPlayerPrepared();
        }
        else
        {
          refreshPlayer();
        }
      }
      else if (id == R.id.video_play_empty)
      {
        // A tap on the error view retries the step that failed: the details if none are loaded,
        // otherwise a new token.
        if (videoDetails == null)
        {
          requestVideoDetails();
        }
        else
        {
          resetPlayer();
        }
      }
      else if (id == R.id.video_play_full_screen)
      {
        isFullScreen = !isFullScreen;
        updatePlayerLayout();
      }
      else if (videoDetails == null)
      {
        return;
      }
      else if (id == R.id.video_play_like)
      {
        // -- 先改界面，失败时PublicEmptyCallback改回 --
        liked = !liked;
        videoDetails.setApprove(liked);
        // Example: liking at 5 likes gives 6, and unliking at 0 stays at 0 because of max.
        videoDetails.setApproveTimes(Math.max(0, videoDetails.getApproveTimes() + (liked ? 1 : -1)));
        updateLikeState();
        sendToggle(ApiPaths.VIDEO_APPROVE, "approve", liked, publicEmptyCallback);
      }
      else if (id == R.id.video_play_collect)
      {
        // Collect flips locally before the request; CollectCallback receives the answer.
        videoDetails.setCollect(!videoDetails.isCollect());
        ivCollect.setSelected(videoDetails.isCollect());
        sendToggle(ApiPaths.VIDEO_COLLECT, "collect", videoDetails.isCollect(), collectCallback);
      }
      else if (id == R.id.video_play_follow || id == R.id.video_play_follow_text)
      {
        BrandBean brand = videoDetails.getBrand();
        if (brand == null)
        {
          return;
        }
        // 1 becomes 0, and any other value becomes 1.
        brand.setIsAttention(brand.getIsAttention() == 1 ? 0 : 1);
        updateFollowState();
        request(ApiPaths.BRAND_ATTENTION, followCallback, "brandId", brand.getBrandId(), "isAttention", brand.getIsAttention());
      }
      else if (id == R.id.video_play_coin && !isLoggedIn())
      {
        startLogin();
      }
      else if (id == R.id.video_play_coin)
      {
        requestCoin();
      }
      else if (id == R.id.video_play_share || id == R.id.video_play_share_icon)
      {
        // The share screen's result comes back as REQUEST_CODE_SHARE, and onShareResult shows it
        // as a toast.
        Intent intent = new Intent(this, ShareVideoActivity.class);
        intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_ID, videoDetails.getVideoId());
        intent.putExtra(ShareVideoActivity.EXTRA_COVER_URL, videoDetails.getVideoCoverUrl());
        intent.putExtra(ShareVideoActivity.EXTRA_HEAD_TITLE, videoDetails.getVideoTitle());
        intent.putExtra(ShareVideoActivity.EXTRA_VIDEO_DESC, videoDetails.getVideoDescription());
        intent.putExtra(ShareVideoActivity.EXTRA_COIN_NUM, videoDetails.getCoinNum());
        startActivityForResult(intent, REQUEST_CODE_SHARE);
      }
      else if (id == R.id.video_play_comment_hint || id == R.id.video_play_submit || id == R.id.more_panel_send)
      {
        // An empty parentId and position -1 mark a comment on the video itself.
        openInput("", -1, "写评论…");
      }
    }

    /**
     * Sends a like or collect switch (param "1" on, "0" off) for the playing video.
     */
    private void sendToggle(String path, String param, boolean on, JsonCallBack callback)
    {
      // Example: liking sends videoId plus approve "1", and unliking sends approve "0".
      request(path, callback, "videoId", videoDetails.getVideoId(), param, on ? "1" : "0");
    }

    /**
     * Sends a request of this screen; params are header names and values in turn.
     */
    private void request(String path, JsonCallBack callback, Object... params)
    {
      HashMap<String, Object> map = new HashMap<>();
      // Takes params two at a time: ("videoId", "42", "pageNum", 1) gives {videoId=42, pageNum=1}.
      // A trailing name without a value is dropped.
      for (int i = 0; i + 1 < params.length; i += 2)
      {
        // Names at even positions must be Strings, or the cast throws ClassCastException; a
        // repeated name keeps its last value.
        map.put((String) params[i], params[i + 1]);
      }
      // The map goes to setHeaders of an ApiRequest built on the URL that AppConfig makes for
      // path.
      ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(path)).setHeaders(map);
      HttpManager.getInstance().request(apiRequest.getRequest(), callback);
    }

    /**
     * Asks for the coins of the playing video (VideoCoinCallback); only a coin video whose coins
     * the viewer has not taken yet asks.
     */
    void requestCoin()
    {
      // Example: with isShowCoin 1 and userRestNum 1 it asks; once a success sets userRestNum to
      // 0, a later completion asks nothing.
      if (videoDetails == null || videoDetails.getIsShowCoin() != 1 || videoDetails.getUserRestNum() <= 0)
      {
        return;
      }
      request(ApiPaths.VIDEO_COIN, videoCoinCallback, "videoId", videoDetails.getVideoId());
    }

    /**
     * A guest meets a video that needs login or taps the coins: the login screen, whose result
     * comes back as REQUEST_CODE_LOGIN.
     */
    void startLogin()
    {
      startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_CODE_LOGIN);
    }

    /**
     * Opens VideoInputActivity; its text comes back in onActivityResult as a comment on the
     * video (parentId "") or a reply to the comment parentId.
     */
    void openInput(String parentId, int position, String hint)
    {
      // Missing details or closed comments stop here with a "comments closed" toast.
      if (videoDetails == null || !videoDetails.isCommentOpen())
      {
        Toast.makeText(this, "该视频已关闭评论", Toast.LENGTH_SHORT).show();
        return;
      }
      // Saved for onActivityResult, which needs to know what the returned text answers.
      lastCommentId = parentId;
      selectedIndex = position;
      Intent intent = new Intent(this, VideoInputActivity.class);
      intent.putExtra(Intent.EXTRA_TITLE, hint);
      // Pre-fills the input with the text of an unsent comment, or null if there is none.
      intent.putExtra(VideoInputActivity.RESULT_EXTRA, pendingCommentText);
      startActivityForResult(intent, REQUEST_CODE_COMMENT);
    }

    private void hideCommentBar()
    {
      layoutFooter.setVisibility(View.GONE);
    }

    /**
     * Updates the seek bar and times, and comes back every half second while playing.
     */
    void startProgressUpdate()
    {
      // Removes the queued tick first, so calling this while a loop runs leaves one loop, not two.
      handler.removeMessages(MSG_UPDATE_PROGRESS);
      if (videoView == null || !videoView.isPlaying())
      {
        // A video that is not playing ends the loop; onPlayerPrepared starts it again.
        return;
      }
      int duration = videoView.getDuration();
      int position = videoView.getCurrentPosition();
      // The max is in ms, so progress and seekTo share units; a negative duration gives 0.
      seekBar.setMax(Math.max(duration, 0));
      // During a drag or swipe, the thumb stays where the finger puts it.
      if (!isSeeking && !isQuickSeeking)
      {
        seekBar.setProgress(position);
        tvTime.setText(DateUtils.formatElapsedTime(position / 1000));
      }
      tvDuration.setText(DateUtils.formatElapsedTime(Math.max(duration, 0) / 1000));
      // The next tick comes after 500 ms; VideoPlayHandler's MSG_UPDATE_PROGRESS case calls back
      // here.
      handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, SEEK_INTERVAL_MS / 4);
    }

    private void stopProgressUpdate()
    {
      handler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    /**
     * Plays the playing video's address with the token VideoTokenCallback got.
     */
    void refreshPlayer()
    {
      // Needs both the details' URL and a token; if either is missing, it does nothing.
      if (videoDetails == null || videoToken == null)
      {
        return;
      }
      String url = videoDetails.getVideoUrl();
      setLoading(true);
      // Example: "a/v.mp4" becomes "a/v.mp4?videoToken=T", and "a/v.mp4?q=1" becomes
      // "a/v.mp4?q=1&videoToken=T".
      playVideo(videoView, url + (url.contains("?") ? "&" : "?") + "videoToken=" + videoToken.getVideoToken());
    }

    void setLoading(boolean isLoading)
    {
      // The spinner and the play icon swap, so exactly one of them shows.
      progressLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
      ivPlay.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled results are ignored, including a cancelled login.
      if (resultCode != RESULT_OK)
      {
        return;
      }
      if (requestCode == REQUEST_CODE_COMMENT && data != null)
      {
        String text = data.getStringExtra(VideoInputActivity.RESULT_EXTRA);
        // Type 0 is a comment on the video, and type 1 is a reply to lastCommentId.
        sendComment(TextUtils.isEmpty(lastCommentId) ? 0 : 1, text, lastCommentId, selectedIndex);
      }
      else if (requestCode == REQUEST_CODE_LOGIN)
      {
        // No token comes back here, so onLoginResult stores nothing and only asks for the details
        // again.
        onLoginResult(true, this, null);
      }
      else if (requestCode == REQUEST_CODE_SHARE)
      {
        onShareResult(data == null ? null : data.getStringExtra(ShareVideoActivity.SHARE_EXTRA_KEY));
      }
      else if (requestCode == REQUEST_CODE_COMMENT_DETAIL)
      {
        refreshCommentList();
      }
    }

    /**
     * The player is ready: the cover goes and playing starts.
     */
    @Override
    protected void onPlayerPrepared()
    {
      isPrepared = true;
      layoutCover.setVisibility(View.GONE);
      layoutEmpty.setVisibility(View.GONE);
      progressLoading.setVisibility(View.GONE);
      ivPlay.setVisibility(View.GONE);
      // Also reached from a play tap when prepared, which resumes playback after onPause.
      videoView.start();
      startProgressUpdate();
      setControlsVisible(true);
    }

    @Override
    protected void onMediaPrepared(MediaPlayer mp)
    {
      videoView.setVideoWidth(mp.getVideoWidth());
      videoView.setVideoHeight(mp.getVideoHeight());
    }

    @Override
    protected void onBufferingChanged(boolean isBuffering)
    {
      // Between resetPlayer and onPlayerPrepared, the spinner belongs to the first load, so
      // buffering changes are ignored.
      if (isPrepared)
      {
        progressLoading.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
      }
    }

    @Override
    protected void hideLoading()
    {
      dismissLoading();
    }

    /**
     * Played to the end: the cover and the end view (hot and related videos) show, and a coin
     * video pays its coins.
     */
    @Override
    protected void onMediaCompletion(MediaPlayer mp)
    {
      stopProgressUpdate();
      // The bar is filled to its end, because the progress loop stopped before its last tick.
      seekBar.setProgress(seekBar.getMax());
      layoutCover.setVisibility(View.VISIBLE);
      ivPlay.setVisibility(View.VISIBLE);
      VideoDetailsLastView lastView = (VideoDetailsLastView) findViewById(R.id.video_play_last);
      lastView.setVisibility(View.VISIBLE);
      // The end view is filled for the current video id.
      lastView.initViewData(changeVideoEvent.getVideoId());
      // Asks only for a coin video whose coins are still untaken; see requestCoin.
      requestCoin();
    }

    @Override
    protected void onVideoError(String message, int what, int extra)
    {
      stopProgressUpdate();
      // The fallback says playback failed and asks for a tap to retry; the tap reaches
      // resetPlayer, since the details are loaded.
      showError(TextUtils.isEmpty(message) ? "视频播放失败，点击重试" : message);
    }

    @Override
    public void onShareResult(String result)
    {
      if (!TextUtils.isEmpty(result))
      {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
      }
    }

    /**
     * After a login the token the login brought is kept and the video is asked for again (a
     * video that needs login plays now).
     */
    @Override
    public void onLoginResult(boolean isLogin, Context context, String token)
    {
      if (!isLogin)
      {
        return;
      }
      if (!TextUtils.isEmpty(token))
      {
        // Only a non-empty token replaces the stored one; onActivityResult passes null, so nothing
        // is stored from there.
        DS2Application.getInstance().setToken(token);
      }
      requestVideoDetails();
    }

    private void showEmptyComments()
    {
      layoutInfo.findViewById(R.id.video_play_no_comment).setVisibility(View.VISIBLE);
    }

    private void loadCover(String coverUrl)
    {
      if (!TextUtils.isEmpty(coverUrl))
      {
        GlideImageLoader.loadImage(coverUrl, ivCover);
      }
    }

    void updateCoinCount()
    {
      // Precondition: videoDetails is non-null.
      boolean coinVideo = videoDetails.getIsShowCoin() == 1;
      boolean rest = videoDetails.getUserRestNum() > 0;
      // Three states: not a coin video shows "--"; coins left shows "+" and the coin count, for
      // example "+5"; coins taken shows "已领取" (claimed).
      tvCoinCount.setText(!coinVideo ? "--" : rest ? "+" + videoDetails.getCoinNum() : "已领取");
      // The button works only for a coin video with coins left.
      ivCoin.setEnabled(coinVideo && rest);
    }

    void refreshCommentList()
    {
      loadCommentPage(1);
    }

    /**
     * One page of PAGE_SIZE_COMMENTS comments (VideoPlayCommentCallback); page 1 replaces the
     * list, later pages append.
     */
    void loadCommentPage(int page)
    {
      // Only later pages wait for a running load; page 1 goes out even during a load, so a refresh
      // is not blocked by load-more.
      if (isCommentLoading && page > 1)
      {
        return;
      }
      isCommentLoading = true;
      request(ApiPaths.VIDEO_COMMENTS, commentSearchCallback, "videoId", changeVideoEvent.getVideoId(), "pageNum", page,
          "pageSize", PAGE_SIZE_COMMENTS);
    }

    /**
     * Shows a page of comments: page 1 replaces, later pages append; each comment's first replies
     * are its children.
     */
    void showCommentPage(SearchVideoCommentBean page)
    {
      isCommentLoading = false;
      // A pageNum of 1 or less replaces the list; later pages append.
      if (page.getPageNum() <= 1)
      {
        comments.clear();
        replyLists.clear();
      }
      for (CommentBean comment : page.getList())
      {
        comments.add(comment);
        // A null reply list becomes an empty one, so replyLists stays index-aligned with comments.
        replyLists.add(comment.getReplyList() == null ? new ArrayList<ReplyBean>() : comment.getReplyList());
      }
      commentPage = page.getPageNum();
      commentTotal = page.getCount();
      commentAdapter.notifyDataSetChanged();
      // Every group is expanded, so the replies show under each comment.
      for (int i = 0; i < comments.size(); i++)
      {
        commentListView.expandGroup(i);
      }
      commentListView.stopLoadMore();
      // Load-more stays on while pages remain: page 2 of 3 enables it, and page 3 of 3 disables
      // it.
      commentListView.setPullLoadEnable(page.getPageNum() < page.getPageCount());
      tvCommentCount.setText("评论(" + commentTotal + ")");
      // The no-comment hint hides here and shows again only for an empty list.
      layoutInfo.findViewById(R.id.video_play_no_comment).setVisibility(View.GONE);
      if (comments.isEmpty())
      {
        showEmptyComments();
      }
    }

    private void sendComment(int type, String text, String parentId, int position)
    {
      // Blank or whitespace-only text is not sent.
      if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()))
      {
        return;
      }
      pendingCommentText = text;
      // parentId is null for a comment on the video and the comment id for a reply; each send gets
      // a new VideoPlayCallback.
      request(ApiPaths.ADD_COMMENT, new VideoPlayCallback(this, CommentSuccessBean.class), "videoId",
          changeVideoEvent.getVideoId(), "content", text.trim(), "parentId", type == 1 ? parentId : null);
    }

    /**
     * A tap on a reply answers its comment.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
    {
      Object child = parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
      // Only reply rows open the input; other child rows fall back to default handling by
      // returning false.
      if (!(child instanceof ReplyBean))
      {
        return false;
      }
      CommentBean comment = (CommentBean) parent.getExpandableListAdapter().getGroup(groupPosition);
      // The reply goes to the group's comment, with the hint naming the reply's author.
      openInput(comment.getId(), groupPosition, "回复 " + ((ReplyBean) child).getUserName());
      return true;
    }

    /**
     * A tap on a comment answers it; groups stay expanded.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
      CommentBean comment = (CommentBean) parent.getExpandableListAdapter().getGroup(groupPosition);
      openInput(comment.getId(), groupPosition, "回复 " + comment.getUserName());
      // Returning true consumes the tap, so the group does not collapse.
      return true;
    }

    /**
     * All replies of a comment, paged, in the panel over the list.
     */
    @Override
    public void showMoreReply(String commentId, String commentTitle, String content, boolean isMoreReply)
    {
      moreReplyView.showReply(commentId, commentId, content, isMoreReply);
    }

    public void showSystemUi()
    {
      // Clearing FLAG_FULLSCREEN brings the status bar back; hideSystemUi adds the flag for full
      // screen.
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideSystemUi()
    {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A failure of the player or of the video's requests, in the player with a tap to retry.
     */
    public void showError(String msg)
    {
      setLoading(false);
      // setLoading(false) shows the play icon, so it is hidden again to leave only the error view
      // to tap.
      ivPlay.setVisibility(View.GONE);
      layoutEmpty.setVisibility(View.VISIBLE);
      tvEmptyHint.setText(msg);
    }

    private void dismissLoading()
    {
      progressLoading.setVisibility(View.GONE);
    }

    private void setTabIndex(int tabIndex)
    {
      currentTabIndex = tabIndex;
    }

    private void initCommentList()
    {
      // New lists and a new adapter for each video; commentPage and commentTotal start over.
      comments = new ArrayList<CommentBean>();
      replyLists = new ArrayList<List<ReplyBean>>();
      commentPage = 0;
      commentTotal = 0;
      isCommentLoading = false;
      commentAdapter = new VideoCommentAdapter(this, comments, replyLists, false);
      commentAdapter.setReplyListener(this);
      commentListView.setAdapter(commentAdapter);
      // Loads page 1 of the new video.
      refreshCommentList();
    }

    /**
     * The like and collect switches as videoDetails holds them.
     */
    void updateLikeState()
    {
      likeAnimView.setChecked(liked);
      // Precondition: videoDetails is non-null.
      tvLikeCount.setText(String.valueOf(videoDetails.getApproveTimes()));
      ivCollect.setSelected(videoDetails.isCollect());
    }

    void updateFollowState()
    {
      BrandBean brand = videoDetails.getBrand();
      // A video with no brand counts as not followed.
      boolean followed = brand != null && brand.getIsAttention() == 1;
      ivFollow.setSelected(followed);
      // The labels read "已关注" (followed) or "+ 关注" (follow).
      tvFollowCount.setText(followed ? "已关注" : "+ 关注");
    }

    /**
     * Full screen: landscape, the player fills the window, details, comments and the comment bar
     * go; back again in portrait.
     */
    private void updatePlayerLayout()
    {
      // setFullScreen is the base activity's switch; the system bar and the comment bar follow it
      // here.
      setFullScreen(isFullScreen);
      if (isFullScreen)
      {
        hideSystemUi();
        hideCommentBar();
      }
      else
      {
        showSystemUi();
        showCommentBar();
      }
      ViewGroup.LayoutParams params = layoutPlayer.getLayoutParams();
      // The portrait height is 220 dp: a density of 3.0 gives 660 px.
      params.height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (220 * getResources().getDisplayMetrics().density);
      layoutPlayer.setLayoutParams(params);
      // The list carries the details as its header, so hiding the list hides both.
      commentListView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
      ivFullScreen.setSelected(isFullScreen);
    }

    /**
     * Asks for the details of the video changeVideoEvent names (VideoDetailsCallback).
     */
    void requestVideoDetails()
    {
      if (TextUtils.isEmpty(changeVideoEvent.getVideoId()))
      {
        // An empty id never reaches the server; the error view says the video does not exist.
        showError("视频不存在");
        return;
      }
      // Cleared first, so onClick ignores the buttons and onConnected asks again until the answer
      // arrives.
      videoDetails = null;
      layoutEmpty.setVisibility(View.GONE);
      setLoading(true);
      request(ApiPaths.VIDEO_DETAILS, videoDetailsCallback, "videoId", changeVideoEvent.getVideoId());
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
