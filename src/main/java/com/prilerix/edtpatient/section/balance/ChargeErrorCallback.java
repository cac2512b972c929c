/*
 * A stateless Func2 shared through INSTANCE: it passes each error and its count to
 * AccountChargeActivity.handleChargeError and returns the count unchanged.
 */
package com.prilerix.edtpatient.section.balance;

public final class ChargeErrorCallback implements rx.functions.Func2<Throwable, Integer, Integer> {
    public static final ChargeErrorCallback INSTANCE = new ChargeErrorCallback();

    private ChargeErrorCallback() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer count) {
        AccountChargeActivity.handleChargeError(throwable, count);
        return count;
    }
}
