/*
 * Holds an isFinish flag that the no-argument constructor leaves false.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshICD {

    public OnRefreshICD() {
    }

    public OnRefreshICD(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish;
}
