package com.almemex.ds2.crash;

import android.os.Build;

import com.edog.ELibrary;
import com.almemex.ds2.AppConfig;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StorageUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handler installed as the default for uncaught exceptions; it keeps a reference to the
 * application.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	DS2Application application;

	/**
	 * The handler that was the default before this one (on Android the runtime's, which ends the
	 * process); it gets every exception after the log is written.
	 */
	private final Thread.UncaughtExceptionHandler defaultHandler;

	static {
		ELibrary.getLibrary().i1("MTQ2Mw==");
	}

	public CrashHandler(DS2Application application) {
		this.application = application;
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// installed again (a new application object): keep the first handler's predecessor
		this.defaultHandler = previous instanceof CrashHandler ? ((CrashHandler) previous).defaultHandler : previous;
	}

	/**
	 * Writes the crash log, then hands the exception to the previous default handler.
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			StringWriter trace = new StringWriter();
			ex.printStackTrace(new PrintWriter(trace));
			logCrash("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
					+ "\nversion: " + AppConfig.VERSION_NAME + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL
					+ " (SDK " + Build.VERSION.SDK_INT + ")\nthread: " + thread.getName() + "\n" + trace);
		} catch (Throwable e) {
			DsLogger.error("CrashHandler", "crash log not written: " + e);
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * One file per crash under DS2Application.crashDir, or under the app's files folder when the
	 * SD card cannot take it.
	 */
	private void logCrash(String msg) {
		File dir = DS2Application.crashDir;
		StorageUtil.createDir(dir.getPath());
		if (!dir.isDirectory() || !dir.canWrite()) {
			dir = new File(StorageUtil.getAppFilesDir(application), "crash");
			StorageUtil.createDir(dir.getPath());
		}
		String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
		new StorageUtil().appendLog(new File(dir, name).getPath(), msg);
	}
}
