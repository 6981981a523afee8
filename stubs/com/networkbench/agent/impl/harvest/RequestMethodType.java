package com.networkbench.agent.impl.harvest;

/**
 * Stand-in for the performance agent's HTTP request methods.
 */
public enum RequestMethodType {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH, TRACE, CONNECT;

    /** The method named by an HTTP request line, or GET for a name it does not know. */
    public static RequestMethodType fromName(String name) {
        for (RequestMethodType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return GET;
    }
}
