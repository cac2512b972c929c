/*
 * Holds a visit's raw status string and creation time, and turns the status into a VisitStatusEnum
 * and then into display text. getStatusText calls getVisitStatusEnum, which parses the string once
 * with valueOf and caches the result in mVisitStatusEnum. A parse failure is caught in
 * getStatusText and becomes the default text, so callers of getStatusText never see the exception.
 */
package com.prilerix.framework_common.bean.patient;

public class VisitStatusRespModel {

    private String status;
    private String create_time;


    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * An unknown or null status, or a constant not listed above, yields the default text.
     */
    public String getStatusText() {
        VisitStatusEnum statusEnum;
        try {
            statusEnum = getVisitStatusEnum();
        } catch (IllegalArgumentException | NullPointerException e) {
            return "未知";
        }
        // Each constant maps to its own message. For example, status "RESERVED" parses to RESERVED
        // and returns its text. The default branch only covers enum constants added later without
        // a case here.
        switch (statusEnum) {
            case PAID:
                return "支付成功，等待客服预约挂号";
            case CREATED:
                return "订单已提交，等待客服处理";
            case CONFIRMED:
                return "订单信息已确认，等待付款";
            case RECEIVED:
                return "客服正在处理";
            case REJECTED:
                return "订单信息未能确认，订单已终止";
            case CLOSED:
                return "订单已关闭";
            case CANCELED:
                return "订单已取消";
            case RESERVED:
                return "预约挂号成功";
            case FAILED:
                return "预约挂号失败";
            case FINISHED:
                return "订单已完成";
            case CANCELING:
                return "订单取消中，等待客服审核";
            default:
                return "未知";

        }
    }


    /**
     * Stays null until a parse succeeds, so a failed parse is tried again on the next call.
     */
    private VisitStatusEnum mVisitStatusEnum;

    // Parsed lazily from the status string and cached
    public VisitStatusEnum getVisitStatusEnum() {
        if (mVisitStatusEnum == null) {
            // valueOf needs the exact, case-sensitive constant name: "PAID" works, but "paid"
            // throws IllegalArgumentException, and a null status throws NullPointerException.
            // Either exception leaves the cache null.
            mVisitStatusEnum = VisitStatusEnum.valueOf(getStatus());
        }
        return mVisitStatusEnum;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
