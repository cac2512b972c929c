package com.prilerix.framework_common.bean.post;

/**
 * Description :绿色通道-订单支付完成
 */

public class OnRefresnGreenOrderList {
}
