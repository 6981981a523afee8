package com.almemex.ds2.broadcastReceiver;

import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.VideoExposureTracker;

import org.xutils.db.sqlite.WhereBuilder;

/**
 * Answer to the exposure upload of StatisticsBroadcastReceiver: the rows sent (ids up to lastId)
 * are removed; on an error they stay for the next minute.
 */
class ExposureUploadCallback extends JsonCallBack {

	private final int lastId;

	ExposureUploadCallback(int lastId) {
		super(PublicEmptyBean.class);
		this.lastId = lastId;
	}

	@Override
	public void success(String code, Object data, String msg) {
		try {
			// Only ids up to lastId are deleted, so exposures stored after the list was read stay
			// for the next upload.
			VideoExposureTracker.getDatabase().delete(VideoImpExposureBean.class, WhereBuilder.b("id", "<=", lastId));
		} catch (Exception e) {
			// A failed delete only logs; the same rows are sent again on a later tick.
			DsLogger.error("StatisticsBroadcastReceiver", "exposures not removed: " + e);
		}
	}
}
