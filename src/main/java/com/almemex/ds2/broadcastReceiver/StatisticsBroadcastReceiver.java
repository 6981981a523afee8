package com.almemex.ds2.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.almemex.ds2.util.DsLogger;

/**
 * Registered at runtime by DS2Application for android.intent.action.TIME_TICK (once a minute).
 */
public class StatisticsBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = "StatisticsBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
			DsLogger.debug(TAG, "time tick");
		}
	}
}
