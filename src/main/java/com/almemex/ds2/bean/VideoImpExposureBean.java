/*
 * Defines one row of the ds_videoimpexposurebean table, mapped through xUtils' ORM annotations.
 * Most columns fill themselves at construction: weid and uid come from the running application's
 * guest id and user id, channel from the app's channel, and version from AppConfig, while action
 * starts as "videoimp". An instance can therefore only be built once DS2Application.getInstance()
 * returns an application whose getUserBean() is non-null. The remaining columns stay blank until
 * set.
 */
package com.almemex.ds2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import com.edog.ELibrary;
import com.almemex.ds2.AppConfig;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.StringUtils;

import java.io.Serializable;

@Table(name = "ds_videoimpexposurebean")
public class VideoImpExposureBean implements Serializable {
    static {
        // Runs once, when the class is first initialized, before any row object is built.
        ELibrary.getLibrary().i1("MTU3MQ==");
    }

    /**
     * isId/autoGen: the ORM assigns this key on insert, so new rows should keep the default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id = 0;
    /**
     * Read once per instance: when StringUtils.isNullOrBlank flags the guest id, "0" is stored
     * instead, so the column is never blank. Later changes to the guest id do not reach beans
     * already built.
     */
    @Column(name="weid")
    private String weid = StringUtils.isNullOrBlank(DS2Application.getInstance().getGuestId())?"0":DS2Application.getInstance().getGuestId();
    /**
     * Applies the same "0" fallback to the user id; if getUserBean() returns null here,
     * construction throws NullPointerException.
     */
    @Column(name="uid")
    private String uid = StringUtils.isNullOrBlank(DS2Application.getInstance().getUserBean().getUserId())?"0":DS2Application.getInstance().getUserBean().getUserId();
    /**
     * Falls back to the exact text "unknow" when the channel is null or blank.
     */
    @Column(name="channel")
    private String channel = StringUtils.isNullOrBlank(DS2Application.getChannel())?"unknow":DS2Application.getChannel();
    /**
     * Copied from AppConfig.VERSION_NAME when the object is built.
     */
    @Column(name="version")
    private String version = AppConfig.VERSION_NAME;
    @Column(name="modulename")
    private String modulename = "";
    @Column(name="returnmsg")
    private String returnmsg =  "";
    /**
     * Default event type; setAction can overwrite it for each row.
     */
    @Column(name="action")
    private String action =  "videoimp";
    @Column(name="videolistid")
    private String videolistid =  "";
    @Column(name="videoid")
    private String videoid =  "";
    /**
     * coinnum and position are stored as strings, empty by default, so numbers must be converted
     * to text before they are set.
     */
    @Column(name="coinnum")
    private String coinnum =  "";
    @Column(name="position")
    private String position =  "";

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getWeid() { return weid; }

    public void setWeid(String weid) { this.weid = weid; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public String getModulename() { return modulename; }

    public void setModulename(String modulename) { this.modulename = modulename; }

    public String getReturnmsg() { return returnmsg; }

    public void setReturnmsg(String returnmsg) { this.returnmsg = returnmsg; }

    public String getAction() { return action; }

    public void setAction(String action) { this.action = action; }

    public String getVideolistid() { return videolistid; }

    public void setVideolistid(String videolistid) { this.videolistid = videolistid; }

    public String getVideoid() { return videoid; }

    public void setVideoid(String videoid) { this.videoid = videoid; }

    public String getCoinnum() { return coinnum; }

    public void setCoinnum(String coinnum) { this.coinnum = coinnum; }

    public String getPosition() { return position; }

    public void setPosition(String position) { this.position = position; }

}
