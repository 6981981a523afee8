package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.Assertions;

import java.net.Socket;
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

	public void addListener(TransactionListener listener) {
	}

	public int getListenerCount() {
		return 0;
	}

	public void setIncludedUrls(List<String> patterns) {
	}

	public void setExcludedUrls(List<String> patterns) {
	}

	public void submit(NBSTransactionState state) {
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

		@Override
		public void run() {
		}

		private boolean isSendable(NBSTransactionState state) {
			return false;
		}

		private boolean isExcluded(String host) {
			return false;
		}
	}
}
