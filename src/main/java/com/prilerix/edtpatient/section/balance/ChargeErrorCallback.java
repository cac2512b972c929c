package com.prilerix.edtpatient.section.balance;

/**
 * A single shared instance forwards each error and attempt count to
 * AccountChargeActivity.handleChargeError.
 */
public final class ChargeErrorCallback implements l.b.p {
    public static final ChargeErrorCallback INSTANCE = new ChargeErrorCallback();

    private ChargeErrorCallback() {
    }

    @Override
    public final Object a(Object error, Object attempt) {
        Throwable throwable = (Throwable) error;
        Integer count = (Integer) attempt;
        AccountChargeActivity.handleChargeError(throwable, count);
        // The attempt count is returned unchanged.
        return count;
    }
}
