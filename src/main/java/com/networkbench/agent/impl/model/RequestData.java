package com.networkbench.agent.impl.model;

import com.edog.ELibrary;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;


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

    /**
     * Takes a request url: the part before '?' becomes the url and the query the raw url
     * parameters. Returns the url without its query (null for null).
     */
    public String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        int question = url.indexOf('?');
        this.url = question < 0 ? url : url.substring(0, question);
        this.urlParams = question < 0 ? null : url.substring(question + 1);
        return this.url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public void setFormattedUrlParams(String formattedUrlParams) {
        this.formattedUrlParams = formattedUrlParams;
    }

    public RequestMethodType getMethodType() {
        return methodType;
    }

    public void setMethodType(RequestMethodType methodType) {
        this.methodType = methodType;
    }

    public String getFormattedUrlParams() {
        return formattedUrlParams;
    }

    /**
     * Null becomes "", so every slot of the harvested array holds a string.
     */
    protected JsonPrimitive toJsonPrimitive(String value) {
        return new JsonPrimitive(value == null ? "" : value);
    }

    /**
     * The url, method and formatted parameters that every record starts its array with.
     */
    protected JsonArray requestJsonArray() {
        JsonArray array = new JsonArray();
        array.add(toJsonPrimitive(url));
        array.add(toJsonPrimitive(methodType == null ? null : methodType.name()));
        array.add(toJsonPrimitive(formattedUrlParams));
        return array;
    }
}
