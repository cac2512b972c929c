/*
 * Retrofit declarations for HttpService's three calls, each taking its URL at call time through
 * @Url: a form post, a multipart upload with the fields as headers, and a raw download.
 */
package com.rentara.iklibrary.HttpService.Http;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitApiServer {

    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String url, @FieldMap Map<String, String> map);

    @POST()
    Observable<String> upload(@Url String upload_file, @HeaderMap Map<String, String> headMap, @Body MultipartBody file);

    @GET
    Observable<ResponseBody> downLoadFile(@Url String fileUrl);

}
