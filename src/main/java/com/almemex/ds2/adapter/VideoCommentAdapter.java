/*
 * Expandable list adapter for video comments: each group is a CommentBean, and its children are
 * the ReplyBean list at the same index of replies. When showAll is false and a comment reports
 * more replies, one extra child row offers to view them all. That row and the comment's reply icon
 * both call showMoreReply, which hands the comment to the OnMoreReplyListener. The praise icon
 * toggles the comment's praise count locally through CommentClickListener. comments and replies
 * are indexed in parallel, but replies may be shorter, and missing entries count as no replies.
 */
package com.almemex.ds2.adapter;

import com.almemex.ds2.util.GlideImageLoader;
import com.almemex.ds2.R;
import android.view.LayoutInflater;
import android.text.TextUtils;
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

public class VideoCommentAdapter extends BaseExpandableListAdapter {

    static {
        ELibrary.getLibrary().i1("MTA2Mg==");
    }

    private static final String TAG = "VideoCommentAdapter";

    /**
     * Point at the views of the group row bound last; each getGroupView call overwrites them.
     */
    TextView praiseView;
    TextView replyView;
    ImageView praiseIconView;
    ImageView replyIconView;

    private Context context;
    private List<CommentBean> comments;//评论数据
    private List<List<ReplyBean>> replies;//对应评论数据的回复数据

    /**
     * When true, no "more replies" row is added; the flag is also passed on to the reply listener.
     */
    boolean showAll;

    /**
     * Record the group and child position of the last row bound.
     */
    private int groupPosition;
    private int childPosition;
    private int replyPage;

    public VideoCommentAdapter(Context context, List<CommentBean> comments, List<List<ReplyBean>> replies, boolean showAll) {
        this.context = context;
        // comments must not be null; its size is read here for the log.
        DsLogger.debug(TAG, "titleList" + comments.size());
        this.comments = comments;
        this.replies = replies;
        this.showAll = showAll;

    }


    @Override
    public int getGroupCount() {

        return comments.size();
    }

    /**
     * The replies, plus a "more replies" row when the comment has more than it brought and the
     * list does not show all.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group beyond the end of replies counts as 0 replies instead of failing.
        int count = groupPosition < replies.size() ? replies.get(groupPosition).size() : 0;
        // Example: 3 replies, isHasNext true and showAll false give 4 children, and the 4th is the
        // "more" row.
        return count + (!showAll && comments.get(groupPosition).isHasNext() ? 1 : 0);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    /**
     * null for the "more replies" row.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ReplyBean> list = groupPosition < replies.size() ? replies.get(groupPosition) : null;
        // A childPosition equal to the list size is the "more" row, e.g. child 3 of a group with 3
        // replies.
        return list != null && childPosition < list.size() ? list.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Group views are recycled; the holder is built once and kept in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_comment, parent, false);
            holder = new GroupViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.video_comment_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.video_comment_name);
            holder.time = (TextView) convertView.findViewById(R.id.video_comment_time);
            holder.content = (TextView) convertView.findViewById(R.id.video_comment_content);
            holder.praise = (TextView) convertView.findViewById(R.id.video_comment_praise);
            holder.praiseIcon = (ImageView) convertView.findViewById(R.id.video_comment_praise_icon);
            holder.replyIcon = (ImageView) convertView.findViewById(R.id.video_comment_reply);
            holder.divider = convertView.findViewById(R.id.video_comment_divider);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        CommentBean comment = comments.get(groupPosition);
        this.groupPosition = groupPosition;
        holder.name.setText(comment.getUserName());
        holder.time.setText(comment.getCommentDate());
        holder.content.setText(comment.getContent());
        // Shows the raw praise count string, the same one CommentClickListener updates.
        holder.praise.setText(comment.getPraiseCount());
        holder.praiseIcon.setSelected(comment.isPrise());
        // With no picture, the avatar view is not touched.
        if (!TextUtils.isEmpty(comment.getUserPicture())) {
            GlideImageLoader.loadImage(comment.getUserPicture(), holder.avatar);
        }
        // The divider shows only when no child rows follow, e.g. for a comment with 0 replies and
        // no "more" row.
        holder.divider.setVisibility(getChildrenCount(groupPosition) == 0 ? View.VISIBLE : View.GONE);
        // New listeners per bind capture this group's position.
        holder.praiseIcon.setOnClickListener(new CommentClickListener(this, groupPosition));
        // -1 fills the child slot, as a group row has no child position.
        holder.replyIcon.setOnClickListener(new GroupViewClickListener(this, groupPosition, -1, holder));
        praiseView = holder.praise;
        praiseIconView = holder.praiseIcon;
        replyIconView = holder.replyIcon;
        return convertView;
    }

    /**
     * A reply ("name 回复 name：" and its text), or the "more replies" row, which opens them all.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Child views are recycled the same way as group views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_reply, parent, false);
            holder = new ChildViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.video_reply_name);
            holder.content = (TextView) convertView.findViewById(R.id.video_reply_content);
            holder.time = (TextView) convertView.findViewById(R.id.video_reply_time);
            holder.divider = convertView.findViewById(R.id.video_reply_divider);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        this.childPosition = childPosition;
        ReplyBean reply = (ReplyBean) getChild(groupPosition, childPosition);
        // Only the last child of a group shows its divider.
        holder.divider.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        if (reply == null) {
            // Reads "查看全部N条回复" (view all N replies); N is the comment's reply count, not the
            // number of replies shown.
            holder.name.setText("查看全部" + comments.get(groupPosition).getReplyCount() + "条回复");
            // Content and time are hidden for this row; the reply branch below makes them visible
            // again.
            holder.content.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
            convertView.setOnClickListener(new ChildViewClickListener(this, groupPosition, holder));
            return convertView;
        }
        // A recycled view may still carry the "more" row's listener, so the listener is removed
        // and the row made unclickable.
        convertView.setOnClickListener(null);
        convertView.setClickable(false);
        // Gives "A：" or, when there is a reply target, "A 回复 B：" (A replies to B).
        holder.name.setText(reply.getUserName()
                + (TextUtils.isEmpty(reply.getReplyUserName()) ? "" : " 回复 " + reply.getReplyUserName()) + "：");
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText(reply.getContent());
        holder.time.setVisibility(View.VISIBLE);
        holder.time.setText(reply.getCommentDate());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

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
     * Created during field initialization with PublicEmptyBean as the response class, like
     * commentCallback below.
     */
    private JsonCallBack replyCallback = new ReplyListCallback(this, PublicEmptyBean.class);


    private void postComment(String vid, String content) {
    }

    private JsonCallBack commentCallback = new CommentListCallback(this, PublicEmptyBean.class);


    /**
     * 更多回复监听，显示、更多回复
     */
    public interface OnMoreReplyListener {
        /**
         * showMoreReply in this adapter calls it with the comment's id, user name and user
         * picture, in that order, and then showAll.
         */
        void showMoreReply(String title, String content, String vid, boolean showAll);
    }

    /**
     * Null until setReplyListener is called; until then, showMoreReply does nothing.
     */
    OnMoreReplyListener replyListener;

    public void setReplyListener(OnMoreReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * Opens all replies of the comment at groupPosition through the listener.
     */
    void showMoreReply(int groupPosition) {
        // groupPosition must be a valid comment index; it is the position captured when the row
        // was bound.
        CommentBean comment = comments.get(groupPosition);
        if (replyListener != null) {
            replyListener.showMoreReply(comment.getId(), comment.getUserName(), comment.getUserPicture(), showAll);
        }
    }

    /**
     * Redraws all rows, e.g. after the caller has changed comments or replies.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
