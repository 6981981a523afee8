package app.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AdIdClient {

	static {
		// Runs once, when the class is first loaded, so before any call to getAdId.
		ELibrary.getLibrary().i1("MjkxMw==");
	}

	/**
	 * The service that hands out the advertising id, and the interface it speaks.
	 */
	private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
	private static final String SERVICE_PACKAGE = "com.google.android.gms";
	private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	/**
	 * How long to wait for the service to connect.
	 */
	private static final long BIND_TIMEOUT_SECONDS = 10L;

	/**
	 * The advertising id; null where the service is missing, cannot be bound, does not answer,
	 * or when called on the main thread (binding waits for the main thread).
	 */
	public static String getAdId(Context context) {
		try {
			AdInfo info = getAdInfo(context);
			return info == null ? null : info.getAdIdValue();
		} catch (Exception e) {
			return null;
		}
	}

	private static AdInfo getAdInfo(Context context) throws Exception {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Cannot be called from the main thread");
		}
		context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
		AdServiceConnection connection = new AdServiceConnection();
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(SERVICE_PACKAGE);
		if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			throw new IOException("Ad id service could not be bound");
		}
		try {
			IBinder binder = connection.takeBinder();
			if (binder == null) {
				throw new IOException("Ad id service did not connect");
			}
			AdInfoBinder service = new AdInfoBinder(binder);
			return new AdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
		} finally {
			context.unbindService(connection);
		}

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
			return adId;

		}

		public boolean isLimitAdTracking() {
			return limitAdTracking;
		}

	}

	private static final class AdServiceConnection implements ServiceConnection {
		static {
			ELibrary.getLibrary().i1("MjkxMQ==");
		}
		/**
		 * Starts false for every new connection object.
		 */
		boolean taken = false;
		/**
		 * Capacity 1 means the queue holds at most one binder. A second offer fails, and a second
		 * put blocks until the first is taken.
		 */
		private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			if (service != null) {
				binderQueue.offer(service);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

		/**
		 * Declares InterruptedException so a caller waiting here for the binder can be
		 * interrupted.
		 * Waits at most BIND_TIMEOUT_SECONDS; null when no binder came. One binder per connection.
		 */
		public IBinder takeBinder() throws InterruptedException  {
			if (taken) {
				throw new IllegalStateException("Binder already taken");
			}
			taken = true;
			return binderQueue.poll(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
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
			return remote;
		}
		/**
		 * Call 1 of the service: the advertising id.
		 */
		public String getId() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				remote.transact(1, data, reply, 0);
				reply.readException();
				return reply.readString();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Call 2 of the service: whether the user limits ad tracking. The argument is the answer
		 * to assume (sent along as the default).
		 */
		public boolean isLimitAdTrackingEnabled(boolean isAdTrackingLimited) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeInt(isAdTrackingLimited ? 1 : 0);
				remote.transact(2, data, reply, 0);
				reply.readException();
				return reply.readInt() != 0;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

	}
}
