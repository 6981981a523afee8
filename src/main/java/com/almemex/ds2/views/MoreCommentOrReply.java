/*
 * A RelativeLayout that overlays two panels, both inflated lazily from the same layout: one lists
 * a video's comments page by page, the other lists one comment with its replies. Each show call
 * resets its panel's page counter and lists, then requests page 1 through HttpManager. The
 * callbacks append the returned rows to lists the adapters share, expand the groups, and turn
 * load-more on while more pages remain. Group, child and send clicks are forwarded to the hosting
 * Context when it implements the matching listener. refreshMoreComment and refreshMoreReplay only
 * reload a panel that showComment or showReply has already built and that is still visible.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.bean.QueryCommentDetailBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.request.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCommentOrReply extends RelativeLayout implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.OnMoreReplyListener {
    static { ELibrary.getLibrary().i1("MTcxOA=="); }
    /**
     * Set by showComment and reused by every later page request, pull refresh and
     * refreshMoreComment.
     */
    private String videoId = "";
    private static final String TAG = "MoreCommentOrReply";

    private Context context;
    private View moreComment;//显示更多评论布局
    private View moreReply;//显示更多回复布局
    private boolean needStatisticsMoreComment;
    private boolean needStatisticsMoreReply;

    //评论数据
    private int commentPageNum;
    private String currentCommentPic;//当前评论号头像
    /**
     * Kept parallel to commentReplies: entry i of commentReplies is the reply list shown under
     * group i of commentList.
     */
    private List<CommentBean> commentList;//更多评论
    /**
     * Holds at most one comment, the one the replies panel is about, as group 0; replyList.get(0)
     * collects its replies across pages.
     */
    private List<CommentBean> replyCommentList;
    private VideoCommentAdapter commentAdapter;
    private VideoCommentAdapter replyAdapter;
    private boolean commentHasNext;
    private ImageView commentCancel;
    private RelativeLayout commentSend;
    private XListGroupView commentXListGroupView;

    //回复数据
    private String commentId;
    private int replyPageNum;
    private List<List<ReplyBean>> commentReplies;//更多回复
    private List<List<ReplyBean>> replyList;
    /**
     * When non-empty, this replaces commentId as the id that getReply sends.
     */
    private String currentRootId;
    private int currentGroupPosition;
    private int currentChildPosition;
    private boolean replyHasNext;
    private ImageView replyCancel;
    private RelativeLayout replySend;
    private XListGroupView replyXListGroupView;

    /**
     * Each callback is built once and serves every page request of its panel, so all responses
     * write into the same lists.
     */
    private JsonCallBack searchVideoCommentCallBack = new SearchCommentCallBack(this, SearchVideoCommentBean.class);
    private JsonCallBack moreReplyCallback = new MoreReplyCallBack(this, QueryCommentDetailBean.class);

    /**
     * All comments of the video, paged.
     */
    public void showComment(String videoId, boolean isMyfocusVideo) {
        this.videoId = videoId;
        needStatisticsMoreComment = isMyfocusVideo;
        // The panel must be built first, because clearComment below touches commentList and
        // commentAdapter, which only exist after initMoreCommentView.
        if (moreComment == null) {
            initMoreCommentView();
        }
        setVisibility(VISIBLE);
        moreComment.setVisibility(VISIBLE);
        if (moreReply != null) {
            moreReply.setVisibility(GONE);
        }
        // Resetting commentPageNum to 0 makes getComment ask for page 1.
        clearComment();
        getComment(videoId);
    }

    /**
     * One comment with all its replies, paged, over the comments panel if that is open.
     */
    public void showReply(String commentId, String rootId, String commentPic, boolean isMyfocusVideo) {
        this.commentId = commentId;
        currentRootId = rootId;
        currentCommentPic = commentPic;
        needStatisticsMoreReply = isMyfocusVideo;
        if (moreReply == null) {
            initMoreReplyView();
        }
        setVisibility(VISIBLE);
        moreReply.setVisibility(VISIBLE);
        // Both panels are children of this layout. Bringing the replies panel to the front draws
        // it above the comments panel without hiding that one, so closing it returns to the
        // comments.
        moreReply.bringToFront();
        clearReply();
        getReply(commentId, rootId);
    }

    /**
     * Only the XML-inflation constructor exists; the panels are not built until the first
     * showComment or showReply.
     */
    public MoreCommentOrReply(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    public void showMoreReply(String commentId, String rootId, String commentPic, boolean isMyfocusVideo) {
        showReply(commentId, rootId, commentPic, isMyfocusVideo);
    }

    private void initMoreCommentView() {
        // Inflated with attachToRoot false and then added, so the panel becomes a direct child
        // that visibility changes and bringToFront act on.
        moreComment = LayoutInflater.from(context).inflate(R.layout.layout_more_comment_reply, this, false);
        addView(moreComment);
        ((TextView) moreComment.findViewById(R.id.more_panel_title)).setText("全部评论");
        ((TextView) moreComment.findViewById(R.id.more_panel_send_hint)).setText("写评论…");
        commentCancel = (ImageView) moreComment.findViewById(R.id.more_panel_cancel);
        commentSend = (RelativeLayout) moreComment.findViewById(R.id.more_panel_send);
        commentXListGroupView = (XListGroupView) moreComment.findViewById(R.id.more_panel_list);
        commentList = new ArrayList<CommentBean>();
        commentReplies = new ArrayList<List<ReplyBean>>();
        commentAdapter = new VideoCommentAdapter(context, commentList, commentReplies, false);
        // The replies adapter gets no such listener, so it cannot open a further panel.
        commentAdapter.setReplyListener(this);
        initList(commentXListGroupView, commentAdapter, new CommentRefreshListener(this));
        commentCancel.setOnClickListener(this);
        commentSend.setOnClickListener(this);
    }

    private void initMoreReplyView() {
        moreReply = LayoutInflater.from(context).inflate(R.layout.layout_more_comment_reply, this, false);
        addView(moreReply);
        ((TextView) moreReply.findViewById(R.id.more_panel_title)).setText("全部回复");
        ((TextView) moreReply.findViewById(R.id.more_panel_send_hint)).setText("写回复…");
        replyCancel = (ImageView) moreReply.findViewById(R.id.more_panel_cancel);
        replySend = (RelativeLayout) moreReply.findViewById(R.id.more_panel_send);
        replyXListGroupView = (XListGroupView) moreReply.findViewById(R.id.more_panel_list);
        replyCommentList = new ArrayList<CommentBean>();
        replyList = new ArrayList<List<ReplyBean>>();
        replyAdapter = new VideoCommentAdapter(context, replyCommentList, replyList, true);
        initList(replyXListGroupView, replyAdapter, new ReplyRefreshListener(this));
        replyCancel.setOnClickListener(this);
        replySend.setOnClickListener(this);
    }

    private void initList(XListGroupView list, VideoCommentAdapter adapter, XListGroupView.IXListViewListener listener) {
        list.setAdapter(adapter);
        list.setOnGroupClickListener(this);
        list.setOnChildClickListener(this);
        // Both pull gestures start off; dealCommentData and dealReplyData switch load-more on once
        // a response reports further pages.
        list.setPullRefreshEnable(false);
        list.setPullLoadEnable(false);
        list.setXListViewListener(listener);
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The screen (VideoPlayActivity) answers a comment; groups stay expanded either way.
        if (context instanceof ExpandableListView.OnGroupClickListener) {
            ((ExpandableListView.OnGroupClickListener) context).onGroupClick(parent, v, groupPosition, id);
        }
        // Returning true consumes the click, so ExpandableListView never collapses a group and the
        // replies stay shown.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, final int childPosition, long id) {
        // Returns false when the Context does not listen, which leaves the click to the list's
        // default handling.
        return context instanceof ExpandableListView.OnChildClickListener
                && ((ExpandableListView.OnChildClickListener) context).onChildClick(parent, v, groupPosition, childPosition, id);
    }

    /**
     * The page requested is one past the last page loaded: after page 2 has arrived,
     * commentPageNum is 2 and this asks for 3. The parameters are passed as request headers.
     */
    private void getComment(String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("pageNum", commentPageNum + 1);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.VIDEO_COMMENTS)).setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), searchVideoCommentCallBack);
    }

    private void getReply(String commentId, String rootId) {
        HashMap<String, Object> map = new HashMap<>();
        // An empty or null rootId falls back to commentId; otherwise rootId is sent, and the panel
        // loads that comment's detail.
        map.put("commentId", TextUtils.isEmpty(rootId) ? commentId : rootId);
        map.put("pageNum", replyPageNum + 1);
        ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.COMMENT_DETAIL)).setHeaders(map);
        HttpManager.getInstance().request(apiRequest.getRequest(), moreReplyCallback);
    }


    /**
     * Sets the counter back to 0 and hasNext to false; notifyDataSetChanged keeps the list from
     * drawing rows whose data was just removed.
     */
    private void clearComment() {
        commentPageNum = 0;
        commentHasNext = false;
        commentList.clear();
        commentReplies.clear();
        commentAdapter.notifyDataSetChanged();
    }

    private void clearReply() {
        replyPageNum = 0;
        replyHasNext = false;
        replyCommentList.clear();
        replyList.clear();
        replyAdapter.notifyDataSetChanged();
    }

    private void allBack() {
        setVisibility(GONE);
    }

    /**
     * Close buttons go back (from the replies to the comments if those were open), the bars
     * write a comment or a reply.
     */
    @Override
    public void onClick(View v) {
        // Checked first: while the comments panel is still open, the replies close button hides
        // only the replies panel and keeps the whole view shown.
        if (v == replyCancel && moreComment != null && moreComment.getVisibility() == VISIBLE) {
            moreReply.setVisibility(GONE);
        } else if (v == commentCancel || v == replyCancel) {
            // Otherwise either close button hides this whole view; both panels keep their rows
            // until the next show call clears them.
            allBack();
        } else if (v == commentSend) {
            goToComment(-1, "", "", 0);
        } else if (v == replySend && !replyCommentList.isEmpty()) {
            goToComment(0, commentId, currentRootId, 1);
        }
    }

    /**
     * type 0 writes a comment on the video, type 1 a reply to the comment at position of the
     * replies panel; the screen opens the input.
     */
    private void goToComment(int position, String commentId, String rootId, int type) {
        // Type 0 hands the screen a click on commentSend. Type 1 simulates a click on the given
        // group of the replies list with a null view, which onGroupClick forwards to the screen.
        if (type == 0 && context instanceof View.OnClickListener) {
            ((View.OnClickListener) context).onClick(commentSend);
        } else if (type == 1) {
            onGroupClick(replyXListGroupView, null, position, 0);
        }
    }

    /**
     * A comment was posted: the open comments panel starts again from its first page.
     */
    public void refreshMoreComment(int position, CommentSuccessBean commentSuccessBean) {
        // Does nothing when this view or the comments panel is hidden or not yet built; the next
        // showComment reloads the panel anyway.
        if (getVisibility() == VISIBLE && moreComment != null && moreComment.getVisibility() == VISIBLE) {
            clearComment();
            getComment(videoId);
        }
    }

    /**
     * A reply was posted: the open replies panel starts again from its first page.
     */
    public void refreshMoreReplay(int position, CommentSuccessBean commentSuccessBean) {
        if (getVisibility() == VISIBLE && moreReply != null && moreReply.getVisibility() == VISIBLE) {
            clearReply();
            getReply(commentId, currentRootId);
        }
    }

    /**
     * An inner class, so it reads and writes this view's lists and counters directly.
     */
    class SearchCommentCallBack extends JsonCallBack {
        final MoreCommentOrReply owner;

        static {
            ELibrary.getLibrary().i1("MTcxNg==");
        }

        SearchCommentCallBack(MoreCommentOrReply moreCommentOrReply, Class cls) {
            super(cls);
            this.owner = moreCommentOrReply;
        }

        @Override
        public void success(String msg, Object obj, String str) {
            SearchVideoCommentBean page = (SearchVideoCommentBean) obj;
            // A first page replaces whatever is listed, so a refresh never appends to stale rows.
            if (page.getPageNum() <= 1) {
                commentList.clear();
                commentReplies.clear();
            }
            for (CommentBean comment : page.getList()) {
                commentList.add(comment);
                // A null reply list becomes an empty one, so commentReplies stays as long as
                // commentList and every group has a child list.
                commentReplies.add(comment.getReplyList() == null ? new ArrayList<ReplyBean>() : comment.getReplyList());
            }
            commentPageNum = page.getPageNum();
            // For example, pageNum 2 of pageCount 3 gives true; 3 of 3 gives false, and load-more
            // is switched off.
            commentHasNext = page.getPageNum() < page.getPageCount();
            dealCommentData();
        }

        @Override
        public void error(Throwable th, String msg, String str) {
            // commentPageNum is left unchanged, so the next load-more asks for the same page
            // again. The server text str is shown when present; otherwise a fixed message is
            // shown.
            commentXListGroupView.stopLoadMore();
            Toast.makeText(context, TextUtils.isEmpty(str) ? "评论加载失败，请稍后重试" : str, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void finished() {
            // Ends the refresh indicator; the load-more footer is stopped in dealCommentData or in
            // error.
            commentXListGroupView.stopRefresh();
        }
    }

    class MoreReplyCallBack extends JsonCallBack {
        final MoreCommentOrReply owner;

        static {
            ELibrary.getLibrary().i1("MTcxNw==");
        }

        MoreReplyCallBack(MoreCommentOrReply moreCommentOrReply, Class cls) {
            super(cls);
            this.owner = moreCommentOrReply;
        }

        @Override
        public void success(String msg, Object obj, String str) {
            QueryCommentDetailBean detail = (QueryCommentDetailBean) obj;
            // The root group is rebuilt on page 1, and also whenever the list is empty, so
            // replyList.get(0) below always exists.
            if (detail.getPageNum() <= 1 || replyCommentList.isEmpty()) {
                replyCommentList.clear();
                replyList.clear();
                replyCommentList.add(detail.getComment());
                replyList.add(new ArrayList<ReplyBean>());
            }
            // Each page's replies are appended after those already loaded in the single group.
            replyList.get(0).addAll(detail.getList());
            replyPageNum = detail.getPageNum();
            replyHasNext = detail.getPageNum() < detail.getPageCount();
            dealReplyData();
        }

        @Override
        public void error(Throwable th, String msg, String str) {
            replyXListGroupView.stopLoadMore();
            Toast.makeText(context, TextUtils.isEmpty(str) ? "回复加载失败，请稍后重试" : str, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void finished() {
            replyXListGroupView.stopRefresh();
        }
    }

    private void dealCommentData() {
        // Groups are expanded after notifyDataSetChanged so the adapter already reports them; each
        // comment then shows its replies.
        commentAdapter.notifyDataSetChanged();
        for (int i = 0; i < commentList.size(); i++) {
            commentXListGroupView.expandGroup(i);
        }
        commentXListGroupView.stopLoadMore();
        commentXListGroupView.setPullLoadEnable(commentHasNext);
    }

    private void dealReplyData() {
        replyAdapter.notifyDataSetChanged();
        if (!replyCommentList.isEmpty()) {
            // The replies panel only has group 0, the root comment.
            replyXListGroupView.expandGroup(0);
        }
        replyXListGroupView.stopLoadMore();
        replyXListGroupView.setPullLoadEnable(replyHasNext);
    }

    /**
     * Pull refresh restarts from page 1; load-more asks for the next page without clearing, so
     * rows accumulate.
     */
    class CommentRefreshListener implements XListGroupView.IXListViewListener {
        final MoreCommentOrReply owner;

        static {
            ELibrary.getLibrary().i1("MTcxNA==");
        }

        CommentRefreshListener(MoreCommentOrReply moreCommentOrReply) {
            this.owner = moreCommentOrReply;
        }

        @Override
        public void onRefresh() {
            clearComment();
            getComment(videoId);
        }

        @Override
        public void onLoadMore() {
            getComment(videoId);
        }
    }

    /**
     * Works like CommentRefreshListener for the replies panel, using the commentId and
     * currentRootId stored by showReply.
     */
    class ReplyRefreshListener implements XListGroupView.IXListViewListener {
        final MoreCommentOrReply owner;

        static {
            ELibrary.getLibrary().i1("MTcxNQ==");
        }

        ReplyRefreshListener(MoreCommentOrReply moreCommentOrReply) {
            this.owner = moreCommentOrReply;
        }

        @Override
        public void onRefresh() {
            clearReply();
            getReply(commentId, currentRootId);
        }

        @Override
        public void onLoadMore() {
            getReply(commentId, currentRootId);
        }
    }
}
