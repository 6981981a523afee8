/*
 * A page of AuthorBrandItemBean entries with its paging data: page, pageNum, pageSize, pageCount,
 * the total count and a hasNext flag. The list starts empty, so iterating before any setter is
 * safe from null; setList(null) removes that.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class AuthorBrandListBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ3OQ==");
    }

    private int page = 0;//第几页
    /**
     * pageNum has no comment and sits beside page. Both are stored and set separately, and nothing
     * here ties one to the other.
     */
    private int pageNum = 0;
    private int pageSize = 0;//每页的数量
    private int pageCount = 0;//  //总共的页数
    private int count = 0;//总共数量
    /**
     * hasNext is stored on its own. Nothing here derives it from page and pageCount, so it can
     * disagree with them.
     */
    private boolean hasNext = false;//是否还有下一页，没有：false
    private ArrayList<AuthorBrandItemBean> list = new ArrayList<AuthorBrandItemBean>();//品牌列表详情

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<AuthorBrandItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<AuthorBrandItemBean> list) {
        this.list = list;
    }

}
