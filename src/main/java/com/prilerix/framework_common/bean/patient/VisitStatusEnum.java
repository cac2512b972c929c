package com.prilerix.framework_common.bean.patient;

/**
 * Every constant's string equals its own name, so a status string maps straight to a constant
 * through valueOf.
 */
public enum VisitStatusEnum {
    PAID("PAID"),    // 已支付
    CREATED("CREATED"),   // 已下单
    CONFIRMED("CONFIRMED"), // 已确认
    RECEIVED("RECEIVED"),  // 已接单
    REJECTED("REJECTED"),  // 已拒单
    CLOSED("CLOSED"),    // 已关闭
    CANCELED("CANCELED"), // 已取消
    RESERVED("RESERVED"), // 已预约
    FAILED("FAILED"),    // 预约失败
    FINISHED("FINISHED"),  // 已完成
    CANCELING("CANCELING"); // 取消中

    private String mName;

    VisitStatusEnum(String name) {
        mName = name;
    }
}
