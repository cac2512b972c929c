package com.prilerix.framework_common.bean.patient.push;

/**
 * Description: 消息推送类型枚举类
 */

public enum PushTypeEnum {
    //聊天推送
    CHAT,
    //心电推送
    ECG,
    /**
     * No comment in the source explains GREEN or INVALID.
     */
    GREEN,
    INVALID
}
