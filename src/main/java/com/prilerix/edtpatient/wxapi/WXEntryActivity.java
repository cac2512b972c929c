/*
 * Receives callbacks from the WeChat SDK and turns them into app actions. onCreate and onNewIntent
 * both hand the launching intent to the application's shared IWXAPI, which calls back onReq or
 * onResp on this activity. onResp sorts a response first by its transaction string and then by its
 * type. Share results show a toast, and a response that is neither a share nor the mini program
 * type is treated as a login result and posted on EventBus. The activity finishes after handling
 * each response.
 */
package com.prilerix.edtpatient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.post.OnRefreshWXLogin;
import com.prilerix.framework_common.util.UiHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IWXAPI comes from the application object rather than being created here, so this
        // activity uses whatever setup that instance already holds.
        api = EhcPatientApplication.getInstance().getWxApi();
        try {
            // An exception from handleIntent is only printed, so no callback runs and the activity
            // stays open.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("test", "wx 启动了");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handled, since a reused instance
        // would otherwise still return the intent it was first started with.
        setIntent(intent);
        try {
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("TAG", "basereq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A share is recognised only by its transaction string containing text, image or
        // share_url, so the sending side has to tag its requests that way; a null or empty
        // transaction goes straight to the type check.
        if (!TextUtils.isEmpty(baseResp.transaction)
                && (baseResp.transaction.contains("text") || baseResp.transaction.contains("image")
                || baseResp.transaction.contains("share_url"))) {   //微信分享
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UiHelper.showToast(this, "发送取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    UiHelper.showToast(this, "发送拒绝");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    UiHelper.showToast(this, "发送失败");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                // A communication error, success and any code not listed above all show the same
                // generic toast.
                case BaseResp.ErrCode.ERR_OK:
                default:
                    UiHelper.showToast(this, "发送返回");
                    break;
            }
        }else if(baseResp.getType()==19){ //小程序
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
        } else {    //微信登录回调

            // Every remaining response is handled as a login result: its code and state are
            // wrapped in OnRefreshWXLogin and posted, so any EventBus subscriber to that type
            // receives them.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            Log.e("TAG", "Baseresp");
            OnRefreshWXLogin onRefreshWXLogin = new OnRefreshWXLogin(resp.code,resp.state);
            EventBus.getDefault().post(onRefreshWXLogin);

        }
        // Runs for every branch, so this entry screen closes once WeChat has returned a response.
        finish();
    }
}
