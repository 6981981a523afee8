/*
 * Serializable base for daily-scene beans, holding a protected int type, 0 by default, that
 * subclasses can reach.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**日常场景bean基类*/
public  class BaseDailyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ4Mw==");
    }

    protected int type = 0;//对应子类型

    protected int getType() {
        return 0;
    }

    protected void setType(int type) {}
}
