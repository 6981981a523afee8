/*
 * Loads the next page of comments once the list is scrolled down to its end. It asks
 * VideoCommentFragment.fetchComments for the page after the one last received.
 */
package com.almemex.ds2.activity.fragment.model.video.brand;

import android.support.v7.widget.RecyclerView;

import com.edog.ELibrary;

class CommentScrollListener extends RecyclerView.OnScrollListener {
    final VideoCommentFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIyOA==");
    }

    CommentScrollListener(VideoCommentFragment videoCommentFragment) {
        this.fragment = videoCommentFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // at the bottom: the next page, one request at a time
        if (dy > 0 && !recyclerView.canScrollVertically(1) && fragment.hasMore && !fragment.isLoadingMore
                && fragment.videoComments != null) {
            fragment.isLoadingMore = true;
            // Example: after page 2 arrives, getPageNum() is 2 and page "3" is asked for; hasMore,
            // set in refreshList, stops further requests after the last page.
            fragment.fetchComments(String.valueOf(fragment.videoComments.getPageNum() + 1));
        }
    }
}
