/*
 * Telecom variant of the append-info flow, with a nickname-aware first fragment. submitInfo sends
 * the collected profile as a map through TelecomService. On success, AppendInfoSubmitCallback
 * calls registerInfo with a RegBean built alongside the map. Success of that registration moves
 * the user to the main screen.
 */
package com.prilerix.edtpatient.section.dianxin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.edtpatient.section.dianxin.fragment.NicknameAppendFragment;
import com.prilerix.edtpatient.section.dianxin.telecom.TelecomService;
import com.prilerix.framework_common.bean.equipment.RegBean;

import java.util.HashMap;
import java.util.Map;

public class TeleAppendInfoActivity extends AppendInfoActivity {

    @Override
    protected void createFirstFragment() {
        firstFragment = new NicknameAppendFragment();
    }

    @Override
    protected void submitInfo(boolean withExtra) {
        // 构造参数
        Map<String, String> map = new HashMap<>();
        // An empty name is left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("sex", sex);
        // Only a birth year is collected, so the date is fixed to January 1 of that year; for
        // example, 1990 becomes 1990-01-01.
        map.put("age", birthYear + "-01-01");
        // Height and weight are sent only when withExtra is false, in the map and in the RegBean
        // alike.
        if (!withExtra) {
            map.put("height", "" + height);
            map.put("weight", "" + weight);
        }

        final RegBean regBean = new RegBean();
        // The RegBean name takes extraInfo, the nickname stored by NicknameAppendFragment, not the
        // name put in the map.
        regBean.name = extraInfo;
        regBean.birthday = birthYear + "-01-01";
        if (!withExtra) {
            regBean.height = height;
            regBean.weight = weight;
        }
        regBean.sex = sex;

        new TelecomService(mContext).requestRaw(map, new AppendInfoSubmitCallback(this, regBean));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeleAppendInfoActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
    }

    void registerInfo(RegBean data) {
        new TelecomService(mContext).registerPatient(data, new AppendInfoDoneCallback(this));
    }
}
