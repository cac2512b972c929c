package com.prilerix.edtpatient.section.pay_override;

/**
 * Unlike the other dialog subclasses, this one starts no balance payment on creation.
 */
public class PayVipChatDialogActivity extends PayVipChatActivity {

}
