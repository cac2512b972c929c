/*
 * Carries the fields ecg_huid, user_huid, bind_type, openid and phone, on top of whatever BaseBean
 * provides. Each accessor reads or writes one field with no validation or conversion.
 */
package com.prilerix.framework_common.bean.patient.bind;

import com.prilerix.framework_common.bean.base.BaseBean;

public class EcgBindBean extends BaseBean {

    private String ecg_huid;
    private String user_huid;
    /**
     * Kept as a free string, and no allowed set of values is enforced here.
     */
    private String bind_type;
    private String openid;
    /**
     * Stored as given, with no format check.
     */
    private String phone;

    public String getBind_type() {
        return bind_type;
    }

    public String getEcg_huid() {
        return ecg_huid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getUser_huid() {
        return user_huid;
    }

    public void setBind_type(String bind_type) {
        this.bind_type = bind_type;
    }

    public void setEcg_huid(String ecg_huid) {
        this.ecg_huid = ecg_huid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_huid(String user_huid) {
        this.user_huid = user_huid;
    }
}
