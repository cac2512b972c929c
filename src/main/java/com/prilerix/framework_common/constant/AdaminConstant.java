/*
 * String keys for admin functions, each value spelled exactly as its constant name, with the
 * trailing Chinese comment naming the function it stands for. Because this is an interface, every
 * field is implicitly public static final. Any class can read the keys qualified, or implement the
 * interface and use them unqualified. Since each value matches its name, a stored or received key
 * maps straight back to the constant.
 */
package com.prilerix.framework_common.constant;

public interface AdaminConstant {

    String ADMIN_DOCTOR = "ADMIN_DOCTOR";//医院医生
    String ADMIN_DOCTOR_AUDIT = "ADMIN_DOCTOR_AUDIT";//工作室医生
    String ADMIN_GREEN_GUIDER = "ADMIN_GREEN_GUIDER";//健康管家
    String ADMIN_PATIENT = "ADMIN_PATIENT";//患者
    String ADMIN_HARDWARE = "ADMIN_HARDWARE";//硬件
    String ADMIN_HARDWARE_LEASE = "ADMIN_HARDWARE_LEASE";//硬件租赁
    String ADMIN_HARDWARE_RENT = "ADMIN_HARDWARE_RENT";//硬件出租
    String ADMIN_SCHEDULE = "ADMIN_SCHEDULE";//排班
    String ADMIN_CHANNEL = "ADMIN_CHANNEL";//渠道
    String ADMIN_COMMISSION = "ADMIN_COMMISSION";//天狗
    String ADMIN_CLINIC = "ADMIN_CLINIC";//门诊
    String ADMIN_COUPON = "ADMIN_COUPON";//优惠券
    String ADMIN_COUPON_EDIT = "ADMIN_COUPON_EDIT";//优惠券管理
    String ADMIN_TEAM = "ADMIN_TEAM";//团队
    String ADMIN_CHAT = "ADMIN_CHAT";//文本问诊
    String ADMIN_VCHAT = "ADMIN_VCHAT";//视频问诊

    String ADMIN_READ = "ADMIN_READ";//医生收益
    String ADMIN_INCOME = "ADMIN_INCOME";//平台收益

    String ADMIN_SERVICE_AUDIT = "ADMIN_SERVICE_AUDIT";//服务费审核
    String ADMIN_CASH = "ADMIN_CASH";//提现申请

    String ADMIN_SCREEN = "ADMIN_SCREEN";//大屏展示

    String ADMIN_GREEN_CITY = "ADMIN_GREEN_CITY";//城市经理/经纪人
    String ADMIN_GREEN_HOSPITAL = "ADMIN_GREEN_HOSPITAL";//医院经纪人
    String ADMIN_GREEN_ORDER = "ADMIN_GREEN_ORDER";//订单


}
