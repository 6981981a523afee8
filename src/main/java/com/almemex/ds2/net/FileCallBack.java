package com.almemex.ds2.net;

import com.edog.ELibrary;

import java.io.File;

/**
 * 文件回调
 */
public class FileCallBack<T> implements org.xutils.common.Callback.ProgressCallback {

	static {
		ELibrary.getLibrary().i1("");
	}

	@Override
	public void onSuccess(Object result) {
		handleFile((File) result);
	}

	@Override
	public void onCancelled(org.xutils.common.Callback.CancelledException info) {
		
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		
	}

	@Override
	public void onFinished() {
		
	}
	
	public void handleFile(File file) {
		
	}

	@Override
	public void onLoading(long total, long current, boolean isDownloading) {
		
	}

	@Override
	public void onWaiting() {
		
	}

	@Override
	public void onStarted() {
		
	}

	public void handleSavedFile(File file) {

	}

	public void handleError(Throwable ex) {

	}

	public void handleCancelled() {

	}

	public void handleFinished() {

	}

	public void handleProgress(long total, long current, boolean isDownloading, int progress) {

	}

	public void handleWaiting() {

	}

	public void handleStarted() {

	}

}
