/*
 * Reuses the address-entry screen as a picker. startWithAddress launches it for a result with the
 * address and a detail type as extras, and saveAddress returns the inherited position under
 * "address" with RESULT_OK and then finishes.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.app.Activity;
import android.content.Intent;

import com.prilerix.framework_model.patient.bean.AdressBean;

public class SelectAddressActivity extends AddAddressActivity {

    public static void startWithAddress(Activity mActivity, AdressBean address, String addressDetailType, int requestCode) {
        Intent intent = new Intent(mActivity, SelectAddressActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("adressDetailType", addressDetailType);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void saveAddress() {
        Intent intent = new Intent();
        intent.putExtra("address", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
