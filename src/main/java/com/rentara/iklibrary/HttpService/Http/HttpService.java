/*
 * Wraps a Retrofit client whose OkHttp stack adds ServerInterceptor and whose base URL depends on
 * IKLibrary.isDEBUG(). paramMap turns a JSON request into the four fields the server expects:
 * auth, ts, sign and params. params and auth carry the user id and token applied by ServiceUtil,
 * and sign comes from KMQClient over ts and params. postToUrl and uploadFileToUrl return the text
 * their subscribers collect, or a "-1" network error body when the observable fails.
 * downloadFileToUrl hands back the raw observable.
 */
package com.rentara.iklibrary.HttpService.Http;

import com.prilerix.edtpatient.injection.ServerInterceptor;
import com.rentara.iklibrary.HttpService.Utils.RerofitHelper;
import com.rentara.iklibrary.HttpService.Utils.RxCurrentSchedulsers;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.IKLibrary;
import com.telrerex.ecg.kmqlibrary.KMQClient;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * desc:执行数据http工作 分装了请求
 */

public class HttpService {

    private final RetrofitApiServer apiServer;
    private final Retrofit retrofit;

    /**
     * Each instance builds its own OkHttpClient and Retrofit.
     */
    public HttpService() {

        // 使用默认的证书校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new ServerInterceptor());

        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(IKLibrary.isDEBUG() ? "https://service.example:9443" : "https://service.example:8443")
                .build();

        apiServer = retrofit.create(RetrofitApiServer.class);
    }

    private Map<String, String> paramMap(String json) {

        Map<String, String> map = new HashMap<>();

        // auth is the same transformation applied to an empty object, so it carries only what
        // ServiceUtil adds. The signature covers exactly the params string that is sent, so the
        // two must stay the same value.
        String params = ServiceUtil.changeUseridAndTokenForRequestData(json);
        String auth = ServiceUtil.changeUseridAndTokenForRequestData("{}");
        // ts is the current time in milliseconds as a decimal string, and it is both sent and
        // signed.
        String ts = System.currentTimeMillis() + "";
        String sign = KMQClient.getInstance().KMqSign(ts, params);

        //要求端在调用时必须按如下设置与传入
        map.put("auth", auth);
        map.put("ts", ts);
        map.put("sign", sign);
        map.put("params", params);

        return map;
    }

    /**
     * 密码加密方式
     *
     * @param pwd 密码
     * @return 加密后的密码
     */
    public static String pwdEncrypt(String pwd) {
        return KMQClient.getInstance().KMqNonce(pwd);
    }

    /**
     * 根据参数下载文件
     */
    public Observable<ResponseBody> downloadFileToUrl(String downloadUrl) {
        StringBuffer resultBuffer = new StringBuffer();
        return apiServer.downLoadFile(downloadUrl);
    }


    /**
     * 发送http请求
     *
     * @param url 路径
     * @return 返回结果
     */
    public String postToUrl(String url, String params) {
        final StringBuffer resultBuffer = new StringBuffer();

        // The returned string is whatever the subscribers have appended by the time subscribe
        // returns, so the caller relies on the composed scheduler delivering the result before
        // then.
        Observable<String> BaseModelObservable = apiServer.post(url, paramMap(params));

        BaseModelObservable = BaseModelObservable.compose(RxCurrentSchedulsers.currrent_main());
        BaseModelObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                resultBuffer.append(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                resultBuffer.append("{\"resultcode\":\"-1\",\"resultmsg\":\"网络错误\"}");
            }
        });
        return resultBuffer.toString();
    }

    public String uploadFileToUrl(String url, String key, String value, String fileName, String params) {
        final StringBuffer resultBuffer = new StringBuffer();

        Map<String, File> fileMap = new HashMap<>();
        // One file is sent under key. Here paramMap's fields go into request headers rather than
        // form fields as in postToUrl.
        fileMap.put(key, new File(value));
        MultipartBody requestBody = RerofitHelper.addTextOrFilePart(new HashMap<>(), fileMap);

        Observable<String> BaseModelObservable = apiServer.upload(url, paramMap(params), requestBody);
        BaseModelObservable = BaseModelObservable.compose(RxCurrentSchedulsers.currrent_main());
        BaseModelObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                resultBuffer.append(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                resultBuffer.append("{\"resultcode\":\"-1\",\"resultmsg\":\"网络错误\"}");
            }
        });
        return resultBuffer.toString();
    }


}
