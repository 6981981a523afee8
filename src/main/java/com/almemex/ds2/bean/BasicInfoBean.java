/*
 * Serializable profile summary: nickname, phone, gender code, avatar URL, like count and follow
 * count. Unlike most beans here, its String fields have no initializer and start null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class BasicInfoBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ4NA==");
    }
	
	/**
	 * Fixed at 1 so that serialized copies stay readable across compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private String nickName;//花名
	private String tele;//手机号
	/**
	 * gender is a String code, so compare it as text, for example "1".equals(gender), not as a
	 * number.
	 */
	private String gender;//0-保密、1-男、2-女
	private String headPortrait;//用户头像
	private int likeNum;//喜欢
	private int attentionNum;//关注

	public void setNickName(String nickName) {}

	public String getNickName() {
		return null;
	}

	public void setTele(String tele) {}

	public String getTele() {
		return null;
	}

	public void setGender(String gender) {}

	public String getGender() {
		return null;
	}

	public void setHeadPortrait(String headPortrait) {}

	public String getHeadPortrait() {
		return null;
	}

	public void setLikeNum(int likeNum) {}

	public int getLikeNum() {
		return 0;
	}

	public void setAttentionNum(int attentionNum) {}

	public int getAttentionNum() {
		return 0;
	}
}
