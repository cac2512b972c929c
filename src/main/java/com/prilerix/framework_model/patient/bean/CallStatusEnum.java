package com.prilerix.framework_model.patient.bean;

/**
 * 急救订单状态
 * <p/>
 * 订单状态：
 * a) REQUESTED：请求，表示急救请求发起
 * b) SUBMITTED：已提交，表示急救请求已提交，等待派发队伍
 * c) ONGOING：进行中，表示救护车出车、抵达或结束清理时途中状态
 * d) DISPATCHING：派发中，表示派发救护车
 * e) ARRIVED：已到达，表示救护车已到达目的地
 * f) SUCCEED：成功，表示救护车成功完成任务
 * g) RESCUE_CANCELLED：抢救取消，表示在急救完成前患者主动取消订单
 * h) ORDER_CANCELLED：订单取消，表示在急救完成后患者主动取消订单
 * i) FINISHED：完成
 * j) FAILED：失败，表示急救派车失败或急救请求有误
 * k) DUPLICATED：已重复，表示急救请求重复
 * l) UNKNOWN：未知，表示其它状态
 */
public enum CallStatusEnum {
    REQUESTED("REQUESTED"),
    SUBMITTED("SUBMITTED"),
    ONGOING("ONGOING"),
    DISPATCHING("DISPATCHING"),
    ARRIVED("ARRIVED"),
    SUCCEED("SUCCEED"),
    RESCUE_CANCELLED("RESCUE_CANCELLED"),
    ORDER_CANCELLED("ORDER_CANCELLED"),
    FINISHED("FINISHED"),
    FAILED("FAILED"),
    DUPLICATED("DUPLICATED"),
    UNKNOWN("UNKNOWN");

    /**
     * mName always equals the constant name and has no getter, so only this enum can read it.
     */
    private String mName;

    CallStatusEnum(String name) {
        this.mName = name;
    }
}
