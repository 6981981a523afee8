package app.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.edog.ELibrary;

import java.util.concurrent.LinkedBlockingQueue;

public class AdIdClient {

	static {
		// Runs once, when the class is first loaded, so before any call to getAdId.
		ELibrary.getLibrary().i1("MjkxMw==");
	}

	public static String getAdId(Context context) {
		return null;
	}

	private static AdInfo getAdInfo(Context context) throws Exception {
		return null;

	}

	private static final class AdInfo {
		static {
			ELibrary.getLibrary().i1("MjkxMA==");
		}
		/**
		 * Both fields are final and set only in the constructor, so an AdInfo never changes after
		 * it is built.
		 */
		private final String adId;
		private final boolean limitAdTracking;

		AdInfo(String adId, boolean limitAdTracking) {
			this.adId = adId;
			this.limitAdTracking = limitAdTracking;
		}

		private String getAdIdValue() {
			return null;

		}

		public boolean isLimitAdTracking() {
			return false;
		}

	}

	private static final class AdServiceConnection implements ServiceConnection {
		static {
			ELibrary.getLibrary().i1("MjkxMQ==");
		}
		/**
		 * Starts false for every new connection object.
		 */
		boolean bound = false;
		/**
		 * Capacity 1 means the queue holds at most one binder. A second offer fails, and a second
		 * put blocks until the first is taken.
		 */
		private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		/**
		 * Declares InterruptedException so a caller waiting here for the binder can be
		 * interrupted.
		 */
		public IBinder takeBinder() throws InterruptedException  {
			return null;
		}
	}

	/**
	 * Client-side wrapper around the remote service binder.
	 */
	private static final class AdInfoBinder implements IInterface {
		static {
			ELibrary.getLibrary().i1("MjkxMg==");
		}

		/**
		 * Not final. Its only assignment in this class is in the constructor.
		 */
		private IBinder remote;

		public AdInfoBinder(IBinder pRemote) {
			remote = pRemote;
		}

		@Override
		public IBinder asBinder() {
			return null;
		}
		public String getId() throws RemoteException {
			return null;
		}

		public boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
			return false;
		}

	}
}
