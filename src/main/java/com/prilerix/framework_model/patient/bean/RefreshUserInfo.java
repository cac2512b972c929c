/*
 * Event object that only carries a flag telling whether user info should be refreshed.
 */
package com.prilerix.framework_model.patient.bean;

public class RefreshUserInfo {
    public boolean refresh;

    public RefreshUserInfo(boolean refresh) {
        this.refresh = refresh;
    }
}
