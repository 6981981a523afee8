package com.networkbench.agent.impl.response.error;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Stand-in for the performance agent's network error codes: OK (0) or the kind of failure an
 * exception stands for.
 */
public enum NetworkErrorType {
    OK(0),
    UNKNOWN(-1),
    BAD_URL(900),
    DNS_FAILED(901),
    CONNECT_FAILED(902),
    TIMED_OUT(903),
    SSL_FAILED(908),
    CANCELLED(905);

    private final int code;

    NetworkErrorType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static NetworkErrorType fromException(Exception e) {
        if (e instanceof UnknownHostException) {
            return DNS_FAILED;
        }
        if (e instanceof SocketTimeoutException) {
            return TIMED_OUT;
        }
        if (e instanceof ConnectException) {
            return CONNECT_FAILED;
        }
        if (e instanceof MalformedURLException) {
            return BAD_URL;
        }
        if (e instanceof SSLException) {
            return SSL_FAILED;
        }
        if (e instanceof InterruptedIOException) {
            return CANCELLED;
        }
        return UNKNOWN;
    }
}
