/*
 * Rental payment screen that starts balance payment as soon as the parent onCreate returns.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class PayRentEquipDialogActivity extends PayRentEquipActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    payByBalance();

  }
}
