package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 流式调用流转至设备
 */
public class OnRefreshEquip {
}
