/*
 * Holds message action names as strings and message kinds as int codes 1 to 5, one per kind.
 */
package com.prilerix.framework_common.constant;

/**
 * 消息相关常量
 */
public class MsgConstant {

    public static final String ACTION_SEND = "send";
    public static final String ACTION_RECALL = "recall";

    public static final int ACTION = 1;
    public static final int TXT = 2;
    public static final int ECG = 3;
    public static final int IMAGE = 4;
    public static final int AUDIO = 5;
}
