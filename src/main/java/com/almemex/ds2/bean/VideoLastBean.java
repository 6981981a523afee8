/*
 * Holds two flat video lists, likeVideos and hotVideos, and an optional payload d of type LastData
 * that groups videos into IndexContent and Recommend sections. Each list starts empty, so readers
 * can iterate without a null check unless a setter stores null; only d starts as null. Every
 * video, flat or grouped, uses the same VideoInfo shape, whose price, length and counts are
 * Strings and need parsing before arithmetic. The setters store the caller's list reference
 * directly.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoLastBean implements Serializable {
	static {
		// Runs once, when VideoLastBean is first initialized.
		ELibrary.getLibrary().i1("MTU3NQ==");
	}

	/**
	 * 猜你喜欢数组
	 */
	private ArrayList<VideoInfo> likeVideos = new ArrayList<VideoInfo>();
	/**
	 * 最热视频列表
	 */
	private ArrayList<VideoInfo> hotVideos = new ArrayList<VideoInfo>();

	/**
	 * Static nested class, so Gson can create it without an enclosing VideoLastBean.
	 */
	public static class VideoInfo implements Serializable {
		static {
			// VideoInfo initializes on its own, the first time it is used.
			ELibrary.getLibrary().i1("MTU3NA==");
		}

		/**
		 * 视频Id
		 */
		private String id = "";
		/**
		 * 名字
		 */
		private String name = "";
		/**
		 * 简短描述
		 */
		private String description = "";
		/**
		 * 视频缩略图地址 217*200
		 */
		private String coverUrl = "";
		/**
		 * 动画价格 0免费 非0付费
		 */
		private String coinNum = "";
		/**
		 * 视频长度 毫秒
		 */
		private String videoLength = "";
		/**
		 * 喜欢次数
		 */
		private String approveTimes = "";
		/**
		 * 播放次数
		 */
		private String playTimes = "";
		/**
		 * 分享次数
		 */
		private String shareTimes = "";
		/**
		 * 内容分类
		 */
		private String classifyName = "";

		/**
		 * A String like its neighbours, empty by default.
		 */
		private String commentCount = "";

		public String getId() { return id; }

		public void setId(String id) { this.id = id; }

		public String getName() { return name; }

		public void setName(String name) { this.name = name; }

		public String getDescription() { return description; }

		public void setDescription(String description) { this.description = description; }

		public String getCoverUrl() { return coverUrl; }

		public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }

		/**
		 * Returns raw text. Per the field note, "0" means free; Integer.parseInt("0") gives 0, but
		 * the default "" throws NumberFormatException, so check for empty first.
		 */
		public String getCoinNum() { return coinNum; }

		public void setCoinNum(String coinNum) { this.coinNum = coinNum; }

		/**
		 * Milliseconds as text; for example, "90000" parses to 90000, which is 90 seconds.
		 */
		public String getVideoLength() { return videoLength; }

		public void setVideoLength(String videoLength) { this.videoLength = videoLength; }

		public String getApproveTimes() { return approveTimes; }

		public void setApproveTimes(String approveTimes) { this.approveTimes = approveTimes; }

		public String getPlayTimes() { return playTimes; }

		public void setPlayTimes(String playTimes) { this.playTimes = playTimes; }

		public String getShareTimes() { return shareTimes; }

		public void setShareTimes(String shareTimes) { this.shareTimes = shareTimes; }

		public String getClassifyName() { return classifyName; }

		public void setClassifyName(String classifyName) { this.classifyName = classifyName; }

		public String getCommentCount() { return commentCount; }

		public void setCommentCount(String commentCount) { this.commentCount = commentCount; }

	}

	/**
	 * Stores the reference rather than a copy, so later edits to the caller's list show through
	 * here.
	 */
	public void setLikeVideos(ArrayList<VideoInfo> likeVideos) { this.likeVideos = likeVideos; }

	public ArrayList<VideoInfo> getLikeVideos() { return likeVideos; }

	public void setHotVideos(ArrayList<VideoInfo> hotVideos) { this.hotVideos = hotVideos; }

	public ArrayList<VideoInfo> getHotVideos() { return hotVideos; }

	/**
	 * Index contents and recommend groups of the "last" page; null until parsed.
	 */
	private LastData d = null;

	/**
	 * Returns null when no payload has been set; check before calling getIc or getRc.
	 */
	public LastData getD() {
		return d;
	}

	public void setD(LastData d) {
		this.d = d;
	}

	/**
	 * Payload of getD(): ic holds the index contents, rc the recommend groups.
	 */
	public static class LastData implements Serializable {
		/**
		 * Both ic and rc start as empty lists, so a LastData built with no data yields empty
		 * sections rather than nulls.
		 */
		private ArrayList<IndexContent> ic = new ArrayList<IndexContent>();
		private ArrayList<Recommend> rc = new ArrayList<Recommend>();

		public ArrayList<IndexContent> getIc() {
			return ic;
		}

		public void setIc(ArrayList<IndexContent> ic) {
			this.ic = ic;
		}

		public ArrayList<Recommend> getRc() {
			return rc;
		}

		public void setRc(ArrayList<Recommend> rc) {
			this.rc = rc;
		}
	}

	/**
	 * One index content group; vi holds its videos.
	 */
	public static class IndexContent implements Serializable {
		/**
		 * IndexContent and Recommend have the same shape but stay distinct types, so a list of one
		 * cannot hold the other.
		 */
		private ArrayList<VideoInfo> vi = new ArrayList<VideoInfo>();

		public ArrayList<VideoInfo> getVi() {
			return vi;
		}

		public void setVi(ArrayList<VideoInfo> vi) {
			this.vi = vi;
		}
	}

	/**
	 * One recommend group; vi holds its videos.
	 */
	public static class Recommend implements Serializable {
		/**
		 * Empty by default, like IndexContent's list.
		 */
		private ArrayList<VideoInfo> vi = new ArrayList<VideoInfo>();

		public ArrayList<VideoInfo> getVi() {
			return vi;
		}

		public void setVi(ArrayList<VideoInfo> vi) {
			this.vi = vi;
		}
	}

}
