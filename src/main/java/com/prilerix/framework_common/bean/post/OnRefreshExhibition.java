/*
 * Holds two public flags; neither constructor sets isDetection, so it stays false unless assigned
 * directly.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 展厅模式进行展厅心电检测页面
 */
public class OnRefreshExhibition {


    public boolean isExhibition;
    public boolean isDetection;

    public OnRefreshExhibition(boolean isExhibition) {
        this.isExhibition = isExhibition;
    }

    public OnRefreshExhibition() {

    }

}
