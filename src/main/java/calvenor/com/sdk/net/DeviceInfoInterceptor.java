/*
 * OkHttp interceptor that parses each request body as a JSON object and adds a deviceInfo entry
 * built by DeviceUtils. It then forwards the rewritten request as a POST. Requests with no body,
 * or whose body cannot be written, pass through unchanged.
 */
package calvenor.com.sdk.net;

import android.content.Context;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import calvenor.com.sdk.crypto.DeviceUtils;

import java.io.IOException;

public class DeviceInfoInterceptor implements Interceptor {

    private static final String TAG = "a";
    private Context context;

    public DeviceInfoInterceptor(Context context){
        // Holding the application context avoids keeping a shorter-lived context alive; a null
        // context leads to device id 0 unless one is cached.
        this.context = context == null ? null : context.getApplicationContext();
    }

    private Request attachDeviceInfo(Request original) {
        Request modified;
        RequestBody body = original.body();
        if (body != null) {
            try {
                okio.Buffer buffer = new okio.Buffer();
                body.writeTo(buffer);
                String info = buffer.readByteString().utf8();
                com.alibaba.fastjson.JSONObject jsonParams = com.alibaba.fastjson.JSON.parseObject(info);
                DeviceUtils utils = new DeviceUtils();
                // Example: {"token":"t"} becomes {"token":"t","deviceInfo":"c=Android&d=..."}.
                jsonParams.put("deviceInfo", utils.getDeviceParams(context));
                RequestBody newBody = RequestBody.create(body.contentType(), jsonParams.toJSONString());
                Request.Builder builder = original.newBuilder();
                // The rebuilt request is sent as POST with the original content type.
                builder.post(newBody);
                modified = builder.build();
                return modified;
            } catch (IOException e) {
                //  没处理掉
            }
        }
        return original;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Log.d(TAG, "intercept: deviceinfo");
        Request original = chain.request();
        Request modified = attachDeviceInfo(original);
        return chain.proceed(modified);
    }
}
