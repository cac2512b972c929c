/*
 * Text watcher on the person-doctor search field that reloads the list from offset 0 on every
 * change. refreshDoctors reads the trimmed field text itself, so the changed characters passed in
 * are unused.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class DoctorSearchWatcher implements TextWatcher {
    final PersonDoctorFragment fragment;

    DoctorSearchWatcher(PersonDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.refreshDoctors();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do Nothing
    }
}
