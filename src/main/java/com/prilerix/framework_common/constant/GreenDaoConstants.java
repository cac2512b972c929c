/*
 * Holds three visit-type strings, each GREEN_ plus a suffix; compare them with equals, not ==.
 */
package com.prilerix.framework_common.constant;

/**
 * 签约就诊类型常量
 */
public class GreenDaoConstants {
    /**
     * in 型签约
     */
    public static final String VISIT_TYPE_IN = "GREEN_IN";
    public static final String VISIT_TYPE_OUT = "GREEN_OUT";
    public static final String VISIT_TYPE_SURGERY = "GREEN_SURGERY";
}
