package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 通知sensor检测单次心电机状态的
 */
public class OnRefreshSingleEcg {
}
