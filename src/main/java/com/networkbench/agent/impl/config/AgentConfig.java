/*
 * Plain holder for agent settings. Callers read and write most values directly as public fields,
 * while the device id goes through a getter and a setter. Nothing here checks or defaults a value,
 * so numbers start at zero, booleans at false and strings at null.
 */
package com.networkbench.agent.impl.config;

import com.edog.ELibrary;

public class AgentConfig {
    public boolean enabled;
    public boolean verbose;
    public int batchSize;
    public String endpoint;
    public short minLevel;
    public short maxLevel;
    public double timeoutSeconds;
    public double intervalSeconds;
    public boolean secure;
    public double ratio;
    public String token;
    public boolean compressed;
    public double weight;
    public short majorVersion;
    public short minorVersion;
    public short patchVersion;
    public short buildNumber;
    public String appKey;
    public String appVersion;
    /**
     * This is the only private field. setDeviceId stores whatever it is given, null included,
     * without any check.
     */
    private String deviceId;
    public String userAgent;
    public double latitude;
    public double longitude;
    public int width;
    public int height;
    public double scale;
    public double offset;

    static {
        ELibrary.getLibrary().i1("MTkzMw==");
    }

    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

}
