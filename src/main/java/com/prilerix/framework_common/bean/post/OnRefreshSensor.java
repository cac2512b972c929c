package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 刷新血压
 */
public class OnRefreshSensor {
}
