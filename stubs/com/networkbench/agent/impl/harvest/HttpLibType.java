package com.networkbench.agent.impl.harvest;

/**
 * Stand-in for the performance agent's list of HTTP stacks a transaction can come from.
 */
public enum HttpLibType {
    URLConnection,
    HttpClient,
    OkHttp,
    Webview,
    WebviewAJAX,
    Socket
}
