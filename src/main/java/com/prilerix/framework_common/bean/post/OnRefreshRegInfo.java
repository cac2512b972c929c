package com.prilerix.framework_common.bean.post;

/**
 * 描述       :刷新导诊信息
 */
public class OnRefreshRegInfo {
}
