/*
 * Fixed set of five coupon categories whose constant names are the labels themselves.
 */
package com.prilerix.edtpatient.section.coupons;

public enum CouponCategory {
    人工读图,
    急救服务,
    绿色通道,
    咨询服务,
    产品通用
}
