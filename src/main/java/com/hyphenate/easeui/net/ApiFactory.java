/*
 * Builds an IApiService through Retrofit on an OkHttp client that logs traffic, adds the given
 * token through TokenInterceptor, and sets 15-second connect, read and write timeouts. Each create
 * call builds a new client and Retrofit instance, so a service keeps the token it was created
 * with, and a different token needs another create call. Responses are converted with Gson, and
 * calls return RxJava Observables.
 */
package com.hyphenate.easeui.net;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    public static final int TIME_OUT_SECONDS = 15;

    private static final String TAG = "TAG";
    private static final String PROVINCES_PRE_URL = "https://chat-files.example/";
    private final static boolean SHOWRESPONSE = true;
    private final static boolean SHOWREQUEST = true;

    public static IApiService create(String token) {
        // The logger is added before the token interceptor, so it sees each request before the
        // Authorization header is added.
        LoggerInterceptor logging = new LoggerInterceptor(TAG, SHOWRESPONSE, SHOWREQUEST);
        TokenInterceptor tokenInterceptor = new TokenInterceptor(token);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.addInterceptor(tokenInterceptor);
        httpClientBuilder.connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        OkHttpClient client = httpClientBuilder.build();
        //使用Retrofit构造一个请求器
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PROVINCES_PRE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        //使用构造的请求器取得IApiService接口对象，用于对网络接口action的映射
        IApiService service = retrofit.create(IApiService.class);
        return service;
    }
}
