package com.prilerix.framework_common.bean.post;

/**
 * Description : 绿通计划支付结果（支付成功）
 */

public class onRefreshGreenPay {
}
