/*
 * Push payload that adds a chat remark name to the base fields.
 */
package com.prilerix.framework_common.bean.patient.push;

/**
 * Description: 聊天推送
 */
public class ChatPushModel extends BasePushModel {
    public String chat_name;//聊天备注名称
}
