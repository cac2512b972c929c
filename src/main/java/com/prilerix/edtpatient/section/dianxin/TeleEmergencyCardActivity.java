/*
 * Telecom variant of the emergency card screen. After the base setup, it fetches ICE details on an
 * IO thread and delivers them on the main thread to IceCardCallback.
 */
package com.prilerix.edtpatient.section.dianxin;

import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;

import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;

import rx.android.schedulers.AndroidSchedulers;

public class TeleEmergencyCardActivity extends EmergencyCardActivity {

    @Override
    protected void initData() {
        super.initData();
        mApiService.getIceDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IceCardCallback(this, mContext, false, true));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeleEmergencyCardActivity.class));
    }
}
