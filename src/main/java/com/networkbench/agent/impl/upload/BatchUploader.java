package com.networkbench.agent.impl.upload;

import android.os.ConditionVariable;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.util.Assertions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects transactions into batches and sends them to one URL, with a batch size and a timeout.
 * Once started, its thread posts a batch as soon as batchSize transactions wait, or when the
 * timeout has passed since the last send with any waiting. The body is JSON:
 * {"count": n, "transactions": [{"url", "method", "statusCode", "errorCode", "bytesSent",
 * "bytesReceived", "startTime", "duration", "lib"}, ...]}. A batch the collector does not accept
 * is dropped (logged), so memory stays bounded.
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
	private static final AgentLogger logger = LoggerFactory.getLogger();
	/**
	 * Transactions taken from pending whose batch is being posted; guarded by lock.
	 */
	private int sending = 0;
	/**
	 * Set by waitForDrain so the thread sends without waiting for a full batch.
	 */
	private volatile boolean drainRequested = false;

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
		while (running) {
			readySignal.block(Math.max(1L, computeRemainingTimeout()));
			readySignal.close();
			if (shouldSend()) {
				flushPending();
			}
		}
		// what is still waiting when stopped is sent once more
		flushPending();
	}

	/**
	 * Starts the sending thread (a daemon); a second call while running does nothing.
	 */
	public void start() {
		synchronized (lock) {
			if (running) {
				return;
			}
			running = true;
		}
		Thread thread = new Thread(this, "NBS-BatchUploader");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		running = false;
		readySignal.open();
	}

	/**
	 * Sends everything pending now, in batches of at most batchSize, on the calling thread.
	 */
	public void flushPending() {
		while (true) {
			List<NBSTransactionState> batch = new ArrayList<NBSTransactionState>();
			synchronized (lock) {
				while (!pending.isEmpty() && batch.size() < batchSize) {
					batch.add(pending.remove(0));
				}
				sending += batch.size();
				lastSendTime = System.currentTimeMillis();
				if (batch.isEmpty()) {
					drainRequested = false;
					if (sending == 0) {
						doneSignal.open();
					}
					return;
				}
			}
			try {
				HttpURLConnection connection = openConnection();
				if (connection == null || !writeBatch(connection, toJson(batch))) {
					logger.warn("batch of " + batch.size() + " transactions not accepted by " + url);
				}
			} finally {
				synchronized (lock) {
					sending -= batch.size();
				}
			}
		}
	}

	/**
	 * Blocks until every transaction received so far has been posted (or dropped), waiting at
	 * most about twice the timeout. Without a running thread it sends on the calling thread.
	 */
	public void waitForDrain() {
		if (!running) {
			flushPending();
			return;
		}
		synchronized (lock) {
			if (pending.isEmpty() && sending == 0) {
				return;
			}
			doneSignal.close();
			drainRequested = true;
		}
		readySignal.open();
		doneSignal.block(2 * timeout);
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
		try {
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout((int) timeout);
			c.setReadTimeout((int) timeout);
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			return c;
		} catch (IOException e) {
			logger.error("cannot open " + url + ": " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Posts the batch; true when the collector answers 2xx.
	 */
	private boolean writeBatch(HttpURLConnection c, JSONObject batch) {
		byte[] body = batch.toString().getBytes(StandardCharsets.UTF_8);
		try {
			c.setFixedLengthStreamingMode(body.length);
			OutputStream out = c.getOutputStream();
			out.write(body);
			out.close();
			int code = c.getResponseCode();
			InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
			if (in != null) {
				while (in.read() != -1) {
					// drain the answer so the connection can be reused
				}
				in.close();
			}
			return code / 100 == 2;
		} catch (IOException e) {
			logger.error("posting batch to " + url + " failed: " + e.getMessage());
			return false;
		} finally {
			c.disconnect();
		}
	}

	private static JSONObject toJson(List<NBSTransactionState> batch) {
		try {
			JSONArray list = new JSONArray();
			for (NBSTransactionState state : batch) {
				JSONObject item = new JSONObject();
				item.put("url", state.getUrl());
				item.put("method", state.getRequestMethod());
				item.put("statusCode", state.getStatusCode());
				item.put("errorCode", state.getErrorCode());
				item.put("bytesSent", state.getBytesSent());
				item.put("bytesReceived", state.getBytesReceived());
				item.put("startTime", state.getStartTime());
				item.put("duration", Math.max(0L, state.getEndTime() - state.getStartTime()));
				item.put("lib", String.valueOf(state.getHttpLibType()));
				list.put(item);
			}
			JSONObject json = new JSONObject();
			json.put("count", batch.size());
			json.put("transactions", list);
			return json;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A full batch, or anything waiting once the timeout has passed or a drain was asked for.
	 */
	private boolean shouldSend() {
		synchronized (lock) {
			int count = pending.size();
			return count >= batchSize || (count > 0 && (drainRequested || computeRemainingTimeout() == 0));
		}
	}

	@Override
	public void onTransaction(NBSTransactionState txd) {
		Assertions.checkNotNull(txd);
		synchronized (lock) {
			pending.add(txd);
		}
		if (shouldSend()) {
			readySignal.open();
		}
	}

	public int getPendingCount() {
		synchronized (lock) {
			return pending.size();
		}
	}

	/**
	 * A copy of the waiting transactions.
	 */
	public Collection<NBSTransactionState> getPending() {
		synchronized (lock) {
			return new ArrayList<NBSTransactionState>(pending);
		}
	}

	public long getTimeout() {
		return timeout;
	}

	public void setTimeout(int value, TimeUnit units) {
		this.timeout = units.toMillis(value);
	}

	public boolean isRunning() {
		return running;
	}

}
