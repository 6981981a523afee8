/*
 * Measures wall-clock milliseconds between start and stop using System.currentTimeMillis. Calling
 * start again restarts the measurement from the new time.
 */
package com.networkbench.agent.impl.metrics;

import com.edog.ELibrary;

public class StopWatch  {

	private enum TimerState {
		STOPPED,
		STARTED
	}
	
	private long startTime;
	private long stopTime;
	private TimerState timerState;

	static {
		ELibrary.getLibrary().i1("MTkzNQ==");
	}

	public void start() {	
		startTime = System.currentTimeMillis();
		timerState = TimerState.STARTED;
	}
	
	public long stop(){
		stopTime = System.currentTimeMillis();
		
		// -1 is returned when stop has no matching start, whether start was never called or stop
		// was already called once.
		long elapsedTime = -1;
		
		if (timerState == TimerState.STARTED) {
			timerState = TimerState.STOPPED;
			elapsedTime = (stopTime - startTime);
		}
		return elapsedTime;
	}

}
