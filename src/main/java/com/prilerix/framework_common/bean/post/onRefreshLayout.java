/*
 * Stores a message id and an isFinish flag; the constructor's msgID parameter fills the msgId
 * field.
 */
package com.prilerix.framework_common.bean.post;

/**
 * @desc : 登录刷新
 */

public class onRefreshLayout {

    public onRefreshLayout(String msgID, boolean isFinish) {
        this.msgId = msgID;
        this.isFinish = isFinish;
    }

    public String msgId;
    public boolean isFinish;
}
