package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 刷新卡片列表
 */
public class OnRefreshCard {
}
