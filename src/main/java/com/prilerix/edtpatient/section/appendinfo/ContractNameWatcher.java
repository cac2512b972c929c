package com.prilerix.edtpatient.section.appendinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the contact name: saving is offered only while the name holds text.
 */
class ContractNameWatcher implements TextWatcher {
    final InsertContractActivity activity;

    ContractNameWatcher(InsertContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mBtPSelectSave.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
