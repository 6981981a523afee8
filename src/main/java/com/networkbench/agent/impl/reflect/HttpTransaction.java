package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

/**
 * Per-request record; the counts and the message start at 0 and "" rather than null.
 */
public class HttpTransaction {
	private String[] headers;
	private String host;
	private String  path;
	private boolean secure;
	private boolean completed;
	private int statusCode;
	private int bytesSent;
	private int bytesReceived;
	
	/**
	 * The three counters below can be set up front through the three-argument constructor;
	 * retryCount cannot.
	 */
	private int startCount = 0;
	private int endCount = 0;
	private int errorCount = 0;
	private int retryCount = 0;
	
	/**
	 * Empty rather than null, so a message that was never set reads as "".
	 */
	private String message = "";
	private String contentType = "";

	static {
		ELibrary.getLibrary().i1("MTkzMA==");
	}
	
	public HttpTransaction() {
	}
	
	/**
	 * Sets only the three counters; every other field keeps its default.
	 */
	public HttpTransaction(int start,int end,int error){
		startCount = start;
		endCount = end;
		errorCount = error;
	}
	
	public int getStartCount() {
		return 0;
	}


	public void setStartCount(int startCount) {
	}


	public int getEndCount() {
		return 0;
	}


	public void setEndCount(int endCount) {
	}


	public int getErrorCount() {
		return 0;
	}


	public void setErrorCount(int errorCount) {
	}


	public int getRetryCount() {
		return 0;
	}


	public void setRetryCount(int retryCount) {
	}


	public String getMessage() {
		return null;
	}


	public void setMessage(String message) {
	}
	
	

	public String[] getHeaders() {
		return null;
	}


	public void setHeaders(String[] headers) {
	}


	public String getHost() {
		return null;
	}


	public void setHost(String host) {
	}


	public String getPath() {
		return null;
	}


	public void setPath(String path) {
	}


	public boolean isSecure() {
		return false;
	}


	public void setSecure(boolean secure) {
	}


	public boolean isCompleted() {
		return false;
	}


	public void setCompleted(boolean completed) {
	}


	public int getStatusCode() {
		return 0;
	}


	public void setStatusCode(int statusCode) {
	}


	public int getBytesSent() {
		return 0;
	}


	public void setBytesSent(int bytesSent) {
	}


	public int getBytesReceived() {
		return 0;
	}


	public void setBytesReceived(int bytesReceived) {
	}


	public String getContentType() {
		return null;
	}


	public void setContentType(String contentType) {
	}


	@Override
	public String toString() {
		return null;
	}
}
