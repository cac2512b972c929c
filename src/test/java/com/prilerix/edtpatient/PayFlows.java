package com.prilerix.edtpatient;

import com.dalrelio.patient.LoginFlows;

import java.util.function.BooleanSupplier;

/** What the pay part's tests share: waiting for a condition the app's work brings about. */
public final class PayFlows {

    /** Runs the app's work (LoginFlows.settle) until the condition holds, at most about ten seconds. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 7 && !condition.getAsBoolean(); i++) {
            LoginFlows.settle();
        }
    }

    private PayFlows() {
    }
}
