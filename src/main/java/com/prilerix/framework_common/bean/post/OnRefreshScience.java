/*
 * Holds an isFinish flag; the no-argument constructor leaves it false.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshScience {

    public OnRefreshScience() {
    }

    public OnRefreshScience(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish;
}
