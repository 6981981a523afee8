/*
 * Shows comments in a RecyclerView with one loading header at position 0 and one row per
 * CommentsItemBean after it, so adapter position p maps to items index p - 1. The header holder is
 * built once in the constructor and handed back by onCreateViewHolder for the loading type.
 * refresh either hides the header or turns it into a no-comments message through showEmpty;
 * loadMore only notifies. Each comment row's clicks go through CommentsClickListener to the
 * VideoCommentFragment passed in.
 */
package com.almemex.ds2.adapter;

import com.almemex.ds2.R;
import com.almemex.ds2.util.GlideImageLoader;
import android.text.format.DateFormat;
import android.text.TextUtils;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.model.video.brand.VideoCommentFragment;
import com.almemex.ds2.bean.CommentsItemBean;
import com.almemex.ds2.util.DeviceInfo;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	static {
		ELibrary.getLibrary().i1("MTA4Mg==");
	}

	private Context context;
	private ArrayList<CommentsItemBean> items;
	private final int TYPE_LOADING = 1;
	private final int TYPE_ITEM = 2;
	private final int TYPE_FOOTER = 3;
	/**
	 * One shared header holder; only position 0 has the loading type, so it is shown in one place
	 * at a time.
	 */
	private CommentsLoadingHolder header;
	private LayoutInflater inflater;
	/**
	 * Package-visible so CommentsClickListener can reach the fragment.
	 */
	VideoCommentFragment model;

	public CommentsAdapter(VideoCommentFragment model, Context context, ArrayList<CommentsItemBean> items) {
		this.context = context;
		this.items = items;
		this.model = model;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the minimum width is set to the screen width to make the
		// header span the list.
		LinearLayout headerView = (LinearLayout) View.inflate(context, R.layout.item_comments_loading, null);
		headerView.setMinimumWidth(DeviceInfo.getScreenWidth(context));
		header = new CommentsLoadingHolder(headerView);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
		// The same prebuilt header instance is returned each time rather than inflating a new one.
		if (itemType == TYPE_LOADING) {
			return header;
		}
		View view = inflater.inflate(com.almemex.ds2.R.layout.item_video_comments_row, viewGroup, false);
		// One listener per created row, not per bind; it carries no position, so the fragment gets
		// only the clicked view.
		view.setOnClickListener(new CommentsClickListener(this));
		return new CommentsVideoHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// row 0 is the loading header; the comments follow with name, text and date
		if (!(holder instanceof CommentsVideoHolder)) {
			return;
		}
		CommentsVideoHolder row = (CommentsVideoHolder) holder;
		// Skips the header; for example, position 1 reads items index 0.
		CommentsItemBean item = items.get(position - 1);
		row.title.setText(item.getUserName());
		row.subtitle.setText(item.getContent());
		row.extra.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getCreateDate()));
		// With an empty picture no load starts, and the image view keeps whatever it showed
		// before.
		if (!TextUtils.isEmpty(item.getUserPicture())) {
			GlideImageLoader.loadImage(item.getUserPicture(), row.image);
		}
	}

	public void refresh() {
		// a first page came: the header goes, or says there are none
		if (items.isEmpty()) {
			// An empty first page leaves the header visible with its progress hidden and a
			// no-comments text.
			showEmpty();
		} else {
			// GONE hides the header's contents, but position 0 still counts in getItemCount.
			header.itemView.setVisibility(View.GONE);
		}
		notifyDataSetChanged();
	}

	public void loadMore() {
		// Notifies the whole set, so every visible row is rebound, not just the new ones.
		notifyDataSetChanged();
	}

	public void showEmpty() {
		header.itemView.setVisibility(View.VISIBLE);
		header.progress.setVisibility(View.GONE);
		header.title.setText("暂无评论");
	}

	/**
	 * The header row and one row per comment.
	 */
	@Override
	public int getItemCount() {
		// The extra 1 is the header, so an empty list still gives a count of 1.
		return items.size() + 1;
	}


	@Override
	public int getItemViewType(int position) {
		return position == 0 ? TYPE_LOADING : TYPE_ITEM;
	}

	class CommentsLoadingHolder extends RecyclerView.ViewHolder {
		private TextView title;
		private ProgressBar progress;

		public CommentsLoadingHolder(View view) {
			super(view);
			title = (TextView) view.findViewById(R.id.loading_text);
			progress = (ProgressBar) view.findViewById(R.id.loading_progress);
		}

	}

	class CommentsVideoHolder extends RecyclerView.ViewHolder {
		private ImageView image;
		private TextView title;
		private TextView subtitle;
		private TextView extra;

		public CommentsVideoHolder(View view) {
			super(view);
			image = (ImageView) view.findViewById(R.id.comment_item_image);
			title = (TextView) view.findViewById(R.id.comment_video_title);
			subtitle = (TextView) view.findViewById(R.id.comment_video_subtitle);
			extra = (TextView) view.findViewById(R.id.comment_video_extra);
		}

	}


	class CommentsImageHolder extends RecyclerView.ViewHolder {
		private TextView title;
		private ImageView image;

		public CommentsImageHolder(View view) {
			super(view);
			title = (TextView) view.findViewById(R.id.comment_image_title);
			image = (ImageView) view.findViewById(R.id.comment_item_image);
		}

	}

}
