/*
 * Holds one public isRegister flag, required by the only constructor; there is no default
 * constructor.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 检测禾连是否断开
 */

public class OnRefreshSensorStatus {
    public OnRefreshSensorStatus(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public boolean isRegister;
}
