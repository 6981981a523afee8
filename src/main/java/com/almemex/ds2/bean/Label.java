package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * One video label, shown as a tag by VideoPlayFlowLayout.
 */
public class Label implements Serializable {
    /**
     * The field is public and also has a getter and setter; both ways reach the same value.
     */
    public String name = ""; // 标签名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
