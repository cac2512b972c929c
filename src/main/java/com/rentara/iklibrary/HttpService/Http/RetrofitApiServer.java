package com.rentara.iklibrary.HttpService.Http;

import h.E;
import h.Q;

import java.util.Map;

import l.h_2;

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
    h_2<String> post(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The map goes out as HTTP headers, and the body is sent as given.
     */
    @POST()
    h_2<String> upload(@Url String upload_file, @HeaderMap Map<String, String> headMap, @Body E file);

    @GET
    h_2<Q> downLoadFile(@Url String fileUrl);

}
