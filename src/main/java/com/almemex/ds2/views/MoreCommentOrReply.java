package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.VideoCommentAdapter;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.CommentSuccessBean;
import com.almemex.ds2.bean.QueryCommentDetailBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.bean.SearchVideoCommentBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.List;

/**
 * Layout that hosts two panels, a "more comments" list and a "more replies" list, and acts as
 * click, group-click, child-click and more-reply listener for them.
 */
public class MoreCommentOrReply extends RelativeLayout implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, VideoCommentAdapter.OnMoreReplyListener {
    static { ELibrary.getLibrary().i1("MTcxOA=="); }
    /**
     * Starts as an empty string rather than null.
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
    private List<CommentBean> commentList1;//更多评论
    private List<CommentBean> commentList2;
    private VideoCommentAdapter mAdapter1;
    private VideoCommentAdapter mAdapter2;
    private boolean commentHasNext;
    private ImageView commentCancel;
    private RelativeLayout commentSend;
    private XListGroupView commentXListGroupView;

    //回复数据
    private String commentId;
    private int replyPageNum;
    /**
     * Replies are held one inner list per group, so the outer index follows the group position.
     */
    private List<List<ReplyBean>> replyList1;//更多回复
    private List<List<ReplyBean>> replyList2;
    private String currentRootId;
    private int currentGroupPosition;
    private int currentChildPosition;
    private boolean replyHasNext;
    private ImageView replyCancel;
    private RelativeLayout replySend;
    private XListGroupView replyXListGroupView;

    /**
     * Result type for this callback is SearchVideoCommentBean, so a success result should be that
     * type.
     */
    private JsonCallBack searchVideoCommentCallBack = new SearchCommentCallBack(this, SearchVideoCommentBean.class);
    /**
     * Result type for this callback is QueryCommentDetailBean, so a success result should be that
     * type.
     */
    private JsonCallBack moreReplyCallback = new MoreReplyCallBack(this, QueryCommentDetailBean.class);

    public void showComment(String videoId, boolean isMyfocusVideo) {

    }

    public void showReply(String commentId, String rootId, String commentPic, boolean isMyfocusVideo) {

    }

    public MoreCommentOrReply(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    public void showMoreReply(String commentId, String rootId, String commentPic, boolean isMyfocusVideo) {

    }

    private void initMoreCommentView() {

    }

    private void initMoreReplyView() {

    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the click unconsumed, so the list still does its default expand
        // or collapse for the group.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, final int childPosition, long id) {
        // Returning false marks the child click as not handled.
        return false;
    }

    private void getComment(String videoId) {

    }

    private void getReply(String commentId, String rootId) {

    }


    private void clearComment() {

    }

    private void clearReply() {

    }

    private void allBack() {

    }

    @Override
    public void onClick(View v) {

    }

    private void goToComment(int position, String commentId, String rootId, int type) {

    }

    public void refreshMoreComment(int position, CommentSuccessBean commentSuccessBean) {

    }

    public void refreshMoreReplay(int position, CommentSuccessBean commentSuccessBean) {

    }

    /**
     * Inner class that also keeps an explicit owner reference; it is created as a field
     * initializer, so it exists before the constructor body runs.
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

        }

        @Override
        public void error(Throwable th, String msg, String str) {

        }

        @Override
        public void finished() {

        }
    }

    /**
     * Same shape as SearchCommentCallBack, but for the reply query.
     */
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

        }

        @Override
        public void error(Throwable th, String msg, String str) {

        }

        @Override
        public void finished() {

        }
    }

    private void dealCommentData() {

    }

    private void dealReplyData() {

    }

    /**
     * Pull-to-refresh and load-more listener for the comment list.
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

        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * Pull-to-refresh and load-more listener for the reply list.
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

        }

        @Override
        public void onLoadMore() {

        }
    }
}
