package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 刷新关注列表
 */
public class OnRefreshCare {
}
