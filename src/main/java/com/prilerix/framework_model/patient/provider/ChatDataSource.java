package com.prilerix.framework_model.patient.provider;

import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.chat.PostTxtMsgBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The message posts of the chat screens, one set per chat type: 1 chats, 2 tchats (team), 4 vchats
 * (vip), 5 echats (ecg), 6 gchats (visit), 7 rchats (reg). PatientApi serves it (ChatConfig.init
 * is handed the app's PatientApi).
 */
public interface ChatDataSource {

    @POST("chats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType1(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("chats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType1(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("chats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType1(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    @POST("tchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType2(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("tchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType2(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("tchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType2(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    @POST("vchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType4(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("vchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType4(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("vchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType4(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    @POST("echats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType5(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("echats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType5(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("echats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType5(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    @POST("gchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType6(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("gchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType6(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("gchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType6(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    @POST("rchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> postActionForType7(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    @POST("rchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postFileForType7(@Path("chat_huid") String chatHuid,
            @Query("to") String to,
            @Query("target_type") String targetType,
            @Query("ext") String ext,
            @Body MultipartBody body);

    @POST("rchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTxtForType7(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);
}
