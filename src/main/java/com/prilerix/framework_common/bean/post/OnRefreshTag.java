/*
 * Holds an isFinish flag; the no-argument constructor leaves it false, the other sets it.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描述       :刷新标签
 */
public class OnRefreshTag {

    public OnRefreshTag() {

    }

    public OnRefreshTag(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish;
}
