/*
 * Opens the emergency payment screen and calls payByBalance right after the inherited onCreate, so
 * balance payment starts immediately.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class PayIceDialogActivity extends PayIceActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payByBalance();
    }
}
