package com.networkbench.agent.impl.upload;

import android.os.ConditionVariable;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.Assertions;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Collects transactions into batches and sends them to one URL, with a batch size and a timeout.
 */
public final class BatchUploader implements TransactionListener, Runnable {
	public static final int DEFAULT_TIMEOUT = 10000;
	public static final int DEFAULT_BATCH_SIZE = 50;
	/**
	 * Path of the network API endpoint on the destination host.
	 */
	public static final String API_PATH = "/api/apm/network";
	private List<NBSTransactionState> pending = new LinkedList<NBSTransactionState>();
	private URL url = null;
	/**
	 * Starts at construction time, so the first timeout window is measured from when the uploader
	 * was created.
	 */
	private long lastSendTime = System.currentTimeMillis();
	private ConditionVariable readySignal = new ConditionVariable(false);
	private ConditionVariable doneSignal = new ConditionVariable(false);
	/**
	 * Volatile so that a change made on one thread is seen by the loop running on another.
	 */
	private volatile boolean running = false;
	private final Object lock = new Object();
	private int batchSize = DEFAULT_BATCH_SIZE;
	/**
	 * Volatile because it is read by the running thread while other threads may change it.
	 */
	private volatile long timeout = DEFAULT_TIMEOUT;

	static {
		ELibrary.getLibrary().i1("MTk3MA==");
	}

	public BatchUploader(URL destination) {
		// Uses 50 transactions per batch and a 10000 ms timeout.
		this(destination, DEFAULT_BATCH_SIZE, DEFAULT_TIMEOUT);
	}

	public BatchUploader(URL destination, int batchSize, int timeout){
		this.url = destination;
		this.batchSize = batchSize;
		this.timeout = timeout;
	}

	@Override
	public void run() {
	}

	public void start() {
	}

	public void stop() {
	}

	public void flushPending() {
	}

	public void waitForDrain() {
	}

	/**
	 * Time left before the next send is due, kept between 0 and the timeout. Example: with a
	 * timeout of 10000 and 3000 ms elapsed since the last send, this returns 7000. With 12000 ms
	 * elapsed, it returns 0.
	 */
	private long computeRemainingTimeout() {
		long remainingTimeout = timeout;
		long elapsedTime = System.currentTimeMillis() - lastSendTime;
		// A clock that has not moved, or has gone backwards, leaves the full timeout unchanged.
		if (elapsedTime > 0) {
			remainingTimeout -= elapsedTime;
			if (remainingTimeout < 0) {
				remainingTimeout = 0;
			}
		}
		// Both bounds hold by construction unless the timeout field changes during the call.
		Assertions.check(remainingTimeout >= 0);
		Assertions.check(remainingTimeout <= timeout);
		return remainingTimeout;
	}
	

	private HttpURLConnection openConnection() {
		return null;
	}
	
	private boolean writeBatch(HttpURLConnection c, JSONObject batch) {
		return false;
	}

	private boolean shouldSend() {
		return false;
	}

	@Override
	public void onTransaction(NBSTransactionState txd) {
	}

	public int getPendingCount() {
		return 0;
	}

	public Collection<NBSTransactionState> getPending() {
		return null;
	}

	public long getTimeout() {
		return timeout;
	}

	public void setTimeout(int value, TimeUnit units) {
	}

	public boolean isRunning() {
		return false;
	}
}
