/*
 * Carries a color string passed through unchanged; nothing checks its format or null.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描述    :刷新待处理颜色
 */
public class OnRefreshStatusColor {

    public OnRefreshStatusColor(String color) {
        this.color = color;
    }

    public String color;
}
