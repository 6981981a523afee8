/*
 * Shows a video's comments in a paged RecyclerView and lets the user post one. refresh asks for
 * page 1 through fetchComments; VideoCommentsCallback stores the answer in videoComments and calls
 * refreshList, which replaces or extends the list that CommentsAdapter shows, and
 * onRequestFinished then clears the loading flags. CommentScrollListener asks for later pages
 * while hasMore holds, and CommentClickListener opens VideoInputActivity, whose result
 * onActivityResult posts; PublicEmptyCallback then refreshes from page 1. The videoId comes from
 * the fragment's arguments and is sent with every request.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import java.util.HashMap;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.ApiPaths;
import com.almemex.ds2.R;
import android.widget.Toast;
import android.text.TextUtils;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseRecyclerFragment;
import com.almemex.ds2.adapter.CommentsAdapter;
import com.almemex.ds2.bean.CommentsItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.CommentsBean;
import com.almemex.ds2.net.JsonCallBack;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class VideoCommentFragment extends BaseRecyclerFragment implements
		View.OnClickListener {
	private RecyclerView commentsList;
	private LinearLayoutManager layoutManager;
	private CommentsAdapter adapter;
	/**
	 * The same list instance is handed to CommentsAdapter in initViews, so refreshList changes it
	 * in place and then calls adapter.refresh or loadMore to redraw.
	 */
	private ArrayList<CommentsItemBean> comments = new ArrayList<CommentsItemBean>();
	/**
	 * The last page received, or null until the first answer; this is why the scroll listener
	 * checks it before reading its page number.
	 */
	CommentsBean videoComments = null;
	private String videoId = "";
	private boolean isRefreshing = false;
	boolean isLoadingMore = false;
	/**
	 * Whether a page after videoComments remains; refresh sets it back to true before asking for
	 * page 1.
	 */
	boolean hasMore = true;
	private View rootView;
	private final int viewTypeHeader = 1;
	private final int viewTypeItem = 2;
	/**
	 * Shared by the write bar and onClick, so every tap takes the same path to VideoInputActivity.
	 */
	private View.OnClickListener clickListener = new CommentClickListener(this);

	private JsonCallBack publicEmptyCallback = new PublicEmptyCallback(this, PublicEmptyBean.class);
	private JsonCallBack videoCommentsCallback = new VideoCommentsCallback(this,CommentsBean.class);

	static {
		ELibrary.getLibrary().i1("MTIyNw==");
	}

	class CommentViewHolder extends RecyclerView.ViewHolder {
		private RelativeLayout headerLayout;
		private RelativeLayout commentLayout;

		public CommentViewHolder(View itemView, int viewType) {
			super(itemView);
			if (viewType == viewTypeHeader) {
				headerLayout = (RelativeLayout) itemView.findViewById(R.id.header_layout);
			} else {
				commentLayout = (RelativeLayout) itemView.findViewById(R.id.content_layout);
			}
		}
	}

	class CommentAdapter extends RecyclerView.Adapter {
		private int viewType;

		static {
			ELibrary.getLibrary().i1("MTIyNg==");
		}

		public CommentAdapter(int viewType) {
			this.viewType = viewType;
		}

		@Override
		public int getItemCount() {
			return 1;
		}

		public CommentViewHolder createItemView(ViewGroup parent, int viewType) {
			return null;
		}

		public void bindItem(CommentViewHolder holder, int position) {
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return this.createItemView(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			this.bindItem((CommentViewHolder) holder, position);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_video_tab_list, container, false);
		if (getArguments() != null) {
			// Without a videoId argument, the empty string is sent as the videoId.
			videoId = getArguments().getString("videoId", "");
		}
		initViews();
		// The first page is asked for as soon as the views exist, because the callback fills the
		// adapter that initViews builds.
		refresh();
		return rootView;
	}

	/**
	 * A tap on a comment or on the bar writes a comment.
	 */
	@Override
	public void onClick(View v) {
		clickListener.onClick(v);
	}

	public void refresh() {
		isRefreshing = true;
		hasMore = true;
		fetchComments("1");
	}

	@SuppressLint("InflateParams")
	@TargetApi(23)
	private void initViews() {
		commentsList = (RecyclerView) rootView.findViewById(R.id.video_tab_list);
		layoutManager = new LinearLayoutManager(getContext());
		adapter = new CommentsAdapter(this, getContext(), comments);
		commentsList.setLayoutManager(layoutManager);
		commentsList.setAdapter(adapter);
		commentsList.addOnScrollListener(new CommentScrollListener(this));
		View write = rootView.findViewById(R.id.video_tab_write);
		write.setVisibility(View.VISIBLE);
		write.setOnClickListener(clickListener);
	}

	/**
	 * Called on both success and failure, so the refresh and load-more flags do not stay set after
	 * a request. The toast is skipped once the fragment has no context.
	 */
	public void onRequestFinished(boolean success, String failedMsg) {
		isRefreshing = false;
		isLoadingMore = false;
		if (!success && getContext() != null) {
			Toast.makeText(getContext(), TextUtils.isEmpty(failedMsg) ? "评论加载失败，请稍后重试" : failedMsg,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// the text written in VideoInputActivity is posted as a comment on the video
		if (requestCode != VideoInputActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// As in fetchComments, the videoId and the typed text go out as request headers through
		// setHeaders.
		HashMap<String, Object> map = new HashMap<>();
		map.put("videoId", videoId);
		map.put("content", data.getStringExtra(VideoInputActivity.RESULT_EXTRA));
		ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.ADD_COMMENT)).setHeaders(map);
		HttpManager.getInstance().request(apiRequest.getRequest(), publicEmptyCallback);
	}

	void fetchComments(String pageIndex) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("videoId", videoId);
		map.put("pageNum", pageIndex);
		ApiRequest apiRequest = new ApiRequest(AppConfig.getInstance().buildUrl(ApiPaths.VIDEO_COMMENTS)).setHeaders(map);
		HttpManager.getInstance().request(apiRequest.getRequest(), videoCommentsCallback);
	}

	/**
	 * Shows videoComments: its first page replaces the list, later pages append.
	 */
	void refreshList() {
		// Example: page 1 of 3 clears the list, adds its items and leaves hasMore true; page 3 of
		// 3 appends its items and sets hasMore false, so scrolling asks for nothing more.
		if (videoComments.getPageNum() <= 1) {
			comments.clear();
		}
		comments.addAll(videoComments.getList());
		hasMore = videoComments.getPageNum() < videoComments.getPageCount();
		if (videoComments.getPageNum() <= 1) {
			adapter.refresh();
		} else {
			adapter.loadMore();
		}
	}
}
