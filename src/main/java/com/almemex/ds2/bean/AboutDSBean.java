/*
 * Serializable holder for an app version description and an app-store review link; both fields
 * start as empty strings, not null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AboutDSBean implements Serializable{
    static {
        // Runs once when the class is first initialized, before any instance or static member is
        // used, and passes a fixed string to ELibrary.
        ELibrary.getLibrary().i1("MTQ3Mg==");
    }

    private String description = "";//版本描述
    private String marketUrl = "";//去应用商店评论链接

    public String getDescription() {
        return null;
    }

    public void setDescription(String description) {}

    public String getMarketUrl() {
        return null;
    }

    public void setMarketUrl(String marketUrl) {}
    
}
