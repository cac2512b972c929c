package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 关闭activity
 */
public class OnCloseActivityEvent {
}
