package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 退出
 */
public class OnLogoutEvent {
}
