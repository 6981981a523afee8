package com.networkbench.agent.impl.reflect;

/**
 * A reflective call to a delegate failed; the cause is what the delegate or the lookup threw.
 */
public class DelegateException extends RuntimeException {
    public DelegateException(String message, Throwable cause) {
        super(message, cause);
    }

    public DelegateException(Throwable cause) {
        super(cause);
    }
}
