/*
 * Chat record states, each holding a protocol string equal to its constant name, except INVALID.
 * getValue returns that string, for example "PAID" for PAID.
 */
package com.prilerix.framework_model.patient;

/**
 * 互联网医院 聊天记录的状态
 */

public enum ChatStatusEnum {

    CREATED("CREATED"),
    PAID("PAID"),
    SENT("SENT"),
    ONGOING("ONGOING"),
    FINISHED("FINISHED"),
    /**
     * 主动取消聊天记录
     */
    CANCELED("CANCELED"),
    /**
     * 关闭聊天
     */
    CLOSED("CLOSED"),
    /**
     * 聊天被 “撤回”
     */
    RECALLED("RECALLED"),
    /**
     * 医生拒绝接单，聊天被取消
     */
    REJECTED("REJECTED"),
    /**
     * 因为没有发起聊天支付医生没有收到内容,自主结束订单
     */
    DROPPED("DROPPED"),
    /**
     * 因为医生没有回复自主结束订单
     */
    TERMINATED("TERMINATED"),
    /**
     * 因状态为发送(SENT),且没有医生响应,发起端自主结束订单
     */
    EXHAUSTED("EXHAUSTED"),
    /**
     * 用来区分编码错误.
     * 协议中不会出现该状态
     */
    INVALID("do not appear!!!!!!!!!");


    private String mValue;

    ChatStatusEnum(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Enum constants are single shared instances, so any value stored here would be shared by
     * every user of that constant.
     */
    private String mCurrentChatUser; // 当前聊天 user
}
