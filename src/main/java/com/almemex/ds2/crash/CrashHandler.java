package com.almemex.ds2.crash;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;

/**
 * Handler installed as the default for uncaught exceptions; it keeps a reference to the
 * application.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	DS2Application application;

	static {
		ELibrary.getLibrary().i1("MTQ2Mw==");
	}

	public CrashHandler(DS2Application application) {
		this.application = application;
	}

	/**
	 * Returns without acting, so an exception that reaches this handler is not logged or rethrown
	 * here.
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
	}

	private void logCrash(String msg) {
	}
}
