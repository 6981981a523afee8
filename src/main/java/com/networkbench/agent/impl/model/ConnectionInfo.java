package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.com.google.gson.JsonArray;

/**
 * Extends RequestData, so each connection record also carries a url, parameters and a method.
 */
public class ConnectionInfo extends RequestData {
    private String host;
    private int port;
    private int protocol;
    private String carrier;
    private String networkType;

    static {
        // Runs once, after RequestData's static initializer, when this class is first initialized.
        ELibrary.getLibrary().i1("MTk1OA==");
    }

    /**
     * Takes the same five values as the separate setters, in field order.
     */
    public void setAll(String host, int port, int protocol, String carrier, String networkType) {}

    public String getHost() {
        return null;
    }

    public void setHost(String host) {}

    public int getPort() {
        return 0;
    }

    public void setPort(int port) {}

    public int getProtocol() {
        return 0;
    }

    public void setProtocol(int protocol) {}

    public String getCarrier() {
        return null;
    }

    public void setCarrier(String carrier) {}

    public String getNetworkType() {
        return null;
    }

    public void setNetworkType(String networkType) {}

    @Override
    public JsonArray asJsonArray() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }
}
