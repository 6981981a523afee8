/*
 * Holds one network connection's host, port, protocol number, carrier and network type as a
 * harvestable record. It adds these five values after the url, method and formatted parameters
 * that every RequestData array starts with. setAll simply runs the five setters in turn.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.google.gson.JsonArray;

public class ConnectionInfo extends RequestData {
    private String host;
    private int port;
    private int protocol;
    private String carrier;
    private String networkType;

    static {
        ELibrary.getLibrary().i1("MTk1OA==");
    }

    public void setAll(String host, int port, int protocol, String carrier, String networkType) {
        setHost(host);
        setPort(port);
        setProtocol(protocol);
        setCarrier(carrier);
        setNetworkType(networkType);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * [url, method, formatted params, host, port, protocol, carrier, network type].
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = requestJsonArray();
        // Null strings are written as "", while port and protocol stay numbers, giving an array of
        // eight elements. With host "h", port 443 and a null carrier, index 3 holds "h", index 4
        // holds 443 and index 6 holds "".
        array.add(toJsonPrimitive(host));
        array.add(port);
        array.add(protocol);
        array.add(toJsonPrimitive(carrier));
        array.add(toJsonPrimitive(networkType));
        return array;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" here, unlike asJsonArray, which writes them as "".
        return "ConnectionInfo{host=" + host + ", port=" + port + ", protocol=" + protocol + ", carrier=" + carrier
                + ", networkType=" + networkType + "}";
    }

}
