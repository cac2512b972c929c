/*
 * Opens the chat payment screen and calls payByBalance right after the inherited onCreate, so
 * balance payment starts at once.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class PayChatDialogActivity extends PayChatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payByBalance();
    }
}
