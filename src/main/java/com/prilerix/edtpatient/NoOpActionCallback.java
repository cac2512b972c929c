/*
 * Implements d_2.a_2 with an a() that does nothing, keeping a reference to the main activity.
 */
package com.prilerix.edtpatient;

import a.d.a.a.d_2;

class NoOpActionCallback implements d_2.a_2 {
    final BaseMainActivity activity;

    NoOpActionCallback(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
