package com.almemex.ds2.baidupush;

/**
 * Push callback log text, appended to by MyPushMessageReceiver.
 */
public class PushLog {

	public static String logContent = "";

	/**
	 * The class holds only the static text, so it is never instantiated.
	 */
	private PushLog() {

	}
}
