package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 刷新聊天订单
 */
public class OnRefreshChatStatus {
}
