/*
 * Mutable record of one HTTP exchange: host, path, headers, status, byte counts and
 * start/end/error/retry counters, each set and read through plain accessors. No field is derived
 * from another and no range is checked, so every count is stored as given. toString lists every
 * field except headers, message and content type.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

public class HttpTransaction {
	private String[] headers;
	private String host;
	private String  path;
	private boolean secure;
	private boolean completed;
	private int statusCode;
	/**
	 * The byte counts are ints, so each one holds at most Integer.MAX_VALUE bytes.
	 */
	private int bytesSent;
	private int bytesReceived;
	
	/**
	 * The counters start at zero. The three-argument constructor sets all of them except
	 * retryCount, which stays zero until setRetryCount is called.
	 */
	private int startCount = 0;
	private int endCount = 0;
	private int errorCount = 0;
	private int retryCount = 0;
	
	/**
	 * Message and content type start as empty strings, whereas host, path and headers start as
	 * null.
	 */
	private String message = "";
	private String contentType = "";

	static {
		ELibrary.getLibrary().i1("MTkzMA==");
	}
	
	public HttpTransaction() {
	}
	
	/**
	 * Arguments come in the order start, end, error. For example, new HttpTransaction(1, 1, 0)
	 * records one start, one end and no errors.
	 */
	public HttpTransaction(int start,int end,int error){
		startCount = start;
		endCount = end;
		errorCount = error;
	}
	
	public int getStartCount() {
		return startCount;
	}


	public void setStartCount(int startCount) {
		this.startCount = startCount;
	}


	public int getEndCount() {
		return endCount;
	}


	public void setEndCount(int endCount) {
		this.endCount = endCount;
	}


	public int getErrorCount() {
		return errorCount;
	}


	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}


	public int getRetryCount() {
		return retryCount;
	}


	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}


	public String getMessage() {
		return message;
	}


	public void setMessage(String message) {
		this.message = message;
	}
	
	

	/**
	 * Returns the stored array object itself, so changes to its elements show up in this record.
	 */
	public String[] getHeaders() {
		return headers;
	}


	public void setHeaders(String[] headers) {
		this.headers = headers;
	}


	public String getHost() {
		return host;
	}


	public void setHost(String host) {
		this.host = host;
	}


	public String getPath() {
		return path;
	}


	public void setPath(String path) {
		this.path = path;
	}


	public boolean isSecure() {
		return secure;
	}


	public void setSecure(boolean secure) {
		this.secure = secure;
	}


	public boolean isCompleted() {
		return completed;
	}


	public void setCompleted(boolean completed) {
		this.completed = completed;
	}


	public int getStatusCode() {
		return statusCode;
	}


	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}


	public int getBytesSent() {
		return bytesSent;
	}


	public void setBytesSent(int bytesSent) {
		this.bytesSent = bytesSent;
	}


	public int getBytesReceived() {
		return bytesReceived;
	}


	public void setBytesReceived(int bytesReceived) {
		this.bytesReceived = bytesReceived;
	}


	public String getContentType() {
		return contentType;
	}


	public void setContentType(String contentType) {
		this.contentType = contentType;
	}


	@Override
	public String toString() {
		return "HttpTransaction{host=" + host + ", path=" + path + ", secure=" + secure + ", status=" + statusCode
				+ ", sent=" + bytesSent + ", received=" + bytesReceived + ", completed=" + completed + ", starts="
				+ startCount + ", ends=" + endCount + ", errors=" + errorCount + ", retries=" + retryCount + "}";
	}

}
