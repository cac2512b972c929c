package com.prilerix.edtpatient.section.appendinfo;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the door (detail) field: any change marks the address as edited.
 */
class AddressTextWatcher implements TextWatcher {
    final InsertAddressActivity activity;

    AddressTextWatcher(InsertAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.textEdited = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
