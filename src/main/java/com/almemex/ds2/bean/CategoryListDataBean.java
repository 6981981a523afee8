/*
 * Category list payload: a count defaulting to -1 and a list of CategoryListItem that starts
 * empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListDataBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ4OQ==");
    }

    private int count = -1;// 第一页数量
    private ArrayList<CategoryListItem> list = new ArrayList<CategoryListItem>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<CategoryListItem> getList() {
        return list;
    }

    /**
     * Named setCategoryList, not setList, so a tool matching bean property names sees "list" as
     * read-only and "categoryList" as write-only.
     */
    public void setCategoryList(ArrayList<CategoryListItem> list) {
        this.list = list;
    }
}
