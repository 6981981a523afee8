package com.networkbench.agent.impl.util;

import android.os.ConditionVariable;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;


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

	/**
	 * Reads the stream to its end (or until stop), then closes it and opens the condition.
	 */
	public void read() {
		try {
			stream = openStream();
			if (stream != null) {
				reader = new BufferedReader(new InputStreamReader(stream));
				readLines();
			}
		} catch (IOException e) {
			AgentLog.log(AgentLog.WARN, TAG + ": " + e.getMessage());
		} finally {
			closeStreams();
			finished = true;
			if (condition != null) {
				condition.open();
			}
		}
	}
	
	private InputStream openStream() {
		if (process == null) {
			return null;
		}
		return streamType == StreamType.STDERR ? process.getErrorStream() : process.getInputStream();
	}
	
	private void readLines() throws IOException {
		String line;
		while (!finished && (line = reader.readLine()) != null) {
			synchronized (output) {
				output.append(line).append('\n');
			}
		}
	}
	
	private void closeStreams() {
		try {
			if (reader != null) {
				reader.close();
			} else if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
			// nothing more to read either way
		}
	}
	
	public void stop() {
		finished = true;
		closeStreams();
	}
	
	public StringBuilder getOutput() {
		return output;
	}

	@Override
	public void execute() {
		read();
	}
	

}
