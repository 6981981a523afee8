/*
 * Describes one video item, with a nested VideoBrandBean for its brand. Only a few accessors have
 * Java bodies: getVideoId, getVideoTitle, getVideoCoverUrl, getVideoDescription, getPlayTimes,
 * getVideoDuration and getBrand, and in the brand getBrandIconUrl and getBrandName. Every other
 * accessor is declared native, so the JVM binds it to native code when it is called, and its
 * behaviour cannot be read from Java. If no native implementation is registered, calling one
 * throws UnsatisfiedLinkError. Counts such as playTimes and approveTimes are Strings here, unlike
 * the int counts in VideoDetailsBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoItemBean extends PublicEmptyBean {

	static {
		// Runs once at class initialization, before any native accessor of this class can be
		// reached through an instance.
		ELibrary.getLibrary().i1("MTU3Mw==");
	}

	/**
	 * 是否显示看动画得币(0不显示)
	 */
	private int isShowCoin;
	/**
	 * 视频ID
	 */
	private String videoId = "";
	/**
	 * 视频标题
	 */
	private String videoTitle = "";
	/**
	 * 视频类型
	 */
	private String videoType = "";
	/**
	 * 视频类型描述
	 */
	private String videoTypeDesc = "";
	private String videoUrl = "";
	private String videoCoverUrl = "";
	/**
	 * 动图地址
	 */
	private String videoMoveCoverUrl = "";
	private String videoDescription = "";
	private String playTimes = "";
	private String approveTimes = "";
	private String commentCount = "";
	private String videoDuration = "";
	private String shareTimes = "";
	private String classifyId = "";
	private String classifyName = "";
	/**
	 * 看动画得币
	 */
	private int coinNum;
	/**
	 * 用户当前权益数量
	 */
	private int userRestNum;
	/**
	 * 点赞(true：已点赞 false:未点赞)
	 */
	private boolean approve = false;
	/**
	 * Defaults to false here, while VideoDetailsBean defaults the same flag to true.
	 */
	private boolean commentOpen = false;

	/**
	 * Starts as an empty VideoBrandBean, so getBrand does not return null unless a null has been
	 * stored.
	 */
	private VideoBrandBean brand = new VideoBrandBean();

	/**
	 * Native, like most accessors here, so its result comes from native code, not from a Java read
	 * of the isShowCoin field.
	 */
	native public int getIsShowCoin();

	native public void setIsShowCoin(int isShowCoin);

	native public boolean getApprove();

	native public void setApprove(boolean approve);

	native public String getVideoType();

	native public void setVideoType(String videoType);

	native public String getVideoTypeDesc();

	native public void setVideoTypeDesc(String videoTypeDesc);

	/**
	 * A plain Java getter that returns the field directly, with no native call.
	 */
	public String getVideoId() {
		return videoId;
	}

	native public void setVideoId(String videoId);

	public String getVideoTitle() {
		return videoTitle;
	}

	native public void setVideoTitle(String videoTitle);

	native public String getVideoUrl();

	native public void setVideoUrl(String videoUrl);

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	native public void setVideoCoverUrl(String videoCoverUrl);

	native public String getVideoMoveCoverUrl();

	native public void setVideoMoveCoverUrl(String videoMoveCoverUrl);

	public String getVideoDescription() {
		return videoDescription;
	}

	native public void setVideoDescription(String videoDescription);

	public String getPlayTimes() {
		return playTimes;
	}

	native public void setPlayTimes(String playTimes);

	native public String getApproveTimes();

	native public void setApproveTimes(String approveTimes);

	native public String getCommentCount();

	native public void setCommentCount(String commentCount);

	public String getVideoDuration() {
		return videoDuration;
	}

	native public void setVideoDuration(String videoDuration);

	native public String getShareTimes();

	native public void setShareTimes(String shareTimes);

	native public String getClassifyId();

	native public void setClassifyId(String classifyId);

	native public String getClassifyName();

	native public void setClassifyName(String classifyName);

	native public int getCoinNum();

	native public void setCoinNum(int coinNum);

	native public int getUserRestNum();

	native public void setUserRestNum(int userRestNum);

	/**
	 * A boolean view next to the int getIsShowCoin; how it relates to the int field is decided in
	 * native code.
	 */
	native public boolean isShowCoin();

	native public boolean isCommentOpen();

	native public void setCommentOpen(boolean commentOpen);

	public VideoBrandBean getBrand() {
		return brand;
	}

	native public void setBrand(VideoBrandBean brand);

	/**
	 * Static nested class, so Gson can create it without an enclosing VideoItemBean.
	 */
	public static class VideoBrandBean implements Serializable {

		static {
			// The nested class has its own initializer, which runs when VideoBrandBean is first
			// used.
			ELibrary.getLibrary().i1("MTU3Mg==");
		}

		private String brandId = "";
		private String brandCoverUrl = "";
		private String brandIconUrl = "";
		private String brandName = "";
		private String brandDescription = "";

		native public String getBrandId();

		native public void setBrandId(String brandId);

		native public String getBrandCoverUrl();

		native public void setBrandCoverUrl(String brandCoverUrl);

		/**
		 * One of only two brand getters with a Java body; the rest of the brand's accessors are
		 * native.
		 */
		public String getBrandIconUrl() {
			return brandIconUrl;
		}

		native public void setBrandIconUrl(String brandIconUrl);

		public String getBrandName() {
			return brandName;
		}

		native public void setBrandName(String brandName);

		native public String getBrandDescription();

		native public void setBrandDescription(String brandDescription);
	}
}
