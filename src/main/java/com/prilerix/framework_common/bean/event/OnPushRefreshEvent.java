/*
 * Event object that carries a push notification payload, its owner huid and display flags. The
 * flags are public fields set directly, while the payload and the owner go through getters and
 * setters.
 */
package com.prilerix.framework_common.bean.event;

import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;

/**
 * Description:用来发送刷新队列列表的eventbus
 */
public class OnPushRefreshEvent {
    /**
     * The flag starts false, so the unread icon is shown only when a sender sets it.
     */
    public boolean shouldDisplyUnreadIcon = false;
    public String pushType;
    public boolean isRejectPatient;

    public PushExtrasModel getNotificationBean() {
        return mNotificationBean;
    }

    public String getOwnerHuid() {
        return ownerHuid;
    }

    public void setNotificationBean(PushExtrasModel notificationBean) {
        mNotificationBean = notificationBean;
    }

    public void setOwnerHuid(String ownerHuid) {
        this.ownerHuid = ownerHuid;
    }

    /**
     * The payload is null until setNotificationBean is called.
     */
    private PushExtrasModel mNotificationBean;
    private boolean mShouldDisplyUnreadIcon;//小红点

    private String ownerHuid;
}
