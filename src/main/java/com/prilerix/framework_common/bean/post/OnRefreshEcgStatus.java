/*
 * Wraps one public int status passed to the sole constructor; the value is not checked.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshEcgStatus {

    public OnRefreshEcgStatus(int status) {
        this.status = status;
    }

    public int status;
}
