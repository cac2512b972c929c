package com.prilerix.framework_common.bean.post;

/**
 * 描述    :刷新收入列表
 */
public class OnRefreshIncome {
}
