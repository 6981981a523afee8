/*
 * On each time tick, uploads the video exposures stored by VideoExposureTracker, but only while a
 * session token exists. It reads every stored row, notes the highest row id and sends the rows as
 * JSON. ExposureUploadCallback then deletes rows with ids up to that one, so rows added after the
 * read stay for a later tick.
 */
package com.almemex.ds2.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.config.ApiUrls;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StringUtils;
import com.almemex.ds2.util.VideoExposureTracker;
import com.google.gson.Gson;

import java.util.List;

/**
 * Registered at runtime by DS2Application for android.intent.action.TIME_TICK (once a minute).
 */
public class StatisticsBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = "StatisticsBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
			DsLogger.debug(TAG, "time tick");
			uploadExposures();
		}
	}

	/**
	 * Sends the stored video exposures (once there is a session); ExposureUploadCallback removes
	 * the rows sent when the backend has them.
	 */
	private void uploadExposures() {
		// Without a token nothing is read or sent, so stored rows keep growing until a session
		// exists.
		if (StringUtils.isEmpty(DS2Application.getInstance().getToken())) {
			return;
		}
		List<VideoImpExposureBean> list;
		try {
			list = VideoExposureTracker.getDatabase().findAll(VideoImpExposureBean.class);
		} catch (Exception e) {
			DsLogger.error(TAG, "exposures not read: " + e);
			return;
		}
		if (list == null || list.isEmpty()) {
			return;
		}
		// The highest id bounds the later delete, not the last row in list order; for example, ids
		// 3, 7 and 5 give 7.
		int lastId = 0;
		for (VideoImpExposureBean bean : list) {
			lastId = Math.max(lastId, bean.getId());
		}
		ApiRequest request = new ApiRequest(AppConfig.getInstance().buildUrl(ApiUrls.UPLOAD_EXPOSURES))
				.addParam("exposures", new Gson().toJson(list));
		HttpManager.getInstance().request(request.getRequest(), new ExposureUploadCallback(lastId));
	}
}
