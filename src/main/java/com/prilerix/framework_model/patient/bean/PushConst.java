/*
 * Holds shared string and int constants for push handling: category tags, intent extra keys and
 * two coupon source codes. COUPONS and TRADE hold the same string, so a comparison against one
 * also matches the other.
 */
package com.prilerix.framework_model.patient.bean;

public interface PushConst {

    static final String GREEN = "GREEN";
    static final String FOLLOW = "FOLLOW";          //关怀续购通知
    static final String CARE = "CARE";              //定时关怀推送
    static final String COUPONS = "TRADE";           //优惠券来了
    static final String SHOP = "SHOP";           //购物相关
    static final String ECG = "ECG";           //心电相关

    final static String HEALTH_GUARD = "HEALTH_GUARD";          //健康管家通知
    final static String TRADE = "TRADE";  //服务通知
    final static String CHAT = "CHAT";         //聊天通知
    final static String SYSTEM = "SYSTEM";          //系统通知
    static final String ICE = "ICE";

    /**
     * Intent extra keys are read by whatever screen a push or intent opens.
     */
    public final static String CHAT_NAME = "chatName";  //intent 跳过来需要的

    public final static String NOTE_TYPE_TITLE = "note_type";
    public final static String PDF_FROM_SDCARD_TITLE = "pdfFromSdCard";
    public final static String PUSH_ECG_NAME = "ecgHuid";       //push 点进来时传递心电 huid 的 key

    /**
     * Coupon source codes: the system sends 601 and a doctor sends 602.
     */
    int COUPON_SYSTEM_SEND = 601;
    int COUPON_DOCTOR_SEND = 602;
}
