/*
 * Uncaught-exception handler that logs each crash with the thread's name and then forwards it to
 * the handler it was built with, so that handler still runs.
 */
package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;
import com.networkbench.agent.impl.logging.LoggerFactory;


public class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    /**
     * May be null, in which case crashes are only logged.
     */
    private Thread.UncaughtExceptionHandler delegate;

    static {
        ELibrary.getLibrary().i1("MTk2Ng==");
    }

    public ExceptionHandlerWrapper(Thread.UncaughtExceptionHandler handler){
        delegate = handler;
    }

    public Thread.UncaughtExceptionHandler getDelegate(){
        return delegate;
    }

    /**
     * Logs the crash, then passes it on to the wrapped handler, if any.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The log entry is written before the delegate is called.
        LoggerFactory.getLogger().error("uncaught exception in " + thread.getName(), throwable);
        if (delegate != null) {
            delegate.uncaughtException(thread, throwable);
        }
    }
}
