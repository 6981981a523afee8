package com.networkbench.agent.impl.trace.event;

import com.networkbench.agent.impl.api.action.ActionData;

/**
 * Stand-in for the performance agent's per-request statistics event: what HarvestScheduler hands
 * to TraceCollector. It carries the same figures as the transaction summary ActionData.
 */
public class StatisticsEvent extends ActionData {

    public StatisticsEvent(String url, int statusCode, int errorCode, int dnsTime, int connectTime, int sslTime,
            int firstPacketTime, int remainPacketTime, long bytesSent, long bytesReceived, int totalTime) {
        super(url, statusCode, errorCode, dnsTime, connectTime, sslTime, firstPacketTime, remainPacketTime,
                bytesSent, bytesReceived, totalTime);
    }

    @Override
    public String toString() {
        return "StatisticsEvent" + super.toString().substring("ActionData".length());
    }
}
