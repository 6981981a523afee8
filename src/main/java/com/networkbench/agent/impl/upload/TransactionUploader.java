package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.reflect.ReflectionUtils;
import com.networkbench.agent.impl.util.Assertions;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Hands transaction states to an executor and filters them by included and excluded URL patterns.
 */
public class TransactionUploader {
	private static final String LOCALHOST_ADDRESS = "127.0.0.1";
	private static final int DEFAULT_PORT = 1324;
	/**
	 * System properties that point the collector URL elsewhere (host name, port).
	 */
	public static final String COLLECTOR_HOST = "nbs.collector.host";
	public static final String COLLECTOR_PORT = "nbs.collector.port";
	private List<TransactionListener> listeners = new LinkedList<TransactionListener>();
	/**
	 * Final sets, so the same instances live for the whole uploader and duplicate patterns
	 * collapse to one entry.
	 */
	private final Set<String> excludedUrls = new HashSet<String>();
	private final Set<String> includedUrls = new HashSet<String>();
	private Executor executor;
	private Socket socket;

	static {
		ELibrary.getLibrary().i1("MTk2OQ==");
	}

	public TransactionUploader(Executor taskExecutor, List<String> includeUrls, List<String> excludeUrls){
		this.executor = taskExecutor;
		// Included patterns are set before excluded ones, which is the same order the constructor
		// arguments are listed in.
		setIncludedUrls(includeUrls);
		setExcludedUrls(excludeUrls);
	}

	public TransactionUploader(Executor taskExecutor) {
		// Starts with empty pattern lists, so no URL is listed as included or excluded at first.
		this(taskExecutor, new LinkedList<String>(), new LinkedList<String>());
	}

	/**
	 * The collector that BatchUploader posts to: http://<host>:<port>/api/apm/network, with host
	 * and port from the settings COLLECTOR_HOST and COLLECTOR_PORT, by default 127.0.0.1:1324 on
	 * this machine.
	 */
	public static URL collectorUrl() {
		UrlBuilder builder = new UrlBuilder();
		builder.setHost(System.getProperty(COLLECTOR_HOST, LOCALHOST_ADDRESS));
		builder.setPort(Integer.parseInt(System.getProperty(COLLECTOR_PORT, String.valueOf(DEFAULT_PORT))));
		builder.setPath(BatchUploader.API_PATH);
		try {
			return new URL(builder.toString());
		} catch (MalformedURLException e) {
			throw new IllegalStateException("bad collector setting: " + builder, e);
		}
	}

	public void addListener(TransactionListener listener) {
		if (listener != null) {
			synchronized (listeners) {
				listeners.add(listener);
			}
		}
	}

	public int getListenerCount() {
		synchronized (listeners) {
			return listeners.size();
		}
	}

	/**
	 * Replaces the included patterns; when any is set, only URLs containing one are passed on.
	 */
	public void setIncludedUrls(List<String> patterns) {
		synchronized (includedUrls) {
			includedUrls.clear();
			if (patterns != null) {
				includedUrls.addAll(patterns);
			}
		}
	}

	/**
	 * Replaces the excluded patterns; URLs containing one are never passed on.
	 */
	public void setExcludedUrls(List<String> patterns) {
		synchronized (excludedUrls) {
			excludedUrls.clear();
			if (patterns != null) {
				excludedUrls.addAll(patterns);
			}
		}
	}

	public void submit(NBSTransactionState state) {
		executor.execute(new TransactionTask(state));
	}

	private static String[] toArray(Set<String> patterns) {
		synchronized (patterns) {
			return patterns.toArray(new String[0]);
		}
	}

	/**
	 * One unit of work per submitted transaction state; it runs on the uploader's executor.
	 */
	private class TransactionTask implements Runnable {
		private NBSTransactionState transactionState;

		static {
			ELibrary.getLibrary().i1("MTk2OA==");
		}

		private TransactionTask(NBSTransactionState state) {
			// A null state fails here, at construction, not later when the task runs on another
			// thread.
			Assertions.checkNotNull(state);
			this.transactionState = state;
		}

		/**
		 * Hands the state to every listener; one failing listener does not keep it from the others.
		 */
		@Override
		public void run() {
			if (!isSendable(transactionState)) {
				return;
			}
			List<TransactionListener> targets;
			synchronized (listeners) {
				targets = new ArrayList<TransactionListener>(listeners);
			}
			for (TransactionListener listener : targets) {
				try {
					listener.onTransaction(transactionState);
				} catch (RuntimeException e) {
					LoggerFactory.getLogger().error("transaction listener failed", e);
				}
			}
		}

		/**
		 * A state needs a url that is not excluded and, when included patterns are set, matches
		 * one of them.
		 */
		private boolean isSendable(NBSTransactionState state) {
			String url = state.getUrl();
			if (url == null || url.isEmpty() || isExcluded(url)) {
				return false;
			}
			String[] included = toArray(includedUrls);
			return included.length == 0 || ReflectionUtils.containsAny(url, included);
		}

		/**
		 * The agent's own uploads to the collector are always excluded, so they never report
		 * themselves.
		 */
		private boolean isExcluded(String url) {
			return url.contains(BatchUploader.API_PATH) || ReflectionUtils.containsAny(url, toArray(excludedUrls));
		}

	}
}
