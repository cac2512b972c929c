/*
 * Telecom variant of the add-emergency-info screen. After the base goNext runs, it also sends the
 * entered card number as id_number through TelecomService. It fills the name field from the real
 * name only.
 */
package com.prilerix.edtpatient.section.dianxin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.section.dianxin.telecom.TelecomService;
import com.prilerix.edtpatient.section.enmergency.AddEnmergencyInfoActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import java.util.HashMap;
import java.util.Map;

public class TeleAddEmergencyInfoActivity extends AddEnmergencyInfoActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeleAddEmergencyInfoActivity.class));
    }

    @Override
    protected void goNext() {
        // The base step runs first, then the telecom request is sent; its success reply has no
        // effect.
        super.goNext();
        Map<String, String> map = new HashMap<>();
        map.put("id_number", mTvEnmergencyCardnumber.getText().toString().trim());

        new TelecomService(mContext).requestRaw(map, new AddEmergencyInfoCallback(this));
    }

    @Override
    protected void fillName(EhPatientDetail ehPatientDetail) {
        // An empty real name leaves the name field as it was.
        if (!TextUtils.isEmpty(ehPatientDetail.getReal_name())) {
            mTvEnmergencyName.setText(ehPatientDetail.getReal_name());
        }
    }
}
