package calvenor.com.sdk.net;

import android.content.Context;
import android.util.Log;

import h.C;
import h.J;
import h.N;
import h.O;

import calvenor.com.sdk.crypto.DeviceUtils;

import java.io.IOException;

public class DeviceInfoInterceptor implements C {

    private static final String TAG = "a";
    private Context context;

    public DeviceInfoInterceptor(Context context){
        this.context = context == null ? null : context.getApplicationContext();
    }

    private J attachDeviceInfo(J original) {
        J modified;
        N body = original.a();
        if (body != null) {
            try {
                i.g_2 buffer = new i.g_2();
                body.writeTo(buffer);
                String info = buffer.d().h();
                a.a.a.e_2 jsonParams = a.a.a.a_2.b(info);
                DeviceUtils utils = new DeviceUtils();
                jsonParams.put("deviceInfo", utils.getDeviceParams(context));
                N newBody = N.create(body.contentType(), jsonParams.a());
                J.a_2 builder = original.f();
                builder.a(newBody);
                modified = builder.a();
                return modified;
            } catch (IOException e) {
                //  没处理掉
            }
        }
        return original;
    }

    @Override
    public O intercept(C.a_2 chain) throws IOException {
        Log.d(TAG, "intercept: deviceinfo");
        J original = chain.request();
        J modified = attachDeviceInfo(original);
        return chain.a(modified);
    }
}
