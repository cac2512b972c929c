/*
 * Telecom variant of the editable patient info screen. It loads the full patient detail into the
 * fields and shows the nickname row. Edits are saved through TelecomService, and the success
 * callback passes the sex code, nickname and birth date to updatePatientInfo.
 */
package com.prilerix.edtpatient.section.dianxin;

import android.view.View;

import com.prilerix.edtpatient.section.appendinfo.MyEditableInfoDetailActivity;
import com.prilerix.edtpatient.ui.patient.PatientDetailFetcher;
import com.prilerix.edtpatient.section.dianxin.telecom.TelecomService;

import java.util.HashMap;
import java.util.Map;

public class TeleMyEditableInfoDetailActivity extends MyEditableInfoDetailActivity {

    @Override
    protected void loadUserInfo() {
        new PatientDetailFetcher(mContext).fetchDetail("full", true,
                new EditableInfoCallback(this));
    }

    @Override
    protected void submitPatientInfo() {
        String sexStr;
        String infoSexStr = mEtAppinfoSelectsex.getText().toString().trim();
        // Only the exact text 男 maps to M; any other text, including an empty selection, maps to
        // F.
        if ("男".equals(infoSexStr)) {
            sexStr = "M";
        } else {
            sexStr = "F";
        }
        final String name = mEtAppinfoName.getText().toString().trim();
        // The nickname is not put in the map; it only travels to the callback.
        final String nname = mEtAppinfoNickname.getText().toString().trim();
        final String birth = mEtAppinfoSelectbirthdate.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("sex", sexStr);
        // The age key carries the birth date text as entered.
        map.put("age", birth);
        map.put("weight", weight);
        map.put("height", height);

        new TelecomService(mContext).requestRaw(map,
                new EditableInfoSaveCallback(this, sexStr, nname, birth));
    }

    @Override
    protected void initView() {
        super.initView();
        mLlNickname.setVisibility(View.VISIBLE);
    }
}
