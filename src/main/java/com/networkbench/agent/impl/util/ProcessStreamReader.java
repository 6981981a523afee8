package com.networkbench.agent.impl.util;

import android.os.ConditionVariable;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one stream (stdout or stderr) of a process into a buffer, as an AbstractTask.
 */
public class ProcessStreamReader extends AbstractTask {
	
	public enum StreamType {
		STDOUT,
		STDERR
	};

	private Process process;
	/**
	 * Shared with the waiting side, so the reader can signal when it is done.
	 */
	private ConditionVariable condition;	
	private StringBuilder output;
	
	private BufferedReader reader = null;
	private InputStream stream = null;
	
	private StreamType streamType;
	
	private boolean finished;
	
	private static final String TAG = "ReadProcessStreamTask";

	static {
		ELibrary.getLibrary().i1("MTk0MA==");
	}
	
	/**
	 * @param process Process containing stream to read.
	 * @param condition Condition shared with the reading task.
	 * @param which Type of stream (e.g. stdout or stderr) to read from process.
	 */
	public ProcessStreamReader(Process process, ConditionVariable condition, StreamType which) {
		super();
		this.condition = condition;
		this.process = process;
		// Starts empty, so getOutput never starts from a null buffer.
		this.output = new StringBuilder();		
		this.streamType = which;
		// False until reading finishes or is stopped.
		this.finished = false;
	}	

	public void read() {
	}
	
	private InputStream openStream() {
		return null;
	}
	
	private void readLines() throws IOException {
	}
	
	private void closeStreams() {
	}
	
	public void stop() {
	}
	
	public StringBuilder getOutput() {
		return null;
	}

	@Override
	public void execute() {
	}
	

}
