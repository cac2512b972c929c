/*
 * Receives WeChat payment results through the application's shared IWXAPI and reports them as a
 * ToggleState on EventBus. onCreate and onNewIntent pass the intent to handleIntent, which calls
 * back onResp. The activity shows an empty layout and finishes once the state is posted.
 */
package com.prilerix.edtpatient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ToggleState;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        api = EhcPatientApplication.getInstance().getWxApi();
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("test", "wx 启动了");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent consistent with the intent handled next when the activity is reused.
        setIntent(intent);
        try {
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("test", "onPayFinish, errCode = " + baseResp.errCode);
        ToggleState state = new ToggleState();
        // enabled is set only when errCode is 0 (ERR_OK); cancel, failure and every other non-zero
        // code post the state with enabled left as constructed.
        if (baseResp.errCode == 0) {
            state.enabled = true;
        }
        EventBus.getDefault().post(state);
        finish();
    }


}
