package com.networkbench.agent.impl.upload;

import static org.junit.Assert.assertEquals;

import com.networkbench.agent.impl.collector.LocalCollector;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchUploaderTest {
    private LocalCollector collector;

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests from posting to a closed port.
        System.clearProperty(TransactionUploader.COLLECTOR_PORT);
        collector.close();
    }

    private static NBSTransactionState state(String url) {
        NBSTransactionState state = new NBSTransactionState();
        state.setUrl(url);
        state.setStatusCode(200);
        return state;
    }

    @Test
    public void uploadsReachTheCollectorInBatches() throws Exception {
        collector = new LocalCollector();
        // The port must be set before collectorUrl() is read on the next lines.
        System.setProperty(TransactionUploader.COLLECTOR_PORT, String.valueOf(collector.getPort()));
        // Runnable::run hands each submitted state to the listeners on this thread.
        TransactionUploader uploader = new TransactionUploader(Runnable::run);
        BatchUploader batches = new BatchUploader(TransactionUploader.collectorUrl(), 2, 5000);
        uploader.addListener(batches);
        batches.start();

        uploader.submit(state("http://example.test/1"));
        uploader.submit(state("http://example.test/2"));
        uploader.submit(state("http://example.test/3"));
        // the agent's own upload is never reported
        uploader.submit(state(collector.getBaseUrl() + BatchUploader.API_PATH));
        // Draining before stop sends every queued batch before the collector's counts are read.
        batches.waitForDrain();
        batches.stop();

        assertEquals(3, collector.getTransactionCount());
        assertEquals(2, collector.getBatchCount());
    }
}
