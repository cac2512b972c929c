/*
 * Wraps one public boolean, isShow, which the only constructor requires.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshEcgIcon {
    public OnRefreshEcgIcon(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow;
}
