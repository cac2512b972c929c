package com.prilerix.framework_common.bean.post;

/**
 * 描   述    : 刷新子账户列表
 */
public class OnRefreshUser {
}
