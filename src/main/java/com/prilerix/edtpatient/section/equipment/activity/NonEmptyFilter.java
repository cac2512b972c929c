/*
 * Acts as an Rx filter predicate that ignores its Integer input. An item passes only while the
 * pay-success activity's qrCode string is non-empty; a null or empty string blocks it.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.text.TextUtils;

import rx.functions.Func1;

class NonEmptyFilter implements Func1<Integer, Boolean> {
    final EquipPaySuccessActivity activity;

    NonEmptyFilter(EquipPaySuccessActivity equipPaySuccessActivity) {
        this.activity = equipPaySuccessActivity;
    }

    @Override
    public Boolean call(Integer num) {
        return !TextUtils.isEmpty(this.activity.qrCode);
    }
}
