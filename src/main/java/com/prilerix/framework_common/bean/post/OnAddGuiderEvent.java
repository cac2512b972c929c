/*
 * Carries no data, so only its class conveys meaning to receivers.
 */
package com.prilerix.framework_common.bean.post;

/**
 * Description : 创建管家成功，增加订单到列表中
 */

public class OnAddGuiderEvent {

    public OnAddGuiderEvent() {
    }
}
