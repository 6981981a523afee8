/*
 * Paged comment list: four paging ints defaulting to 0 and a list of CommentsItemBean that starts
 * empty. Its items carry no replies or like state, unlike CommentBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentsBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ5Ng==");
    }

    private int pageCount = 0; // 总页数
    private int pageSize = 0; // 每页大小
    private int pageNum = 0; // 第几页
    private int count = 0; // 总记录

    /**
     * getList returns this same list, so adding to the result changes the bean.
     */
    private ArrayList<CommentsItemBean> list = new ArrayList<CommentsItemBean>();

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) { this.pageCount = pageCount; }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) { this.pageNum = pageNum; }

    public int getCount() {
        return count;
    }

    public void setCount(int count) { this.count = count; }

    public ArrayList<CommentsItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<CommentsItemBean> list) { this.list = list; }
}
