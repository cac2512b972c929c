package com.prilerix.edtpatient.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.bean.post.OnRefreshWXLogin;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: WeChat's answers handed to the entry screens are passed on as events. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(OnRefreshWXLogin login) {
        events.add(login);
    }

    @Subscribe
    public void onEvent(ToggleState state) {
        events.add(state);
    }

    /** The intent the WeChat app sends back to the calling app: the response plus its checksum. */
    private static Intent fromWeChat(Class<?> screen, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=wx";
        int sdkVersion = 0x27000D00;
        return new Intent().setClassName("com.dalrelio.patient", screen.getName())
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    @Test
    public void loginCodeIsPassedOnAndAnUnpaidPaymentLeavesTheToggleOff() {
        EventBus.getDefault().register(this);
        try {
            SendAuth.Resp login = new SendAuth.Resp();
            login.code = "wx-code-1";
            login.state = "bind";
            login.errCode = BaseResp.ErrCode.ERR_OK;
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, login)).setup().get();
            assertTrue(entry.isFinishing());

            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, pay)).setup().get();
            assertTrue(payEntry.isFinishing());

            assertEquals(2, events.size());
            assertEquals("wx-code-1", ((OnRefreshWXLogin) events.get(0)).code);
            assertFalse(((ToggleState) events.get(1)).enabled);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
