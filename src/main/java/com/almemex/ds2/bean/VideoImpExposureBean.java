package com.almemex.ds2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table ds_videoimpexposurebean, recording one video impression under action
 * "videoimp".
 */
@Table(name = "ds_videoimpexposurebean")
public class VideoImpExposureBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU3MQ==");
    }

    /**
     * isId/autoGen: the ORM assigns this key on insert, so new rows should keep the default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id = 0;
    @Column(name="weid")
    private String weid = StringUtils.isEmail(DS2Application.getInstance().getGuestId())?"0":DS2Application.getInstance().getGuestId();
    @Column(name="uid")
    private String uid = StringUtils.isEmail(DS2Application.getInstance().getUserBean().getUserId())?"0":DS2Application.getInstance().getUserBean().getUserId();
    @Column(name="channel")
    private String channel = StringUtils.isEmail(DS2Application.getChannel())?"unknow":DS2Application.getChannel();
    @Column(name="version")
    private String version = StringUtils.isEmail(DeviceInfo.getScreenDensity()+"")?"0":DeviceInfo.getScreenDensity()+"";
    @Column(name="modulename")
    private String modulename = "";
    @Column(name="returnmsg")
    private String returnmsg =  "";
    @Column(name="action")
    private String action =  "videoimp";
    @Column(name="videolistid")
    private String videolistid =  "";
    @Column(name="videoid")
    private String videoid =  "";
    @Column(name="coinnum")
    private String coinnum =  "";
    @Column(name="position")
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
