package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonPrimitive;

/**
 * Shared base for the per-request records; it holds the url, its raw and formatted query
 * parameters and the request method.
 */
public abstract class RequestData extends HarvestableArray {
    protected String url;
    protected String urlParams;
    protected RequestMethodType methodType;
    /**
     * Private, so subclasses read it only through getFormattedUrlParams.
     */
    private String formattedUrlParams;

    static {
        // Runs once, when the class is first initialized, so it runs before any subclass
        // initializer.
        ELibrary.getLibrary().i1("MTk1Ng==");
    }

    public String formatUrl(String url) {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public void setUrlParams(String urlParams) {}

    public String getUrlParams() {
        return null;
    }

    public void setFormattedUrlParams(String formattedUrlParams) {}

    public RequestMethodType getMethodType() {
        return null;
    }

    public void setMethodType(RequestMethodType methodType) {}

    public String getFormattedUrlParams() {
        return null;
    }

    protected JsonPrimitive toJsonPrimitive(String value) {
        return null;
    }
}
