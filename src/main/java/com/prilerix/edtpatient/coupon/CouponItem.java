package com.prilerix.edtpatient.coupon;

import com.prilerix.framework_common.bean.admin.CouponWrapperBean;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.io.Serializable;

/**
 * The coupon a checkout carries (extra "coupon"): the server's coupon and its display name, type
 * label and colour, which CouponWrapperBean derives from the coupon's scope.
 */
public class CouponItem implements Serializable {
    public CouponsBean coupon;

    public CouponItem(CouponsBean coupon) {
        this.coupon = coupon;
    }

    public String getName() {
        return new CouponWrapperBean(coupon).getTagText();
    }

    public String getTypeLabel() {
        return new CouponWrapperBean(coupon).getTitleText();
    }

    public String getColor() {
        return new CouponWrapperBean(coupon).getBackgroundColor();
    }
}
