/*
 * Describes one leased hardware unit with its order and user. It turns the raw status text into a
 * display label, or into a yes/no check on whether leasing is open. In both, APPLYING is the only
 * status treated as leasable.
 */
package com.prilerix.framework_common.bean.common;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.UserTinyBean;

/**
 * 租赁硬件的Bean
 */
public class HardwareLeaseBean {

    private String create_time;
    private String huid;
    private String hw_type;
    /**
     * Linked order, held exactly as set and never loaded from storage here.
     */
    private OrderBean order;
    private String serialno;
    private String status;
    private String update_time;
    private UserTinyBean user;

    public String getCreate_time() {
        return create_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getHw_type() {
        return hw_type;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Maps status to a Chinese label that also says whether leasing is allowed; any text not
     * listed falls to the default label. status must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public String getRentStatus(){
        switch (status){
            case "CREATED":
                return "未支付(不可租赁)";
            case "APPLYING":
                return "已支付(可租赁)";
            case "CANCELED":
                return "已取消(不可租赁)";
            case "CLOSE":
                return "已关闭(不可租赁)";
            case "DELIVERED":
                return "已分发(不可租赁)";
            case "RETURNED":
                return "已回收(不可租赁)";
            default:
                return "状态不明(不可租赁)";
        }
    }

    public String getSerialno() {
        return serialno;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Exact, case-sensitive match on APPLYING. A null or empty status gives false instead of
     * throwing.
     */
    public boolean isApplying() {
        return !TextUtils.isEmpty(status) && TextUtils.equals(status,"APPLYING");
    }

    public String getUpdate_time() {
        return update_time;
    }

    public UserTinyBean getUser() {
        return user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setHw_type(String hw_type) {
        this.hw_type = hw_type;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser(UserTinyBean user) {
        this.user = user;
    }



}
