/*
 * Service status strings, each value spelled as its constant's suffix, with the trailing comments
 * giving the Chinese label.
 */
package com.prilerix.framework_common.constant;

public class EdtConstant {

    public static final String SRV_STATUS_ARRIVED = "ARRIVED"; //到达
    public static final String SRV_STATUS_DISPATCHING = "DISPATCHING"; //调度中
    public static final String SRV_STATUS_SUBMITTED = "SUBMITTED"; //已申请
    public static final String SRV_STATUS_REQUESTED = "REQUESTED"; //计划中
    public static final String SRV_STATUS_ONGOING = "ONGOING"; //进行中
}
