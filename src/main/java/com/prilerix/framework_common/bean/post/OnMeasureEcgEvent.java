package com.prilerix.framework_common.bean.post;

/**
 * Description :ecg填写完成后重新测量
 *
 */

public class OnMeasureEcgEvent {
}
