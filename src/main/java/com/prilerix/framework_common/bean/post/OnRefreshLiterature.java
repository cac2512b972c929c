package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 刷新字典
 */
public class OnRefreshLiterature {
}
