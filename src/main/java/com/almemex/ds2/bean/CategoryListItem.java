/*
 * One category: an int id defaulting to -1, and a name and a content URL that both start as "".
 * Each field has a plain getter and setter with no checks.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class CategoryListItem implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5MA==");
    }

    private int id = -1;// 分类id
    private String name = ""; // 分类名
    /**
     * The URL is stored exactly as given; nothing here validates or resolves it.
     */
    private String contentUrl = ""; // 分类内容url

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
