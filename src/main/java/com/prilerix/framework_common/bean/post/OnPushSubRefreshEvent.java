/*
 * Carries one public flag, shouldDisplyUnreadIcon; the no-argument constructor leaves it false and
 * the other sets it directly.
 */
package com.prilerix.framework_common.bean.post;

/**
 * Description : 订阅推送变化
 *
 * @param shouldDisplyUnreadIcon 右侧未读红点消失
 */

public class OnPushSubRefreshEvent {

    public OnPushSubRefreshEvent() {
    }

    public boolean shouldDisplyUnreadIcon;

    public OnPushSubRefreshEvent(boolean shouldDisplyUnreadIcon) {
        this.shouldDisplyUnreadIcon = shouldDisplyUnreadIcon;
    }

}
