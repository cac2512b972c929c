/*
 * Carries a type string, stored unchanged and not validated against any set of values.
 */
package com.prilerix.framework_common.bean.post;

/**
 * Description : 聊天状态发生改变
 */

public class OnUpdateChatStatus {

    public OnUpdateChatStatus(String type) {
        this.type = type;
    }
    public String type;
}
