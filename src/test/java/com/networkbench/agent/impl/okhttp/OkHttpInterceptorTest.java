package com.networkbench.agent.impl.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.networkbench.agent.impl.collector.LocalCollector;
import com.networkbench.agent.impl.trace.TraceCollector;
import com.networkbench.agent.impl.trace.event.StatisticsEvent;
import com.networkbench.agent.impl.util.AgentSettings;
import com.networkbench.agent.impl.util.HarvestScheduler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Checks that OkHttpInterceptor records the status and received bytes of each call made through
 * OkHttp, and records nothing while the agent is disabled. Each test calls a local server. The
 * test forces a harvest, then looks up the event by its URL. Events are cleared before each test,
 * so lookups only see this test's calls.
 */
public class OkHttpInterceptorTest {
    private LocalCollector server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // A local server answering on its own base URL; it is closed after each test.
        server = new LocalCollector();
        client = new OkHttpClient.Builder().addInterceptor(new OkHttpInterceptor()).build();
        TraceCollector.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private StatisticsEvent recorded(String url) {
        // Events are only read after a forced harvest, so those still pending are included.
        HarvestScheduler.flushSync();
        for (StatisticsEvent event : TraceCollector.getEvents()) {
            if (event.getUrl().equals(url)) {
                return event;
            }
        }
        return null;
    }

    private String call(String url) throws Exception {
        // The body is read to the end inside try-with-resources, which is when the bytes are
        // counted; the response is then closed.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void recordsStatusAndBytesOfACall() throws Exception {
        String url = server.getBaseUrl() + "/missing";
        assertEquals("not found", call(url));

        StatisticsEvent event = recorded(url);
        assertNotNull(event);
        assertEquals(404, event.getStatusCode());
        // 9 is the length of the "not found" body.
        assertEquals(9, event.getBytesReceived());
    }

    @Test
    public void countsABodyOfUnknownLengthAsItIsRead() throws Exception {
        String url = server.getBaseUrl() + "/status";
        String body = call(url);

        StatisticsEvent event = recorded(url);
        assertNotNull(event);
        assertEquals(200, event.getStatusCode());
        // The expected count is the length of the body as read, since the server gives no length
        // ahead.
        assertEquals(body.length(), event.getBytesReceived());
    }

    @Test
    public void recordsNothingWhileTheAgentIsDisabled() throws Exception {
        String url = server.getBaseUrl() + "/missing";
        // The settings are a shared singleton, so finally turns the agent back on for later tests.
        AgentSettings.getInstance().setEnabled(false);
        try {
            assertEquals("not found", call(url));
        } finally {
            AgentSettings.getInstance().setEnabled(true);
        }

        // No event exists for the URL after a call made while disabled.
        assertNull(recorded(url));
    }
}
