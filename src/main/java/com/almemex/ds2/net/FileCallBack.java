/*
 * Bridges xUtils download callbacks to overridable handle methods, all empty here. Each xUtils
 * event calls its matching handler, a finished download arrives as the saved File, and loading
 * events also carry a whole percentage.
 */
package com.almemex.ds2.net;

import com.edog.ELibrary;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 文件回调
 */
public class FileCallBack<T> implements org.xutils.common.Callback.ProgressCallback, org.xutils.common.Callback.TypedCallback {

	/**
	 * The raw callback type names no result type: xUtils reads it here and saves to a file.
	 */
	@Override
	public Type getLoadType() {
		return File.class;
	}

	static {
		ELibrary.getLibrary().i1("");
	}

	@Override
	public void onSuccess(Object result) {
		handleFile((File) result);
	}

	@Override
	public void onCancelled(org.xutils.common.Callback.CancelledException info) {
		handleCancelled();
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		handleError(ex);
	}

	@Override
	public void onFinished() {
		handleFinished();
	}
	
	public void handleFile(File file) {
		handleSavedFile(file);
	}

	@Override
	public void onLoading(long total, long current, boolean isDownloading) {
		// Percent is 0 when the total is unknown (0 or less); for example, 512 of 2048 bytes gives
		// 51200 / 2048 = 25. The product is computed in long before the cast, so sizes beyond the
		// int range do not overflow.
		int progress = total > 0 ? (int) (current * 100 / total) : 0;
		handleProgress(total, current, isDownloading, progress);
	}

	@Override
	public void onWaiting() {
		handleWaiting();
	}

	@Override
	public void onStarted() {
		handleStarted();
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
