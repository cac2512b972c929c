package calvenor.com.sdk.net;

import h.B;
import h.C;
import h.D;
import h.J;
import h.N;
import h.O;
import h.Q;

import calvenor.com.sdk.crypto.Logger;
import calvenor.com.sdk.crypto.RequestEncryptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EncryptInterceptor implements C {

    private static final D TEXT_MEDIA_TYPE = D.b("text/plain; charset=utf-8");
    private static final D FORM_MEDIA_TYPE = D.b("application/x-www-form-urlencoded; charset=utf-8");
    private static final String TAG = EncryptInterceptor.class.getSimpleName();

    // Cipher sessions keyed by the first parameter of the encrypted request body
    private Map<String, RequestEncryptor> cipherSessions = new ConcurrentHashMap<>();

    private boolean encryptEnabled = true;

    private O decryptResponse(O response) throws IOException {
        if (response == null || !response.f()) {
            //  这里不用抛异常 如果返回的不是200系的回调 直接丢给调用方做处理
            Logger.error(TAG, response == null ? "[null]" : response.g());
            return response;
        }

        J factualRequest = response.u();
        Q responseBody = response.a();
        N requestBody = factualRequest.a();

        if (responseBody != null && requestBody != null) {
            i.g_2 requestBuffer = new i.g_2();
            requestBody.writeTo(requestBuffer);
            String requestString = requestBuffer.d().h();
            String requestKey = requestString.substring(0, requestString.indexOf("&"));
            if (cipherSessions.containsKey(requestKey)) {
                RequestEncryptor session = cipherSessions.get(requestKey);
                byte[] decrypted = session.decrypt(responseBody.bytes());
                if (decrypted == null || decrypted.length == 0) {
                    Logger.error(TAG, "decode response failed: data is null");
                    return response;
                }
                Q decryptedBody = Q.create(FORM_MEDIA_TYPE, decrypted);
                O.a_2 responseBuilder = response.h();
                responseBuilder.a(decryptedBody);
                return responseBuilder.a();
            }
        }
        return response;
    }

    @Override
    public O intercept(C.a_2 chain) throws IOException {
        Logger.debug(TAG, "intercept: encrypt");

        J request = encryptRequest(chain.request());
        Logger.debug(TAG, request.toString());
        O response = decryptResponse(chain.a(request));
        Logger.debug(TAG, response.toString());
        return response;
    }

    private J encryptRequest(J original) throws IOException {
        if (original == null || !encryptEnabled) return original;

        B httpUrl = original.g();
        String path = httpUrl.q().toString();

        a.a.a.e_2 headerParams = new a.a.a.e_2();
        for (String name : httpUrl.m()) {
            String value = httpUrl.e(name);
            headerParams.put(name, value);
        }

        N requestBody = original.a();
        a.a.a.e_2 bodyParams = new a.a.a.e_2();
        if (requestBody != null) {
            i.g_2 buffer = new i.g_2();
            requestBody.writeTo(buffer);
            String content = buffer.d().h();
            bodyParams.put("contentType", requestBody.contentType());
            bodyParams.put("content", content);
        }

        RequestEncryptor cipherSession = new RequestEncryptor();
        cipherSession.setMode(1);
        String requestParams = cipherSession.buildRequestParams(path, headerParams.a(), bodyParams.a().getBytes());
        String requestKey = requestParams.substring(0, requestParams.indexOf("&"));
        cipherSessions.put(requestKey, cipherSession);

        N newBody = N.create(FORM_MEDIA_TYPE, requestParams);
        J.a_2 builder = new J.a_2();
        builder.b(RequestManager.getInstance().getConfig().gatewayUrl);
        builder.a(newBody);
        builder.b("x-url", "");
        return builder.a();
    }
}
