/*
 * Holds a visit record with times, identity fields, an OrderBean and a nested UserBean that holds
 * only huid and username. The status is not a field of its own: getVisitStatusEnum reads it from
 * the order's status, parses it into VisitStatusEnum and caches it, and getStateText maps that
 * constant to display text. Unlike IceCallModel, this class is not Serializable.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.patient.VisitStatusEnum;

public class IceDetailModel {

    private String create_time;
    private String end_time;
    private String huid;
    private String idcard_num;
    private String mobile;
    private String name;
    private String pmid;
    private String start_time;
    private OrderBean order;
    private UserBean user;
    private VisitStatusEnum mVisitStatusEnum;

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getIdcard_num() {
        return idcard_num;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getPmid() {
        return pmid;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStateText() {
        // Any constant not listed here gets the unknown text from the default branch, and so does
        // a missing order or a missing or unmatched status.
        VisitStatusEnum status;
        try {
            status = getVisitStatusEnum();
        } catch (IllegalArgumentException | NullPointerException e) {
            return "未知";
        }
        // Example: an order status of PAID parses to PAID and yields that case's text. A
        // lower-case status such as paid fails valueOf and yields the unknown text through the
        // catch above.
        switch (status) {
            case PAID:
                return "已支付";
            case CANCELED:
                return "已取消";
            case CREATED:
                return "待处理";
            case FAILED:
                return "急诊失败";
            case FINISHED:
                return "已完成";
            case CANCELING:
                return "取消中";
            default:
                return "未知";
        }
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Called directly, outside getStateText, this throws NullPointerException when order or its
     * status is null, and IllegalArgumentException when the status matches no constant. The first
     * successful parse is cached, and setOrder does not clear it, so replacing the order
     * afterwards leaves the old constant in place.
     */
    public VisitStatusEnum getVisitStatusEnum() {
        if(mVisitStatusEnum == null){
            mVisitStatusEnum = VisitStatusEnum.valueOf(getOrder().getOrder_status());
        }
        return mVisitStatusEnum;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIdcard_num(String idcard_num) {
        this.idcard_num = idcard_num;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Separate from IceCallModel.UserBean despite the same name; this one holds just two strings
     * and is not Serializable.
     */
    public static class UserBean {

        private String huid;
        private String username;

        public String getHuid() {
            return huid;
        }

        public String getUsername() {
            return username;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
