/*
 * Coupon model that extends CouponsModel with a display title, sender details, a reason and
 * usability flags. isTimesCoupon combines two inherited values, daily_reuse and coupon_type. Java
 * serialization writes every non-transient field, so SenderBean also implements Serializable.
 */
package com.prilerix.framework_model.patient.bean;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponsBean extends CouponsModel implements Serializable{
    public String titleText;


    public static class SenderBean implements Serializable{

        @SerializedName("huid")
        private String huidX;
        private String name;

        public String getHuidX() {
            return huidX;
        }

        public String getName() {
            return name;
        }

        public void setHuidX(String huidX) {
            this.huidX = huidX;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private String reason;
    private SenderBean sender;
    private String sender_huid;
    private String team_huid;
    private boolean usable;
    private boolean used;

    public String getReason() {
        return reason;
    }

    public SenderBean getSender() {
        return sender;
    }

    public String getSender_huid() {
        return sender_huid;
    }

    public String getTeam_huid() {
        return team_huid;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isUsable() {
        return usable;
    }

    public boolean isUsed() {
        return used;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }

    public void setSender_huid(String sender_huid) {
        this.sender_huid = sender_huid;
    }

    public void setTeam_huid(String team_huid) {
        this.team_huid = team_huid;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    // 次数券: daily_reuse 不小于 0 且类型为 TIME
    public boolean isTimesCoupon() {
        // For example, daily_reuse 0 with type "TIME" gives true, and -1 gives false. A null type
        // gives false, because TextUtils.equals accepts null.
        return this.getDaily_reuse() >= 0 && TextUtils.equals(getCoupon_type(), "TIME");
    }
}
