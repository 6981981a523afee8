package com.almemex.ds2.bean;

import lib.orm.db.annotation.DbColumn;
import lib.orm.db.annotation.DbTable;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table ds_videoimpexposurebean, recording one video impression under action
 * "videoimp".
 */
@DbTable(tableName = "ds_videoimpexposurebean")
public class VideoImpExposureBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU3MQ==");
    }

    /**
     * generatedId: the ORM assigns this key on insert, so new rows should keep the default 0.
     */
    @DbColumn(columnName = "id",generatedId = true)
    private int id = 0;
    @DbColumn(columnName="weid")
    private String weid = StringUtils.isEmail(DS2Application.getInstance().getGuestId())?"0":DS2Application.getInstance().getGuestId();
    @DbColumn(columnName="uid")
    private String uid = StringUtils.isEmail(DS2Application.getInstance().getUserBean().getUserId())?"0":DS2Application.getInstance().getUserBean().getUserId();
    @DbColumn(columnName="channel")
    private String channel = StringUtils.isEmail(DS2Application.getChannel())?"unknow":DS2Application.getChannel();
    @DbColumn(columnName="version")
    private String version = StringUtils.isEmail(DeviceInfo.getScreenDensity()+"")?"0":DeviceInfo.getScreenDensity()+"";
    @DbColumn(columnName="modulename")
    private String modulename = "";
    @DbColumn(columnName="returnmsg")
    private String returnmsg =  "";
    @DbColumn(columnName="action")
    private String action =  "videoimp";
    @DbColumn(columnName="videolistid")
    private String videolistid =  "";
    @DbColumn(columnName="videoid")
    private String videoid =  "";
    @DbColumn(columnName="coinnum")
    private String coinnum =  "";
    @DbColumn(columnName="position")
    private String position =  "";

    native public int getId();

    native public void setId(int id);

    native public String getWeid();

    native public void setWeid(String weid);

    native public String getUid();

    native public void setUid(String uid);

    native public String getChannel();

    native public void setChannel(String channel);

    native public String getVersion();

    native public void setVersion(String version);

    native public String getModulename();

    native public void setModulename(String modulename);

    native public String getReturnmsg();

    native public void setReturnmsg(String returnmsg);

    native public String getAction();

    native public void setAction(String action);

    native public String getVideolistid();

    native public void setVideolistid(String videolistid);

    native public String getVideoid();

    native public void setVideoid(String videoid);

    native public String getCoinnum();

    native public void setCoinnum(String coinnum);

    native public String getPosition();

    native public void setPosition(String position);

}
