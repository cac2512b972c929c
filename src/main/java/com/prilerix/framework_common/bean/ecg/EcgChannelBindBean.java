/*
 * Describes how a user was bound to an ECG through a channel: bind type, creation time, the ECG,
 * openid, phone, social info and user huid, all with plain accessors.
 */
package com.prilerix.framework_common.bean.ecg;

import com.prilerix.framework_common.bean.common.WechatInfoBean;

public class EcgChannelBindBean {

    /**
     * Stored as a String; nothing in this class converts it to or from the nested BIND_TYPE enum,
     * so callers must compare against BIND_TYPE names themselves.
     */
    private String bind_type;
    private String create_time;
    private RealmPatientEcgObject ecg;
    private String openid;
    private String phone;
    private WechatInfoBean social_info;
    private String user_huid;

    public String getBind_type() {
        return bind_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public RealmPatientEcgObject getEcg() {
        return ecg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public WechatInfoBean getSocial_info() {
        return social_info;
    }

    public String getUser_huid() {
        return user_huid;
    }

    public void setBind_type(String bind_type) {
        this.bind_type = bind_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEcg(RealmPatientEcgObject ecg) {
        this.ecg = ecg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSocial_info(WechatInfoBean social_info) {
        this.social_info = social_info;
    }

    public void setUser_huid(String user_huid) {
        this.user_huid = user_huid;
    }

    /**
     * The two binding channels; name() gives the upper-case text PHONE or WECHAT.
     */
    public enum BIND_TYPE {
        PHONE, WECHAT;
    }
}
