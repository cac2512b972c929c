package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 刷新患者标签
 */
public class OnRefreshPatientTag {
}
