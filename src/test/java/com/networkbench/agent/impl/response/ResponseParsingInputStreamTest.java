/*
 * Feeds raw HTTP response bytes through ResponseParsingInputStream and checks what
 * TransactionUploader reports for each response. The stream takes a fresh transaction state from a
 * queue for each response it parses and passes each finished one to the uploader. The uploader
 * runs uploads inline and adds each state to uploaded. The tests cover chunked bodies followed by
 * another response, a body that ends with the stream, and URL parameter filtering by a configured
 * rule.
 */
package com.networkbench.agent.impl.response;

import static org.junit.Assert.assertEquals;

import com.networkbench.agent.impl.config.HarvestConfigData;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.upload.TransactionUploader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResponseParsingInputStreamTest {
    /**
     * Each state the uploader hands on, in the order responses finish.
     */
    private final List<NBSTransactionState> uploaded = new ArrayList<>();

    /** Reads the bytes through the parsing stream, in reads of 7 bytes, for requests to the urls. */
    private void readResponses(String wire, String... urls) throws Exception {
        // One state per URL, polled in order, so the first response parsed is tied to the first
        // URL.
        ArrayDeque<NBSTransactionState> sent = new ArrayDeque<>();
        for (String url : urls) {
            NBSTransactionState state = new NBSTransactionState();
            state.setUrl(url);
            sent.add(state);
        }
        // Runnable::run makes uploads happen on the reading thread, so uploaded is filled by the
        // time reading ends.
        TransactionUploader uploader = new TransactionUploader(Runnable::run);
        uploader.addListener(uploaded::add);
        InputStream in = new ResponseParsingInputStream(sent::poll,
                new ByteArrayInputStream(wire.getBytes(StandardCharsets.ISO_8859_1)), uploader);
        // Seven-byte reads split the status line, headers and chunk framing across several calls.
        byte[] buffer = new byte[7];
        while (in.read(buffer) != -1) {
            // the parser sees every piece
        }
        // The loop runs until read returns -1; that end of stream is what closes a body sent with
        // no length.
        in.close();
    }

    @Test
    public void splitsAChunkedResponseFromTheNextOne() throws Exception {
        String chunked = "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                + "5\r\nhello\r\nb;ext=1\r\n, big world\r\n0\r\nX-Trailer: t\r\n\r\n";
        String next = "HTTP/1.1 404 Not Found\r\nContent-Length: 3\r\n\r\nabc";

        readResponses(chunked + next, "http://example.test/a", "http://example.test/b");

        assertEquals(2, uploaded.size());
        assertEquals(200, uploaded.get(0).getStatusCode());
        // The byte count covers the whole response, with headers, chunk framing and trailer, not
        // just the 16 body bytes.
        assertEquals(chunked.length(), uploaded.get(0).getBytesReceived());
        assertEquals(404, uploaded.get(1).getStatusCode());
        // The second response ends after its three-byte Content-Length body and gets its own
        // state.
        assertEquals(next.length(), uploaded.get(1).getBytesReceived());
    }

    @Test
    public void bodyWithoutLengthEndsWithTheStream() throws Exception {
        String response = "HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nuntil the connection closes";

        readResponses(response, "http://example.test/a");

        assertEquals(1, uploaded.size());
        assertEquals(response.length(), uploaded.get(0).getBytesReceived());
    }

    @Test
    public void urlParamRuleMatchesTheUrlWithoutItsQuery() throws Exception {
        ArrayList<HarvestConfigData.UrlParamRule> rules = new ArrayList<>();
        // The rule names the URL without its query and the parameters a and b to keep.
        rules.add(new HarvestConfigData.UrlParamRule("http://shop.test/list", "a,b"));
        HarvestConfiguration.getDefaultHarvestConfiguration().setUrlParamArray(rules);
        try {
            readResponses("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n", "http://shop.test/list?b=2&a=1&c=3");
        } finally {
            // The rules live in the shared default configuration, so they are cleared in finally.
            HarvestConfiguration.getDefaultHarvestConfiguration().setUrlParamArray(null);
        }

        // a and b are kept in the order they appear in the URL, and c is dropped.
        assertEquals("b=2&a=1", uploaded.get(0).getFormattedUrlParams());
    }
}
