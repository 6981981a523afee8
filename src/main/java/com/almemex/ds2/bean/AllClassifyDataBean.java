/*
 * One page of classification entries: paging counters plus a list of ClassifyBean items, each with
 * an id, a name, a creation time and two image URLs. ClassifyBean is a static nested class, so an
 * instance can be created without an AllClassifyDataBean. The list field starts as an empty
 * ArrayList rather than null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class AllClassifyDataBean implements Serializable{
    static {
        ELibrary.getLibrary().i1("MTQ3Ng==");
    }

    /**
     * The four paging ints start at -1, not 0. Per its comment, count is the size of the first
     * page rather than a total.
     */
    private int pageCount = -1; // 总页数
    private int pageSize = -1; //数量
    private int pageNum = -1; //当前页
    private int count = -1; //第一页数量
    private ArrayList<ClassifyBean> list = new ArrayList<ClassifyBean>();// 列表数据

    public void setPageCount(int pageCount) {}

    public int getPageCount() {
        return 0;
    }

    public void setPageSize(int pageSize) {}

    public int getPageSize() {
        return 0;
    }

    public void setPageNum(int pageNum) {}

    public int getPageNum() {
        return 0;
    }

    public void setCount(int count) {}

    public int getCount() {
        return 0;
    }

    public void setList(ArrayList<ClassifyBean> list) {}

    public ArrayList<ClassifyBean> getList() {
        return null;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing AllClassifyDataBean.
     */
    public static class ClassifyBean implements Serializable{
        static {
            ELibrary.getLibrary().i1("MTQ3NQ==");
        }

        /**
         * Item numbers start at -1 and strings at "". The logo and largePicture fields hold two
         * separate image URLs for the medium and large category pictures.
         */
        private int id = -1;
        private String name = "";
        private long createTime = -1;//数据创建时间
        private String logo = "";// 中等分类图片
        private String largePicture = "";// 大分类图片

        public void setId(int id) {}

        public int getId() {
            return 0;
        }

        public void setName(String name) {}

        public String getName() {
            return null;
        }

        public void setCreateTime(long createTime) {}

        /**
         * Unlike its neighbours, this getter returns the stored field. Because the field is a
         * long, it can hold values beyond the int range.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setLogo(String logo) {}

        public String getLogo() {
            return null;
        }

        public void setLargePicture(String largePicture) {}

        public String getLargePicture() {
            return null;
        }

    }
}
