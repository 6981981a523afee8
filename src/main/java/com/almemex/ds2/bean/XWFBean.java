/*
 * Carries the common result of a network reply: an int result, which the note gives as 0 for
 * failure and 1 for success, and a code string.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 网络请求后统一解析包(通用)
 * 
 *
 */
public class XWFBean implements Serializable {

	static {
		ELibrary.getLibrary().i1("MTU4NA==");
	}

	/**
	 * Fixed at 1, so serialized forms still read back after compatible edits to the class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 结果 0失败 1成功
	 */
	private int result;
	/**
	 * 错误码
	 */
	private String code = "";

	/**
	 * result defaults to 0, so a bean never filled reads as failure.
	 */
	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
