package com.prilerix.framework_common.bean.post;

/**
 * 描述       : 刷新关闭视频页面
 */
public class OnFinishVideo {
}
