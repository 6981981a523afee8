package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.CommentBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.ReplyBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;

import java.util.List;

/**
 * Expandable list adapter where each comment is a group and its replies are the children.
 */
public class VideoCommentAdapter extends BaseExpandableListAdapter {

    static {
        // Runs once on class load.
        ELibrary.getLibrary().i1("MTA2Mg==");
    }

    private static final String TAG = "VideoCommentAdapter";

    /**
     * Row views kept on the adapter itself, so they point to the row bound most recently.
     */
    TextView praiseView;
    TextView replyView;
    ImageView praiseIconView;
    ImageView replyIconView;

    private Context context;
    private List<CommentBean> comments;//评论数据
    /**
     * Indexed like comments: replies.get(i) holds the replies of comments.get(i).
     */
    private List<List<ReplyBean>> replies;//对应评论数据的回复数据

    /**
     * Passed straight through from the constructor and forwarded in showMoreReply.
     */
    private boolean showAll;

    /**
     * Group and child positions are kept as adapter state between calls.
     */
    private int groupPosition;
    private int childPosition;
    private int replyPage;

    public VideoCommentAdapter(Context context, List<CommentBean> comments, List<List<ReplyBean>> replies, boolean showAll) {
        this.context = context;
        // Reads comments.size() first, so a null comments list throws before any field is set.
        DsLogger.debug(TAG, "titleList" + comments.size());
        this.comments = comments;
        this.replies = replies;
        this.showAll = showAll;

    }


    @Override
    public int getGroupCount() {

        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group id is the position itself.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since only the child position is used.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False, matching ids that follow positions instead of items.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every reply row can be selected, so child click events are delivered.
        return true;
    }

    /**
     * Caches the views of one comment row.
     */
    static class GroupViewHolder {
        ImageView avatar;
        TextView name;
        TextView content;
        TextView time;
        TextView praise;
        ImageView praiseIcon;
        ImageView replyIcon;
        View divider;
    }

    /**
     * Caches the views of one reply row; unlike a group row it has no reply icon.
     */
    static class ChildViewHolder {
        ImageView avatar;
        TextView name;
        TextView content;
        TextView time;
        TextView praise;
        ImageView praiseIcon;
        View divider;
    }


    private void postReply(String parentId, String content) {

    }



    /**
     * One reply callback shared by every reply request from this adapter.
     */
    private JsonCallBack replyCallback = new ReplyListCallback(this, PublicEmptyBean.class);


    private void postComment(String vid, String content) {
    }

    /**
     * One comment callback shared by every comment request from this adapter.
     */
    private JsonCallBack commentCallback = new CommentListCallback(this, PublicEmptyBean.class);


    /**
     * 更多回复监听，显示、更多回复
     */
    public interface OnMoreReplyListener {
        /**
         * Gets the title, content and video id of the thread, plus whether to show all replies.
         */
        void showMoreReply(String title, String content, String vid, boolean showAll);
    }

    private OnMoreReplyListener replyListener;

    public void setReplyListener(OnMoreReplyListener replyListener) {
    }

    public void refresh() {

    }
}
