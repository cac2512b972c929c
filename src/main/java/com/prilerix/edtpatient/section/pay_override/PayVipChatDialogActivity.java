package com.prilerix.edtpatient.section.pay_override;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Same flow as PayVipChatActivity, but pays by balance on creation, as the other dialog subclasses do.
 */
public class PayVipChatDialogActivity extends PayVipChatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payByBalance();
    }
}
