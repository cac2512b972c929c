/*
 * Retrofit interface whose methods map to GET endpoints relative to the base URL set in ApiFactory
 * and return RxJava Observables.
 */
package com.hyphenate.easeui.net;

import com.prilerix.framework_common.bean.green.ProvinceModel;
import okhttp3.ResponseBody;

import java.util.List;

import rx.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * IApiService 获取所有服务器Api接口
 * 使用Retrofit动态代理模式，定义好接口，将对网络接口的访问，用具体业务方法的形式封装。
 */

public interface IApiService {
    /**
     * 获取省份、城市信息
     */

    @GET("assets/provinces/")
    Observable<Response<List<ProvinceModel>>> fetchProvinces();

    /**
     * The segments are joined with no separator before ftype, so ftype carries its own dot: ".mp3"
     * gives chat/a/b.mp3.
     */
    @GET("chat/{chat_huid}/{msg_huid}{ftype}")
    Observable<ResponseBody> getChatsVoice(@Path("chat_huid") String chat_huid, @Path("msg_huid") String msg_huid, @Path("ftype") String ftype);
}
