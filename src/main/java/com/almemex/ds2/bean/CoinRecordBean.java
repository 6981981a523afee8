/*
 * Paged coin history grouped by month: paging ints plus a list of CoinRecordMonthBean groups, each
 * holding a time label and a list of CoinRecordItem records. Both nested classes are static, so
 * they can be created without a CoinRecordBean. Numbers start at -1 and lists start empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class CoinRecordBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ5Mw==");
    }

    private int pageCount = -1; // 总页数
    private int pageSize = -1; // 每页大小
    private int pageNum = -1; // 第几页
    private int count = -1; // 总记录
    /**
     * Each element is a month group, not a single record. Counting records means summing the sizes
     * of every group's inner list.
     */
    private ArrayList<CoinRecordMonthBean> list = new ArrayList<CoinRecordMonthBean>();

    public int getPageCount() {
        return 0;
    }

    public void setPageCount(int pageCount) {}

    public int getPageSize() {
        return 0;
    }

    public void setPageSize(int pageSize) {}

    public int getPageNum() {
        return 0;
    }

    public void setPageNum(int pageNum) {}

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {}

    public void setList(ArrayList<CoinRecordMonthBean> list) {}

    public ArrayList<CoinRecordMonthBean> getList() {
        return null;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing CoinRecordBean.
     */
    public static class CoinRecordMonthBean implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTQ5Mg==");
        }

        /**
         * A text label for the month group; nothing here parses or sorts it.
         */
        private String time = "";
        private ArrayList<CoinRecordItem> list = new ArrayList<CoinRecordItem>();

        public void setTime(String time) {}

        public String getTime() {
            return null;
        }

        public void setList(ArrayList<CoinRecordItem> list) {}

        public ArrayList<CoinRecordItem> getList() {
            return null;
        }

    }

    /**
     * One coin transaction; type gives its direction and coinType the kind of coins it affects.
     */
    public static class CoinRecordItem implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTQ5MQ==");
        }

        private String goodsId = ""; //物品id,
        /**
         * num is stored unsigned, so a signed amount combines it with type; for example, type 2
         * with num 50 stands for a change of -50.
         */
        private int type = -1; // 类型,1增加2减少
        private String desc = ""; //描述
        private int coinType = -1;// 金币类型,1待审核金额,2非待审核金额
        private int num = -1; // 数量,
        /**
         * A long that stays -1 until it is set; getCreateTime returns it directly.
         */
        private long createTime = -1; // 时间

        public void setGoodsId(String goodsId) {}

        public String getGoodsId() {
            return null;
        }

        public void setType(int type) {}

        public int getType() {
            return 0;
        }

        public void setDesc(String desc) {}

        public String getDesc() {
            return null;
        }

        public void setCoinType(int coinType) {}

        public int getCoinType() {
            return 0;
        }

        public void setNum(int num) {}

        public int getNum() {
            return 0;
        }

        public void setCreateTime(long createTime) {}

        public long getCreateTime() {
            return createTime;
        }
    }
}
