package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

/**
 * Wraps another uncaught-exception handler, which the constructor stores as the delegate.
 */
public class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler delegate;

    static {
        ELibrary.getLibrary().i1("MTk2Ng==");
    }

    public ExceptionHandlerWrapper(Thread.UncaughtExceptionHandler handler){
        // The handler is stored as given, so a null handler is kept as null.
        delegate = handler;
    }

    public Thread.UncaughtExceptionHandler getDelegate(){
        return null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
    }
}
