package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 刷新医生页面
 */
public class OnRefreshDoctor {
}
