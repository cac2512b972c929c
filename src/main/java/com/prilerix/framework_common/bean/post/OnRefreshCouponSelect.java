/*
 * Pairs a huid string with a selection flag, both public and set together by the only constructor.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描述    : 刷新选中的优惠劵
 */
public class OnRefreshCouponSelect {

    public OnRefreshCouponSelect(String huid, boolean isSelected) {
        this.huid = huid;
        this.isSelected = isSelected;
    }

    public String huid;
    public boolean isSelected;
}
