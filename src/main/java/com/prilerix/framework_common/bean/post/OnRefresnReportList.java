package com.prilerix.framework_common.bean.post;

/**
 * Description : 绿色通道-完成报告
 */

public class OnRefresnReportList {
}
