/*
 * Carries five string fields for a detection device: firmware version, manufacturer identifier,
 * working mode, serial number and type. Each has a getter and setter that do no validation, and
 * the class is Serializable with no behaviour beyond storing and returning these values.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

/**
 * 检测设备实体
 */
public class DetectDevEntity implements Serializable {

    /**
     * Java serialization checks this value against serialized data, so altering it breaks reading
     * instances written before the change.
     */
    private static final long serialVersionUID = -8801883326666137952L;
    /**
     * 设备固件版本
     */
    private String devfwver;
    /**
     * 设备制造商标识
     */
    private String devmanuid;
    /**
     * 设备工作模式
     */
    private String devmode;
    /**
     * 设备SN
     */
    private String devsn;
    /**
     * 设备类型
     */
    private String devtype;

    public String getDevfwver() {
        return devfwver;
    }

    public String getDevmanuid() {
        return devmanuid;
    }

    public String getDevmode() {
        return devmode;
    }

    public String getDevsn() {
        return devsn;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevfwver(String devfwver) {
        this.devfwver = devfwver;
    }

    public void setDevmanuid(String devmanuid) {
        this.devmanuid = devmanuid;
    }

    public void setDevmode(String devmode) {
        this.devmode = devmode;
    }

    public void setDevsn(String devsn) {
        this.devsn = devsn;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

}
