/*
 * Declares the patient app's HTTP calls as a Retrofit service interface: each method ties a verb
 * and a relative path to typed arguments, and Retrofit builds and sends the request when the
 * returned RxJava 1 Observable is subscribed. Ids go into the URL through @Path arguments, and
 * filters and limit/offset paging go through @Query arguments; writes send a converted @Body,
 * url-encoded form fields or multipart parts. Most calls wrap the parsed result in
 * retrofit2.Response, so callers can read the HTTP status and headers as well as the body. The two
 * streaming downloads instead return the raw ResponseBody. Many create calls answer with an
 * OrderRespModel, and list calls such as getChatList, getVChats, getTeamChats and getVisits filter
 * by order_huid, while the chats, rchats, vchats, tchats, echats and gchats prefixes each expose a
 * detail read, paged messages, a time-left read and path-named actions.
 */
package com.prilerix.framework_model.patient.api;

import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.chat.PostTxtMsgBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.CheckUpdateRespModel;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.EcgDetailModel;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientCaseBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.common.PushMessageParentModel;
import com.prilerix.framework_common.bean.common.PushModel;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.common.TokenInfoModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.doctor.FundInfoBean;
import com.prilerix.framework_common.bean.doctor.PostWXOkModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_common.bean.ecg.EcgPostBean;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;
import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.bean.ecg.HealthStateBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.green.GreenPostBean;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_common.bean.other.FeedBackBean;
import com.prilerix.framework_common.bean.patient.ResetPwdRespModel;
import com.prilerix.framework_common.bean.patient.SimpleModel;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;
import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.bean.patient.home.HomeBean;
import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;
import com.prilerix.framework_common.bean.patient.ice.PostIceCallModel;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.bean.patient.shop.ShopCardDetailBean;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.AskReadResp;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.CouponsCountBean;
import com.prilerix.framework_model.patient.bean.DangerContractBean;
import com.prilerix.framework_model.patient.bean.DepartModel;
import com.prilerix.framework_model.patient.bean.DoctorCommentModel;
import com.prilerix.framework_model.patient.bean.EcgPostRegBean;
import com.prilerix.framework_model.patient.bean.EcgServiceModel;
import com.prilerix.framework_model.patient.bean.EcgWorkOrderModel;
import com.prilerix.framework_model.patient.bean.EditableInfoPatchModle;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.HospitalModel;
import com.prilerix.framework_model.patient.bean.IceCallModel;
import com.prilerix.framework_model.patient.bean.IceDetailModel;
import com.prilerix.framework_model.patient.bean.IceInfoModel;
import com.prilerix.framework_model.patient.bean.IceRegRespModel;
import com.prilerix.framework_model.patient.bean.IceSrvStatusModel;
import com.prilerix.framework_model.patient.bean.InsertContractModle;
import com.prilerix.framework_model.patient.bean.InsertContractPatchModel;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.prilerix.framework_model.patient.bean.PatchCommandModel;
import com.prilerix.framework_model.patient.bean.PostIceCallRespModel;
import com.prilerix.framework_model.patient.bean.PostVisitsRespModel;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;
import com.prilerix.framework_model.patient.bean.common.ExpertBean;
import com.prilerix.framework_model.patient.bean.enity.ChatMessagesModel;
import com.prilerix.framework_model.patient.bean.enity.ConsultsTimeLeftModel;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;
import com.prilerix.framework_model.patient.bean.visit.VisitSubBean;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;
import com.prilerix.framework_model.patient.provider.ChatDataSource;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import rx.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation of these methods from their annotations, so a changed path
 * string, parameter name or annotation changes the request on the wire with no other code
 * involved. Paths without a leading slash are appended to the base URL's path, while those
 * beginning with "/" resolve from the host root. Wrapping results in Response means a non-2xx
 * reply still carries a status code the caller must check, rather than arriving only as a parsed
 * body.
 */
public interface PatientApi extends ChatDataSource {

    @POST("shops/deals/{huid}/close/")
    Observable<Response<PostOkModel>> closeShopDeal(@Path("huid") String huid);

    /**
     * 注意，此处仅供下载文件使用(大文件流程下载)-OkHttp3中下载时要用ResponseBody方式
     *
     * @param url
     * @return
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadUrl(@Url String url);

    /**
     * 直接结束调
     *
     * @param regHuid
     * @return
     */
    @POST("ices/{reg_huid}/close/")
    Observable<Response<CloseIceRespModel>> closeIce(@Path("reg_huid") String regHuid);

    /**
     * Reads one green-channel chat by id. The result type, PatientsConsultChatModel, is also
     * returned by getChat, getRChat, getVChat, getTeamChat and getEcgChat, so code that shows a
     * loaded chat can treat the six kinds alike. The id must belong to the gchats collection,
     * because the same id under another prefix addresses a different resource. getGreenChats lists
     * chats of this kind by patient, guider and visit.
     */
    @GET("gchats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getGreenChat(@Path("chat_huid") String chat_huid);

    /**
     * 心电选择疑问类型
     *
     * @param patientHuid
     * @return
     */
    @GET("ecgs/references/")
    Observable<Response<List<EcgReference>>> getEcgReferences(@Query("patient_huid") String patientHuid);

    /**
     * 微信绑定
     *
     * @param code
     * @return
     */
    @POST("account/wechat/")
    Observable<Response<PostWXOkModel>> bindWechat(@Query("code") String code);

    /**
     * Unlike the other ECG reads, the result is typed as a plain String rather than a model. How
     * the response body becomes that string is therefore decided by the converter registered on
     * the Retrofit instance. The ECG is named only by the huid path segment, the same id getEcg
     * and getEcgDetail take.
     */
    @GET("ecgs/{huid}/poster/")
    Observable<Response<String>> getEcgPoster(@Path("huid") String huid);

    @FormUrlEncoded
    @POST("shops/deals/redeem/")
    Observable<Response<CouponsBean>> redeemCoupon(@Field("code") String code);

    /**
     * 获取心电绑定列表
     *
     * @param ecgHuid
     * @return
     */
    @GET("ecgs/{ecg_huid}/bind/")
    Observable<Response<List<EcgBindBean>>> getEcgBinds(
            @Path("ecg_huid") String ecgHuid);

    /**
     * 用户绑定
     */
    @FormUrlEncoded
    @POST("profile/hardwares/")
    Observable<Response<Object>> bindHardware(@Field("hwcode") String hwcode);

    /**
     * 获取心电图文会诊详情
     *
     * @param chat_huid
     * @return
     */
    @GET("echats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getEcgChat(@Path("chat_huid") String chat_huid);

    /**
     * 个人中心-用户关闭会诊
     *
     * @param visitHuid
     * @return
     */
    @POST("visits/{visit_huid}/cancel/")
    Observable<Response<OrderRespModel>> cancelVisit(@Path("visit_huid") String visitHuid);

    /**
     * Reads one reminder under the cares resource as a CareItemBean, the same type getCareLike
     * returns. getCare, by contrast, returns a FamilyItemBean for the care relation itself. The
     * reminder id is a path segment: it is URL-encoded and must not be null, or Retrofit throws
     * before sending.
     */
    @GET("cares/reminders/{reminder_id}/")
    Observable<Response<CareItemBean>> getCareReminder(@Path("reminder_id") String reminderId);

    /**
     * 获取团队医生
     *
     * @param team_huid
     * @return
     */
    @GET("teams/{team_huid}/doctors/")
    Observable<Response<List<TeamDoctorsBean>>> getTeamDoctors(@Path("team_huid") String team_huid);

    /**
     * 暂停调
     *
     * @param regHuid
     * @return
     */
    @POST("ices/{reg_huid}/stop/")
    Observable<Response<CloseIceRespModel>> stopIce(@Path("reg_huid") String regHuid);

    /**
     * 获取单条心电
     *
     * @param huid
     * @return
     */
    @GET("ecgs/{huid}/")
    Observable<Response<RealmPatientEcgObject>> getEcg(@Path("huid") String huid);

    /**
     * 获取转诊专家
     *
     * @param deptId
     * @return
     */
    @GET("assets/doctors/")
    Observable<Response<List<ExpertBean>>> getAssetDoctors(@Query("dept_id") String deptId);

    /**
     * 获取咨询详情
     *
     * @param rchat_huid
     * @return
     */
    @GET("rchats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getRChat(@Path("chat_huid") String rchat_huid);

    /**
     * 获取所有科室
     *
     * @param hosp_id
     * @return
     */
    @GET("assets/departments/")
    Observable<Response<List<DepartModel>>> getAssetDepartments(@Query("hosp_id") String hosp_id);

    /**
     * 获取单个订单
     *
     * @param order_huid
     * @return
     */
    @GET("/orders/{huid}/")
    Observable<Response<OrderBean>> getOrder(@Path("huid") String order_huid);

    /**
     * 获病历
     *
     * @param patientHuid
     * @return
     */
    @GET("profile/records/")
    Observable<Response<List<PatientCaseBean>>> getPatientRecords(@Query("patient_huid") String patientHuid);

    /**
     * 获取医生服务包
     *
     * @param doctor_huid
     * @return
     */
    @GET("doctors/{doctor_huid}/services/")
    Observable<Response<List<ServiceModel>>> getDoctorServices(@Path("doctor_huid") String doctor_huid);

    /**
     * 获取冰调服务状态
     *
     * @param reg_huid
     * @return
     */
    @GET("ices/calls/{huid}/")
    Observable<Response<IceSrvStatusModel>> getIceCall(@Path("huid") String reg_huid);

    /**
     * 获取服务包详情
     *
     * @param huid
     * @return
     */
    @GET("shops/products/{huid}/")
    Observable<Response<ShopCardDetailBean>> getShopProduct(@Path("huid") String huid);

    /**
     * 关闭会诊
     *
     * @param fields
     * @return
     */
    @POST("visits/{visit_huid}/close/")
    Observable<Response<OrderRespModel>> closeVisit(@Path("visit_huid") String fields);


    /**
     * 获取用户硬件状态
     *
     * @param user_huid
     * @return
     */
    @GET("hwleases/current/")
    Observable<Response<RentStatusBean>> getHardwareLease(@Query("user_huid") String user_huid);

    /**
     * 获取当前用户长期紧急
     *
     * @return
     */
    @GET("profile/ices/")
    Observable<Response<List<DangerContractBean>>> getDangerContracts();

    /**
     * 获取订单列表
     *
     * @return
     */
    @GET("orders/")
    Observable<Response<PageBean<OrderBean>>> getOrders(@Query("limit") int limit, @Query("offset") int offset, @Query("ordering") String ordering);

    /**
     * 创建心电图文会诊
     *
     * @param body
     * @return
     */
    @POST("echats/")
    Observable<Response<OrderRespModel>> createEcgChat(@Body EcgPostBean body);

    /**
     * 创建绿色通道咨询
     *
     * @param body
     * @return
     */
    @POST("gchats/")
    Observable<Response<OrderRespModel>> createGreenChat(@Body GreenPostBean body);

    /**
     * 提交反馈
     *
     * @param bean
     * @return
     */
    @POST("feedbacks/")
    Observable<Response<PostOkModel>> createFeedback(@Body FeedBackBean bean);

    /**
     * 创建冰调服务号
     *
     * @param postIceCallModel
     * @return
     */
    @POST("ices/calls/")
    Observable<Response<PostIceCallRespModel>> createIceCall(@Body PostIceCallModel postIceCallModel);

    /**
     * 注册会员账号，返回用户的token
     *
     * @param body
     * @return
     */
    @POST("account/register/")
    Observable<Response<TokenInfoModel>> registerEcg(@Body EcgPostRegBean body);

    /**
     * 更新长期危险人群信息
     *
     * @param body
     * @return
     */
    @PATCH("profile/ices/iceinfo/")
    Observable<Response<SimpleModel>> updateIceInfo(@Body IceInfoModel body);

    /**
     * 申请钱包退款
     *
     * @param body
     * @return
     */
    @POST("trades/cashes/withdraw/")
    Observable<Response<OrderRespModel>> withdrawCash(@Body PostPayModel body);

    /**
     * 创建访客
     *
     * @param visitorModel
     * @return
     */
    @POST("visitors/")
    Observable<Response<VisitorModel>> createVisitor(@Body VisitorModel visitorModel);

    /**
     * 提交心电疑问类型
     *
     * @param postBody
     * @return
     */
    @POST("ecgs/references/")
    Observable<Response<PostOkModel>> createEcgReference(@Body MultipartBody postBody);

    /**
     * 创建商城订单
     *
     * @param nBody
     * @return
     */
    @POST("shops/deals/")
    Observable<Response<OrderRespModel>> createShopDeal(@Body RequestBody nBody);

    /**
     * Same shape as getCareReminder but under likes, and both map to CareItemBean, so a single
     * item view can render either. The id is percent-encoded as one segment. For example, "a/b" is
     * sent as "a%2Fb", so a slash inside an id cannot add levels to the URL.
     */
    @GET("cares/likes/{like_id}/")
    Observable<Response<CareItemBean>> getCareLike(@Path("like_id") String like_id);

    /**
     * 获取商城订单列表
     *
     * @param dealStatus
     * @param limit
     * @param offset
     * @return
     */
    @GET("shops/deals/")
    Observable<Response<PageBean<ShopOrderBean>>> getShopDeals(@Query("deal_status") String dealStatus, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * 查询心电统计
     *
     * @param patient_huid
     * @param start
     * @param end
     * @param interval
     * @return
     */
    @GET("patients/{patient_huid}/ecgstat/")
    Observable<Response<EcgStatBean>> getEcgStat(@Path("patient_huid") String patient_huid, @Query("start") int start, @Query("end") int end, @Query("interval") int interval);

    /**
     * 离开咨询界面提交会话评价
     *
     * @param chatHuid
     * @param rank
     * @param subranks
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("chats/{huid}/comment/")
    Observable<Response<ResetPwdRespModel>> postChatComment(@Path("huid") String chatHuid,
            @Field("rank") int rank,
            @Field("subranks") int subranks,
            @Field("content") String content);

    /**
     * 提交心电图文等相关消息
     *
     * @param chatHuid
     * @param body
     * @return
     */
    @POST("echats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendEcgChatMessage(@Path("chat_huid") String chatHuid,
            @Body PostTxtMsgBean body);

    /**
     * 更新会诊
     *
     * @param regHuid
     * @param postBirthDate
     * @return
     */
    @PATCH("visits/{visit_huid}/")
    Observable<Response<CloseIceRespModel>> updateVisit(@Path("visit_huid") String regHuid,
            @Body PatchCommandModel postBirthDate);

    /**
     * 创建心电咨询订单
     *
     * @param ecg_huid
     * @param nBody
     * @return
     */
    @POST("ecgs/{huid}/order/")
    Observable<Response<OrderRespModel>> createEcgOrder(@Path("huid") String ecg_huid,
            @Body RequestBody nBody);

    /**
     * 提交患者体征描述
     *
     * @param ecg_huid
     * @param postDesc
     * @return
     */
    @FormUrlEncoded
    @POST("ecgs/{huid}/note/")
    Observable<Response<AskReadResp>> postEcgNote(@Path("huid") String ecg_huid,
            @Field("note") String postDesc);

    /**
     * 更新基本信息
     *
     * @param postBirthDate
     * @return
     */
    @FormUrlEncoded
    @PATCH("account/")
    Observable<Response<EditableInfoPatchModle>> updateAccount(@Field("name") String name,
            @Field("birthday") String postBirthDate,
            @Field("height") int postHeight,
            @Field("weight") int postWeight,
            @Field("sex") String postSex);

    /**
     * 绿色通道会诊操作
     *
     * @param chatHuid
     * @param action
     * @param body
     * @return
     */
    @POST("gchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> performGreenChatAction(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * 获取患者的会话Huid
     *
     * @param patientHuid
     * @return
     */
    @GET("chats/")
    Observable<Response<List<PatientsConsultChatModel>>> getChats(@Query("patient_huid") String patientHuid,
            @Query("doctor_huid") String doctorHuid,
            @Query("order_huid") String orderHuid);

    /**
     * 创建一个成员
     *
     * @param postName
     * @param postSex
     * @param postBirthDate
     * @param image
     * @return
     */
    @FormUrlEncoded
    @POST("profile/members/")
    Observable<Response<UserMemberModel>> createMember(@Field("name") String postName,
            @Field("sex") String postSex,
            @Field("birthday") String postBirthDate,
            @Field("image") int image);

    /**
     * 检索心电图文会诊
     *
     * @param patientHuid
     * @param doctorHuid
     * @param ecgHuid
     * @param limit
     * @param offset
     * @return
     */
    @GET("echats/")
    Observable<Response<PageBean<PatientsConsultChatModel>>> getEcgChats(
            @Query("patient_huid") String patientHuid,
            @Query("doctor_huid") String doctorHuid,
            @Query("ecg_huid") String ecgHuid,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * 按日期查询心电统计
     *
     * @param patient_huid
     * @return
     */
    @GET("patients/{patient_huid}/ecgstat/")
    Observable<Response<EcgStatBean>> getEcgStatByDate(@Path("patient_huid") String patient_huid,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("freq") String freq);

    /**
     * 更新成员信息
     *
     * @param huid
     * @param postName
     * @param postSex
     * @param postBirthDate
     * @param image
     * @return
     */
    @FormUrlEncoded
    @PATCH("profile/members/{huid}/")
    Observable<Response<UserMemberModel>> updateMember(@Path("huid") String huid, @Field("name") String postName,
            @Field("sex") String postSex,
            @Field("birthday") String postBirthDate,
            @Field("image") int image);

    /**
     * 检索心电数据
     *
     * @param user_huid
     * @param member_huid
     * @param result_type
     * @param read_type
     * @param limit
     * @param offset
     * @param ordering
     * @return
     */
    @GET("ecgs/")
    Observable<Response<PageBean<RealmPatientEcgObject>>> getEcgs(@Query("user_huid") String user_huid,
            @Query("member_huid") String member_huid,
            @Query("result_type") String result_type,
            @Query("read_type") String read_type,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("ordering") String ordering);

    /**
     * 发送消息，客户端动作
     *
     * @param chat_huid
     * @param from
     * @param to
     * @param postBirthDate
     * @return
     */
    @POST("chats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendChatMessage(@Path("chat_huid") String chat_huid,
            @Query("to") String from,
            @Query("target_type") String to,
            @Query("ext") String type,
            @Body MultipartBody postBirthDate);

    /**
     * 更新访客信息
     *
     * @param huid
     * @param name
     * @param sex
     * @param idNumber
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @PATCH("visitors/{pk}/")
    Observable<Response<VisitorModel>> updateVisitor(@Path("pk") String huid,
            @Field("name") String name,
            @Field("sex") String sex,
            @Field("id_number") String idNumber,
            @Field("phone") String phone);

    /**
     * 获取咨询消息
     *
     * @param before
     * @param after
     * @param patient_huid
     * @param doctor_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("rchats/messages/")
    Observable<Response<ChatMessagesModel>> getRChatMessages(
            @Query("before") String before,
            @Query("after") String after,
            @Query("patient_huid") String patient_huid,
            @Query("doctor_huid") String doctor_huid,
            @Query("limit") String limit,
            @Query("ordering") String ordering);

    /**
     * 获取团队咨询消息
     *
     * @param chat_huid
     * @param before
     * @param after
     * @param team_chat_id
     * @param patient_huid
     * @param team_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("tchats/{chat_huid}/messages/")
    Observable<Response<ChatMessagesModel>> getTeamChatMessages(
            @Path("chat_huid") String chat_huid,
            @Query("before") String before,
            @Query("after") String after,
            @Query("team_chat_id") String team_chat_id,
            @Query("patient_huid") String patient_huid,
            @Query("team_huid") String team_huid,
            @Query("limit") int limit,
            @Query("ordering") String ordering);

    /**
     * 获取会诊消息
     *
     * @param chat_huid
     * @param before
     * @param after
     * @param chat_id
     * @param patient_huid
     * @param doctor_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("vchats/{chat_huid}/messages/")
    Observable<Response<ChatMessagesModel>> getVChatMessages(
            @Path("chat_huid") String chat_huid,
            @Query("before") String before,
            @Query("after") String after,
            @Query("chat_id") String chat_id,
            @Query("patient_huid") String patient_huid,
            @Query("doctor_huid") String doctor_huid,
            @Query("limit") String limit,
            @Query("ordering") String ordering);

    @FormUrlEncoded
    @PATCH("profile/addresses/{huid}/")
    Observable<Response<Object>> updateAddress(@Path("huid") String huid,
            @Field("name") String postName,
            @Field("location") String postHomeLoc,
            @Field("detail") String postDetailAdr,
            @Field("default") String postZipCode,
            @Field("lat") String postLat,
            @Field("lon") String postLong,
            @Field("zip") String postDefault,
            @Field("category") String postCategory);

    /**
     * 检索for用户的所有卡券
     *
     * @param user_huid
     * @param search
     * @param purpose
     * @param amount
     * @param sender_huid
     * @param team_huid
     * @param reuse
     * @return
     */
    @GET("coupons/")
    Observable<Response<List<CouponsBean>>> getCoupons(
            @Query("user_huid") String user_huid,
            @Query("search") String search,
            @Query("purpose") String purpose,
            @Query("amount") String amount,
            @Query("sender_huid") String sender_huid,
            @Query("team_huid") String team_huid,
            @Query("reuse") boolean reuse);

    /**
     * 检索卡券数量
     *
     * @param user_huid
     * @param purpose
     * @param amount
     * @param sender_huid
     * @param team_huid
     * @param reuse
     * @return
     */
    @GET("coupons/count/")
    Observable<Response<CouponsCountBean>> getCouponsCount(
            @Query("user_huid") String user_huid,
            @Query("purpose") String purpose,
            @Query("amount") String amount,
            @Query("sender_huid") String sender_huid,
            @Query("team_huid") String team_huid,
            @Query("reuse") boolean reuse);

    /**
     * 获取医院列表
     *
     * @param prov_id
     * @param city_id
     * @param is_green
     * @return
     */
    @GET("assets/hospitals/")
    Observable<Response<List<HospitalModel>>> getHospitals(@Query("prov_id") String prov_id,
            @Query("city_id") String city_id,
            @Query("is_green") boolean is_green);

    /**
     * 搜索医生
     *
     * @param keyword
     * @param limit
     * @param offset
     * @return
     */
    @GET("doctors/search/")
    Observable<Response<PageBean<DoctorBean>>> searchDoctors(@Query("keyword") String keyword,
            @Query("style") String style,
            @Query("personal") boolean personal,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * 更新患者病历信息
     *
     * @param huid
     * @param params
     * @return
     */
    @Multipart
    @POST("profile/records/{huid}/")
    Observable<Response<PatientCaseBean>> uploadPatientRecord(@Path("huid") String huid,
            @PartMap Map<String, RequestBody> params);

    /**
     * 获取城市列表
     *
     * @param prov_id
     * @param is_green
     * @return
     */
    @GET("assets/cities/")
    Observable<Response<List<ProvinceModel>>> getCities(@Query("prov_id") String prov_id,
            @Query("is_green") boolean is_green);

    /**
     * 上传心电数据
     *
     * @param key
     * @return
     */
    @Multipart
    @POST("ecgs/upload/")
    Observable<Response<RealmPatientEcgObject>> uploadEcgs(@Part List<MultipartBody.Part> key);

    /**
     * 上传成员的心电数据
     *
     * @return
     */
    @Multipart
    @POST("ecgs/upload/")
    Observable<Response<RealmPatientEcgObject>> uploadEcgsForMember(@Part List<MultipartBody.Part> key,
            @Query("member_huid") String member_huid);

    /**
     * 获取推送列表
     *
     * @param queryMap
     * @return
     */
    @GET("/pushs/")
    Observable<Response<List<PushMessageModel>>> getPushMessages(@QueryMap Map<String, String> queryMap);

    /**
     * 省份列表
     *
     * @return
     */
    @GET("assets/provinces/")
    Observable<Response<List<ProvinceModel>>> getProvinces(@Query("is_green") boolean is_green);

    /**
     * Loads one care relation as FamilyItemBean, the same element type getCares lists.
     * performCareAction and deleteCare take the same care_id in their paths. The id is URL-encoded
     * and must be non-null, or Retrofit throws IllegalArgumentException before any request is
     * made.
     */
    @GET("cares/{care_id}/")
    Observable<Response<FamilyItemBean>> getCare(@Path("care_id") String care_id);

    /**
     * 登出
     *
     * @return
     */
    @POST("account/logout/")
    Observable<Response<String>> logout();

    /**
     * 新版心电问答-发起心电咨询
     *
     * @param nBody
     * @return
     */
    @POST("echats/")
    Observable<Response<OrderRespModel>> createEcgChatOrder(@Body RequestBody nBody);

    /**
     * 关闭心电订单
     *
     * @param ecgHuid
     * @return
     */
    @POST("ecgs/{huid}/closeorder/")
    Observable<Response<SimpleResponseMessageModel>> closeEcgOrder(@Path("huid") String ecgHuid);

    /**
     * 获取推送列表
     *
     * @return
     */
    @GET("/pushs/")
    Observable<Response<PushMessageParentModel>> getPushMessageList(
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * 查询使用了该优惠卡的订单
     *
     * @param coupon_huid
     * @param limit
     * @param offset
     * @param ordering
     * @return
     */
    @GET("orders/")
    Observable<Response<PageBean<OrderBean>>> getOrdersByCoupon(@Query("coupon_huid") String coupon_huid,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("ordering") String ordering);

    /**
     * 发送消息
     *
     * @param chat_huid
     * @param body
     * @return
     */
    @POST("vchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendVChatMessage(@Path("chat_huid") String chat_huid,
            @Body PostTxtMsgBean body);

    /**
     * 发起会诊支付
     *
     * @param fields
     * @return
     */
    @POST("visits/{visit_huid}/pay/")
    Observable<Response<OrderRespModel>> payVisit(@Path("visit_huid") String fields,
            @Body RequestBody nBody);

    /**
     * 绿色通道咨询时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("gchats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getGreenChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * 咨询操作
     *
     * @param chatHuid
     * @param action
     * @param body
     * @return
     */
    @POST("rchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> performRChatAction(
            @Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * 查询城市是否可租借硬件
     *
     * @param hwType
     * @param channelId
     * @param cityName
     * @return 城市可开通
     */
    @GET("assets/city/lease/")
    Observable<Response<ChannelCityEnableBean>> getCityLease(@Query("hw_type") String hwType,
            @Query("channel_id") String channelId,
            @Query("city_name") String cityName);

    /**
     * 列出订单下的子订单
     *
     * @param order_huid
     * @param txn
     * @param status
     * @param limit
     * @param offset
     * @return
     */
    @GET("visits/")
    Observable<Response<VisitSubBean>> getVisitSubs(@Query("order_huid") String order_huid,
            @Query("txn") String txn,
            @Query("status") String status,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * 获取最优优惠卡
     *
     * @param userHuid
     * @param purpose
     * @param amount
     * @param senderHuid
     * @return
     */
    @GET("/coupons/best/")
    Observable<Response<CouponsBean>> getBestCoupon(@Query("user_huid") String userHuid,
            @Query("purpose") String purpose,
            @Query("amount") String amount,
            @Query("sender_huid") String senderHuid);

    /**
     * 发送消息
     *
     * @param chat_huid
     * @param to
     * @param from
     * @param data
     * @param body
     * @return
     */
    @POST("rchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendRChatMessage(@Path("chat_huid") String chat_huid,
            @Query("to") String to,
            @Query("target_type") String from,
            @Query("ext") String data,
            @Body MultipartBody body);

    /**
     * 查询健康状态，支持按照成员查询
     *
     * @param patient_huid
     * @return
     */
    @GET("patients/{patient_huid}/healthstat/")
    Observable<Response<HealthStateBean>> getHealthStat(@Path("patient_huid") String patient_huid,
            @Query("stat_start") String startDate,
            @Query("stat_end") String endDate,
            @Query("owner_type") String owner_type,
            @Query("member_huid") String member_huid);

    /**
     * 获取聊天消息列表
     *
     * @param chat_huid
     * @param before
     * @param after
     * @param chat_id
     * @param patient_huid
     * @param doctor_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("chats/{chat_huid}/messages/")
    Observable<Response<ChatMessagesModel>> getChatMessages(
            @Path("chat_huid") String chat_huid,
            @Query("before") String before,
            @Query("after") String after,
            @Query("chat_id") String chat_id,
            @Query("patient_huid") String patient_huid,
            @Query("doctor_huid") String doctor_huid,
            @Query("limit") int limit,
            @Query("ordering") String ordering);

    /**
     * 获取绿色通道咨询消息
     *
     * @param chat_huid
     * @param before
     * @param after
     * @param chat_id
     * @param patient_huid
     * @param guider_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("gchats/{chat_huid}/messages/")
    Observable<Response<ChatMessagesModel>> getGreenChatMessages(@Path("chat_huid") String chat_huid,
            @Query("before") String before,
            @Query("after") String after,
            @Query("chat_id") String chat_id,
            @Query("patient_huid") String patient_huid,
            @Query("guider_huid") String guider_huid,
            @Query("limit") String limit,
            @Query("ordering") String ordering);


    /**
     * 绑定指定心电数据
     *
     * @param huid
     * @return
     */
    @Multipart
    @POST("ecgs/{ecg_huid}/bind/")
    Observable<Response<PostOkModel>> bindEcg(@Path("ecg_huid") String huid,
            @PartMap Map<String, RequestBody> params);

    /**
     * 删除心电数据
     *
     * @param huid
     * @param force
     * @return
     */
    @DELETE("ecgs/{huid}/")
    Observable<Response<SimpleResponseMessageModel>> deleteEcg(@Path("huid") String huid,
            @Query("force") boolean force);

    /**
     * 创建一个会诊订单-母订单
     *
     * @param body
     * @return
     */
    @Multipart
    @POST("visits/")
    Observable<Response<PostVisitsRespModel>> createVisits(@PartMap Map<String, RequestBody> body);

    /**
     * Reads one shop deal as ShopOrderBean. getShopDeals uses the same type for its page items and
     * searchShopDeals for its list items, so a deal found either way can be read again here by its
     * huid. closeShopDeal acts on the same id. A null huid fails in Retrofit when the request is
     * built, not on the server.
     */
    @GET("shops/deals/{huid}/")
    Observable<Response<ShopOrderBean>> getShopDeal(@Path("huid") String huid);

    /**
     * 心电问答-获取常用语
     *
     * @return
     */
    @GET("assets/ecgwords/")
    Observable<Response<List<EcgWord>>> getEcgWords();

    /**
     * 版本更新
     *
     * @param nBody
     * @return
     */
    @POST("version/")
    Observable<Response<CheckUpdateRespModel>> checkVersion(@Body RequestBody nBody);

    /**
     * 获取会话列表
     *
     * @param orderHuid
     * @return
     */
    @GET("vchats/")
    Observable<Response<List<PatientsConsultChatModel>>> getVChats(@Query("order_huid") String orderHuid);

    /**
     * 发送消息
     *
     * @param cHuid
     * @param postTxtMsgBean
     * @return
     */
    @POST("chats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendChatText(@Path("chat_huid") String cHuid,
            @Body PostTxtMsgBean postTxtMsgBean);

    /**
     * 问诊操作
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("chats/{chat_huid}/{action}/")
    Observable<Response<ResponseOKModel>> performChatAction(@Path("chat_huid") String chatHuid,
            @Path("action") String action);

    /**
     * 问诊操作-带实体
     *
     * @param chatHuid
     * @param action
     * @param body
     * @return
     */
    @POST("echats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> performEcgChatAction(
            @Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * 更新长期危险使用人信息
     *
     * @param huid
     * @param name
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @PATCH("profile/ices/{huid}/")
    Observable<Response<InsertContractPatchModel>> updateContract(@Path("huid") String huid,
            @Field("name") String name,
            @Field("phone") String phone);

    /**
     * 查询唯一的卡券code
     *
     * @param skuHuid
     * @param code
     * @param order
     * @param style   简单获取形式
     * @return
     */
    @GET("shops/deals/")
    Observable<Response<List<ShopOrderBean>>> searchShopDeals(
            @Query("sku_huid") String skuHuid,
            @Query("code") String code,
            @Query("order_huid") String order,
            @Query("style") String style);

    /**
     * 发送消息
     *
     * @param cHuid
     * @param to
     * @param from
     * @param data
     * @param postTxtMsgBean
     * @return
     */
    @POST("tchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendTeamChatMessage(
            @Path("chat_huid") String cHuid,
            @Query("to") String to,
            @Query("target_type") String from,
            @Query("ext") String data,
            @Body MultipartBody postTxtMsgBean);

    @FormUrlEncoded
    @PUT("account/password/")
    Observable<Response<PostOkModel>> changePassword(@Field("client_id") String client_id,
            @Field("phone") String phone,
            @Field("captcha") String captha,
            @Field("oldpw") String oldpw,
            @Field("newpw") String newpw);

    /**
     * 获取心电图文会诊消息
     *
     * @param chat_huid
     * @param before
     * @param after
     * @param chat_id
     * @param patient_huid
     * @param doctor_huid
     * @param limit
     * @param ordering
     * @return
     */
    @GET("echats/{chat_huid}/messages/")
    Observable<Response<ChatMessagesModel>> getEcgChatMessages(
            @Path("chat_huid") String chat_huid,
            @Query("before") String before,
            @Query("after") String after,
            @Query("chat_id") String chat_id,
            @Query("patient_huid") String patient_huid,
            @Query("doctor_huid") String doctor_huid,
            @Query("limit") String limit,
            @Query("ordering") String ordering);

    /**
     * 激活健康卫士
     *
     * @param patientHuid
     * @param postBirthDate
     * @return
     */
    @Multipart
    @POST("patients/{patient_huid}/healthguard/active/")
    Observable<Response<PostOkModel>> activateHealthGuard(@Path("patient_huid") String patientHuid,
            @PartMap Map<String, RequestBody> postBirthDate);

    /**
     * 删除一个成员
     *
     * @param huid
     * @param force
     * @return
     */
    @DELETE("profile/members/{huid}/")
    Observable<Response<SimpleResponseMessageModel>> deleteMember(@Path("huid") String huid,
            @Query("force") boolean force);

    /**
     * 上传患者资料
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("profile/records/")
    Observable<Response<PatientCaseBean>> createPatientRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Detail read for the plain chats collection. Its parallels are getRChat, getVChat,
     * getTeamChat, getEcgChat and getGreenChat, which use the same {chat_huid}/ shape under their
     * own prefixes. An id from one kind sent under another prefix addresses a different
     * collection, so the prefix has to match the kind of chat. getChatTimeLeft, getChatMessages
     * and performChatAction take the same id.
     */
    @GET("chats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getChat(@Path("chat_huid") String chat_huid);

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET("profile/addresses/")
    Observable<Response<List<AdressBean>>> getAddresses();

    /**
     * 创建紧急服务订单
     *
     * @param body
     * @return
     */
    @POST("ices/")
    Observable<Response<OrderRespModel>> createIce(@Body RequestBody body);

    /**
     * 删除长期危险人群
     *
     * @param huid
     * @return
     */
    @DELETE("profile/ices/{huid}/")
    Observable<String> deleteContract(@Path("huid") String huid);

    /**
     * 创建团队消息
     *
     * @param cHuid
     * @param postTxtMsgBean
     * @return
     */
    @POST("tchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> postTeamChatMessage(
            @Path("chat_huid") String cHuid,
            @Body PostTxtMsgBean postTxtMsgBean);


    /**
     * 下载心电文件
     *
     * @param user_huid 用户ID
     * @param ecgname   心电名称
     * @return
     */
    @GET("ecg/{user_huid}/{ecg_name}")
    @Streaming
    Observable<ResponseBody> downloadEcg(@Path("user_huid") String user_huid,
            @Path("ecg_name") String ecgname);

    /**
     * 问诊操作
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("vchats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> performVChatAction(@Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * @param patientHuid
     * @param doctorHuid
     * @param ecgHuid     检索心电图文会话
     * @return
     */
    @GET("echats/")
    Observable<Response<List<PatientsConsultChatModel>>> getEcgChatsByEcg(
            @Query("patient_huid") String patientHuid,
            @Query("doctor_huid") String doctorHuid,
            @Query("ecg_huid") String ecgHuid);

    /**
     * 添加紧急联系人
     *
     * @param sex
     * @param name
     * @param phone
     * @param relation
     * @return
     */
    @FormUrlEncoded
    @POST("profile/ices/")
    Observable<Response<InsertContractModle>> createContract(
            @Field("sex") String sex,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("relation") String relation);

    /**
     * Posts a prebuilt MultipartBody as the whole request body, so its parts, boundary and content
     * type are sent exactly as the caller built them. The three query values ride in the URL, and
     * any passed as null are dropped from the query string. sendVChatMessage is the text form: it
     * converts a PostTxtMsgBean to the body instead. Both return the created ChatItemModel from
     * vchats/{chat_huid}/messages/.
     */
    @POST("vchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendVChatMessageBody(@Path("chat_huid") String cHuid,
            @Query("to") String to,
            @Query("target_type") String from,
            @Query("ext") String data,
            @Body MultipartBody body);

    /**
     * 获取团队最优优惠卡
     *
     * @param userHuid
     * @param purpose
     * @param amount
     * @param senderHuid
     * @param teamHuid
     * @return
     */
    @GET("/coupons/best/")
    Observable<Response<CouponsBean>> getBestCouponForTeam(@Query("user_huid") String userHuid,
            @Query("purpose") String purpose,
            @Query("amount") String amount,
            @Query("sender_huid") String senderHuid,
            @Query("team_huid") String teamHuid);

    /**
     * Creates an address from eight url-encoded fields and returns the stored AdressBean.
     * updateAddress and deleteAddress use an address's huid in their paths. The last argument is
     * posted under "addr_type", while updateAddress posts its counterpart under "category". Null
     * arguments are left out of the form by Retrofit, so the server sees only what was supplied.
     */
    @FormUrlEncoded
    @POST("profile/addresses/")
    Observable<Response<AdressBean>> createAddress(@Field("name") String name,
            @Field("location") String postHomeLoc,
            @Field("detail") String postDetailAdr,
            @Field("default") String postZipCode,
            @Field("lat") String postLat,
            @Field("lon") String postLong,
            @Field("zip") String postDefault,
            @Field("addr_type") String postCategory);

    /**
     * 注册一个就诊人
     *
     * @param params
     * @return
     */
    @Multipart
    @PUT("profile/guests/")
    Observable<Response<UserMemberModel>> updateGuest(@PartMap Map<String, RequestBody> params);

    /**
     * 检索团对咨询
     *
     * @param cHuid
     * @return
     */
    @GET("tchats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getTeamChat(@Path("chat_huid") String cHuid);

    /**
     * Takes no arguments, and no user id appears in the path or query, so the request alone does
     * not name whose fund is read. The related cash calls are withdrawCash, which posts a
     * PostPayModel, getCashes, which lists cash records by user_huid, and closeCash, which posts
     * an action.
     */
    @GET("account/fund/")
    Observable<Response<FundInfoBean>> getFund();

    /**
     * 创建会话
     *
     * @param nBody
     * @return
     */
    @POST("chats/")
    Observable<Response<OrderRespModel>> createChat(@Body RequestBody nBody);

    /**
     * 综合获取信息接口
     *
     * @param huid
     * @return
     */
    @GET("ecgs/{huid}/")
    Observable<Response<EcgDetailModel>> getEcgDetail(@Path("huid") String huid);

    /**
     * 发送消息
     *
     * @param cHuid
     * @param postTxtMsgBean
     * @return
     */
    @POST("rchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendRChatText(@Path("chat_huid") String cHuid,
            @Body PostTxtMsgBean postTxtMsgBean);

    /**
     * Both the care id and the action name are URL-encoded path segments, and the POST carries an
     * empty body. For example, careId "c1" with action "act" posts to cares/c1/act/. Because
     * encoding turns a slash into %2F, the action must be a single segment. A null for either
     * argument makes Retrofit throw before sending.
     */
    @POST("cares/{care_id}/{action}/")
    Observable<Response<PostOkModel>> performCareAction(@Path("care_id") String careId,
            @Path("action") String action);

    /**
     * 问诊操作-带实体
     *
     * @param chatHuid
     * @param action
     * @param body
     * @return
     */
    @POST("chats/{chat_huid}/{action}/")
    Observable<Response<ChatItemModel>> performChatActionWithBody(
            @Path("chat_huid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * 更新过敏史、禁忌、常用药
     *
     * @param postPatient_alleigy
     * @param postHabit
     * @param postTabu
     * @return
     */
    @FormUrlEncoded
    @PATCH("account/")
    Observable<Response<EditableInfoPatchModle>> updateAllergy(@Field("allergy") String postPatient_alleigy,
            @Field("taboo") String postHabit,
            @Field("common_medicine") String postTabu);

    /**
     * 发送消息
     *
     * @param chat_huid
     * @param from
     * @param to
     * @param postBirthDate
     * @return
     */
    @POST("echats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendEcgChatBody(@Path("chat_huid") String chat_huid,
            @Query("to") String from,
            @Query("target_type") String to,
            @Query("ext") String type,
            @Body MultipartBody postBirthDate);

    /**
     * 获取列表
     *
     * @return
     */
    @GET("cares/")
    Observable<Response<List<FamilyItemBean>>> getCares(@QueryMap Map<String, String> queryMaps);

    /**
     * 删除病历
     *
     * @param huid
     * @return
     */
    @DELETE("profile/records/{huid}/")
    Observable<Response<PostOkModel>> deletePatientRecord(@Path("huid") String huid);

    /**
     * 获取团队列表
     *
     * @return
     */
    @GET("teams/")
    Observable<Response<List<TeamLeaderBean>>> getTeams();

    /**
     * Creates a vchat from a caller-built RequestBody, sent with the media type the caller gave
     * it. The reply is an OrderRespModel rather than the chat itself. createChat, createRChat and
     * createTeamChat follow the same pattern under their own prefixes. getVChats and
     * getVChatsByDoctor list vchats filtered by order_huid, along with patient and doctor in the
     * latter.
     */
    @POST("vchats/")
    Observable<Response<OrderRespModel>> createVChat(@Body RequestBody nBody);

    /**
     * 检索商城卡券
     *
     * @return
     */
    @GET("coupons/{huid}/")
    Observable<Response<CouponsBean>> getCoupon(@Path("huid") String huid);

    /**
     * Text variant of green-channel sending: the Retrofit converter serializes the PostTxtMsgBean
     * into the request body, and the created ChatItemModel comes back. sendGreenChatBody posts to
     * the same gchats/{chat_huid}/messages/ path, but with a multipart body and three query
     * values. getGreenChatMessages reads the messages back.
     */
    @POST("gchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendGreenChatMessage(@Path("chat_huid") String chat_huid,
            @Body PostTxtMsgBean body);

    /**
     * 获取健康卫士
     *
     * @param patientHuid
     * @param plan_type
     * @return
     */
    @GET("patients/{patient_huid}/healthguard/")
    Observable<Response<List<GuardPlanBean>>> getHealthGuardPlans(@Path("patient_huid")
            String patientHuid,
            @Query("plan_type") String plan_type);

    /**
     * 问诊操作-带实体
     *
     * @param chatHuid
     * @param action
     * @param body
     * @return
     */
    @POST("tchats/{chatHuid}/{action}/")
    Observable<Response<ChatItemModel>> performTeamChatAction(
            @Path("chatHuid") String chatHuid,
            @Path("action") String action,
            @Body PostActionBean body);

    /**
     * 按时间区间获取主页信息
     *
     * @param stat_start
     * @param stat_end
     * @param plan_type
     * @return
     */
    @GET("profile/home/")
    Observable<Response<HomeBean>> getHome(@Query("ecg_stat_start") String stat_start,
            @Query("ecg_stat_end") String stat_end,
            @Query("plan_type") String plan_type);

    /**
     * 发送消息
     *
     * @param chat_huid
     * @param from
     * @param to
     * @param postBirthDate
     * @return
     */
    @POST("gchats/{chat_huid}/messages/")
    Observable<Response<ChatItemModel>> sendGreenChatBody(@Path("chat_huid") String chat_huid,
            @Query("to") String from,
            @Query("target_type") String to,
            @Query("ext") String type,
            @Body MultipartBody postBirthDate);

    @Multipart
    @POST("ecgs/")
    @Streaming
    Observable<Response<RealmPatientEcgObject>> uploadEcgMultipart(@PartMap Map<String, RequestBody> key);

    /**
     * 获取聊天列表
     *
     * @param orderId
     * @return
     */
    @GET("chats/")
    Observable<Response<List<PatientsConsultChatModel>>> getChatList(@Query("order_huid") String orderId);

    /**
     * 获取服务包商品列表
     *
     * @return
     */
    @GET("shops/products/")
    Observable<Response<List<ShopCardBean>>> getShopProducts();

    /**
     * 登录
     *
     * @return
     */
    @POST("/account/login/")
    Observable<Response<PushModel>> login(@Body RequestBody nBody);

    /**
     * 删除访客
     *
     * @param huid
     * @return
     */
    @DELETE("visitors/{pk}/")
    Observable<Response<Object>> deleteVisitor(@Path("pk") String huid);

    /**
     * 问诊时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("vchats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getVChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * Lists green-channel chats. Each of the three filters given as null is left out of the query
     * string. For example, passing only visitHuid sends gchats/?visit_huid=… with no patient or
     * guider parameter. The list is returned whole, with no limit/offset paging, unlike
     * getEcgChats.
     */
    @GET("gchats/")
    Observable<Response<List<PatientsConsultChatModel>>> getGreenChats(@Query("patient_huid") String patientHuid,
            @Query("guider_huid") String guiderHuid,
            @Query("visit_huid") String visitHuid);

    /**
     * The POST has no parameters and an empty body, so this request does not name the hardware
     * being unbound. bindHardware posts an hwcode to profile/hardwares/, and getCurrentHardware
     * reads what that resource currently holds.
     */
    @POST("profile/hardwares/unbind/")
    Observable<Response<PostOkModel>> unbindHardware();

    /**
     * Starts a hardware lease from a caller-built body and answers with OrderRespModel, the
     * response type most create calls here use. getHardwareLease reads the current lease for a
     * user_huid, and performLeaseAction posts a path-named action to one lease.
     * resaleHardwareLease posts with no arguments. getCityLease queries a city by hardware type,
     * channel id and city name.
     */
    @POST("hwleases/")
    Observable<Response<OrderRespModel>> createHardwareLease(@Body RequestBody nBody);

    /**
     * Reads one visitor by the pk path segment, which updateVisitor and deleteVisitor also use.
     * The result is the same VisitorModel that createVisitor returns and getVisitors lists. A null
     * pk makes Retrofit throw before sending.
     */
    @GET("visitors/{pk}/")
    Observable<Response<VisitorModel>> getVisitor(@Path("pk") String pk);

    /**
     * 问诊操作-纯结果
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("echats/{chat_huid}/{action}/")
    Observable<Response<ResponseOKModel>> performEcgChatSimpleAction(@Path("chat_huid") String chatHuid,
            @Path("action") String action);

    /**
     * 获取条件内心电图文
     *
     * @param start
     * @param end
     * @param user_huid
     * @return
     */
    @GET("ecgs/")
    Observable<Response<List<RealmPatientEcgObject>>> getEcgsByRange(
            @Query("user_huid") String user_huid,
            @Query("start") String start,
            @Query("end") String end);

    /**
     * 获取ICE注册服务
     *
     * @return
     */
    @GET("assets/services/?service_type=ICE_REGISTER")
    Observable<Response<List<AssetServiceRespModel>>> getIceRegisterServices();

    /**
     * Same create pattern as createChat and createVChat, but under rchats/, and the reply is
     * parsed as OrderRespModel. getRChats lists rchats by patient, doctor and order, and
     * sendRChatText, sendRChatMessage and performRChatAction work on one rchat by its chat_huid.
     */
    @POST("rchats/")
    Observable<Response<OrderRespModel>> createRChat(@Body RequestBody nBody);

    /**
     * 删除地址
     *
     * @param huid
     * @return
     */
    @DELETE("profile/addresses/{huid}/")
    Observable<Response<Object>> deleteAddress(@Path("huid") String huid);

    /**
     * 问诊操作-纯结果
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("vchats/{chat_huid}/{action}/")
    Observable<Response<ResponseOKModel>> performVChatSimpleAction(@Path("chat_huid") String chatHuid,
            @Path("action") String action);

    /**
     * 获取团队会话列表
     *
     * @param orderHuid
     * @param patientHuid
     * @param teamHuid
     * @return
     */
    @GET("tchats/")
    Observable<Response<List<PatientsConsultChatModel>>> getTeamChats(@Query("order_huid") String orderHuid,
            @Query("patient_huid") String patientHuid,
            @Query("team_huid") String teamHuid);

    /**
     * 获取成员列表
     *
     * @return
     */
    @GET("profile/members/")
    Observable<Response<List<UserMemberModel>>> getMembers();

    /**
     * 团队聊天创建
     *
     * @param nBody
     * @return
     */
    @POST("tchats/")
    Observable<Response<OrderRespModel>> createTeamChat(@Body RequestBody nBody);

    /**
     * 列出订单下的子订单
     *
     * @return
     */
    @GET("visits/")
    Observable<Response<List<VisitModel>>> getVisits(@Query("order_huid") String orderHuid);

    /**
     * 问诊操作-纯结果
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("echats/{chat_huid}/{action}/")
    Observable<Response<ResponseOKModel>> performEcgChatCommand(@Path("chat_huid") String chatHuid,
            @Path("action") String action);

    /**
     * 获取会话列表
     *
     * @param patient_huid
     * @param doctor_huid
     * @param order_huid
     * @return
     */
    @GET("vchats/")
    Observable<Response<List<PatientsConsultChatModel>>> getVChatsByDoctor(@Query("patient_huid") String patient_huid,
            @Query("doctor_huid") String doctor_huid,
            @Query("order_huid") String order_huid);

    /**
     * 获取长期危险人群关注信息
     *
     * @return
     */
    @GET("ices/")
    Observable<Response<List<IceDetailModel>>> getIceDetails();

    /**
     * 登录
     *
     * @return
     */
    @POST("/account/login/")
    Observable<Response<PostOkModel>> loginWithPassword(@Body RequestBody body);

    /**
     * Single visit read. The template has no trailing slash, unlike getVisitStatuses and the other
     * visits/{visit_huid}/ calls, so the URL ends directly after the encoded id. cancelVisit,
     * closeVisit, payVisit, closePayVisit and updateVisit take the same visit id. getVisits and
     * getVisitSubs list visits by order_huid.
     */
    @GET("visits/{visit_huid}")
    Observable<Response<VisitModel>> getVisit(@Path("visit_huid") String visit_huid);

    /**
     * 关注和取消关注医生
     *
     * @param action      动作
     * @param doctor_huid 医生ID
     * @return
     */
    @FormUrlEncoded
    @POST("follow/{action}/")
    Observable<Response<PostOkModel>> performFollowAction(@Path("action") String action,
            @Field("doctor_huid") String doctor_huid);

    /**
     * Lists rchats under three optional filters. Each null argument is dropped from the query
     * string, so with all three null the request is a bare GET rchats/. getChats,
     * getVChatsByDoctor and getTeamChats use the same filter-by-ids shape with their own id names,
     * and none of them pages its results.
     */
    @GET("rchats/")
    Observable<Response<List<PatientsConsultChatModel>>> getRChats(@Query("patient_huid") String patientHuid,
            @Query("doctor_huid") String doctorHuid,
            @Query("order_huid") String orderHuid);

    /**
     * 获取心电服务
     *
     * @return
     */
    @GET("ecgs/services/")
    Observable<Response<List<EcgServiceModel>>> getEcgServices();

    /**
     * 获取Token
     *
     * @return
     */
    @POST("token/")
    Observable<Response<TokenInfoModel>> requestToken(@Body RequestBody nBody);

    /**
     * 注册ICE服务
     *
     * @param regHuid
     * @return
     */
    @POST("ices/{reg_huid}/register/")
    Observable<Response<IceRegRespModel>> registerIce(@Path("reg_huid") String regHuid);

    /**
     * 获取二维码URL
     *
     * @param appName
     * @param funName
     * @return
     */
    @POST("social/wechat/qrcode/{app}/{fun}/")
    Observable<Response<CareQrcodeBean>> createCareQrcode(@Path("app") String appName,
            @Path("fun") String funName);

    /**
     * 获取二维码URL
     *
     * @param appName
     * @param funName
     * @return
     */
    @POST("social/wechat/qrcode/{app}/{fun}/")
    Observable<Response<CareQrcodeBean>> createCareQrcodeWithExtra(@Path("app") String appName,
            @Path("fun") String funName,
            @Query("extra") String content);

    /**
     * 获取紧急呼叫列表
     *
     * @return
     */
    @GET("ices/calls/")
    Observable<Response<List<IceCallModel>>> getIceCalls();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is not prefixed. withdrawCash and getCashes, by contrast, use trades/cashes/
     * relatively. For example, with a base URL path of /api/, this call goes to
     * /trades/cashes/close/ while getCashes goes to /api/trades/cashes/. The action is the only
     * form field, and a null action leaves the form empty.
     */
    @FormUrlEncoded
    @POST("/trades/cashes/close/")
    Observable<Response<SimpleResponseMessageModel>> closeCash(@Field("action") String action);


    /**
     * 问诊操作-纯结果
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("tchats/{chatHuid}/{action}/")
    Observable<Response<SimpleResponseMessageModel>> performTeamChatCommand(@Path("chatHuid") String chatHuid,
            @Path("action") String action);

    /**
     * Returns the same EquipmentModle type as getCurrentHardware but reads profile/suites/current/
     * instead of profile/hardwares/current/. Neither call takes arguments, so a caller that wants
     * both makes two requests and gets two separately parsed objects.
     */
    @GET("profile/suites/current/")
    Observable<Response<EquipmentModle>> getCurrentSuite();

    /**
     * 获取服务列表
     *
     * @return
     */
    @GET("assets/services/")
    Observable<Response<List<AssetServiceRespModel>>> getAssetServices(@Query("service_type") String service_type);

    /**
     * 团队聊天时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("tchats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getTeamChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * Unpaged list of every visitor the server returns in one response. The items are the same
     * VisitorModel that getVisitor returns by pk and that updateVisitor and deleteVisitor address
     * through the same pk segment.
     */
    @GET("visitors/")
    Observable<Response<List<VisitorModel>>> getVisitors();

    /**
     * Reads one team by id as a TeamBean. getTeams returns TeamLeaderBean items instead, and
     * getTeamDoctors lists doctors under the same team_huid path segment. getBestCouponForTeam and
     * getTeamChats filter by a team_huid query value.
     */
    @GET("teams/{team_huid}/")
    Observable<Response<TeamBean>> getTeam(@Path("team_huid") String team_huid);

    /**
     * Unlike most paths here, there is no trailing slash after the huid. Retrofit omits the style
     * query parameter when it is null, so getDoctor(huid, null) requests doctors/{huid} with no
     * query string. searchDoctors sends a style parameter of the same name alongside its keyword,
     * personal flag and paging.
     */
    @GET("doctors/{huid}")
    Observable<Response<DoctorBean>> getDoctor(@Path("huid") String doctorHuid,
            @Query("style") String style);

    /**
     * This path is relative, so it resolves under the base URL's path. getPushMessages and
     * getPushMessageList instead use /pushs/ from the host root. For example, with a base path of
     * /api/, the catalog is read from /api/pushs/catalog/, but the message lists come from
     * /pushs/.
     */
    @GET("pushs/catalog/")
    Observable<Response<List<PushMessageModel>>> getPushCatalog();

    /**
     * DELETE with no body on the same care_id that getCare reads and performCareAction acts on.
     * The result is parsed as PostOkModel. A null id makes Retrofit throw before any request is
     * made.
     */
    @DELETE("cares/{care_id}/")
    Observable<Response<PostOkModel>> deleteCare(@Path("care_id") String careId);

    /**
     * 问诊时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("echats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getEcgChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * Each record type comes back as a raw Map of strings rather than a model class. Callers
     * therefore look values up by the key names the response uses, and a changed key on the server
     * surfaces as a missing map entry, not as a conversion error. createPatientRecord and
     * uploadPatientRecord post records as multipart part maps.
     */
    @GET("assets/medrecordtypes/")
    Observable<Response<List<Map<String, String>>>> getMedRecordTypes();

    /**
     * 获取推荐医生
     *
     * @param ecgHuid
     * @return
     */
    @GET("doctors/recommend/")
    Observable<Response<DoctorBean>> getRecommendedDoctor(@Query("ecg_huid") String ecgHuid);

    /**
     * 问诊操作
     *
     * @param chatHuid
     * @param action
     * @return
     */
    @POST("rchats/{chat_huid}/{action}/")
    Observable<Response<ResponseOKModel>> performRChatCommand(@Path("chat_huid") String chatHuid,
            @Path("action") String action);

    /**
     * Reads what profile/hardwares/ currently holds as EquipmentModle, with no arguments.
     * bindHardware posts an hwcode to the same resource and unbindHardware posts to its unbind/
     * action.
     */
    @GET("profile/hardwares/current/")
    Observable<Response<EquipmentModle>> getCurrentHardware();

    /**
     * 获取钱包退款记录
     *
     * @return
     */
    @GET("trades/cashes/")
    Observable<Response<List<OrderRespModel>>> getCashes(@Query("user_huid") String user_huid);

    /**
     * 获取版本更新
     *
     * @param platform
     * @param client
     * @return
     */
    @GET("version/lastest/")
    Observable<Response<CheckUpdateRespModel>> getLatestVersion(
            @Query("platform") String platform,
            @Query("client") String client);

    /**
     * 硬件租借转售
     *
     * @return
     */
    @POST("hwleases/resale/")
    Observable<Response<PostOkModel>> resaleHardwareLease();


    /**
     * 获取渠道信息
     * 根据渠道获取相关信息
     *
     * @param code
     * @return
     */
    @GET("assets/channels/{code}/")
    Observable<Response<ChannelBean>> getChannel(@Path("code") String code);

    /**
     * 问诊时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("chats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * 关闭会诊支付
     *
     * @param visitHuid
     * @return
     */
    @POST("visits/{visit_huid}/close_pay/")
    Observable<Response<OrderRespModel>> closePayVisit(@Path("visit_huid") String visitHuid);

    /**
     * 问诊时间
     *
     * @param chatHuid
     * @param attr
     * @return
     */
    @GET("rchats/{chat_huid}/{attr}/")
    Observable<Response<ConsultsTimeLeftModel>> getRChatTimeLeft(@Path("chat_huid") String chatHuid,
            @Path("attr") String attr);

    /**
     * 获取个人信息
     *
     * @param style
     * @return
     */
    @GET("account/")
    Observable<Response<EhPatientDetail>> getAccount(@Query("style") String style);

    /**
     * 获取健康卫士项目
     *
     * @param patientHuid
     * @param planId
     * @return
     */
    @GET("patients/{patient_huid}/healthguard/{plan_id}/")
    Observable<Response<GuardPlanBean>> getGuardPlan(@Path("patient_huid") String patientHuid,
            @Path("plan_id") String planId);

    /**
     * 获取子订单的患者状态列表
     *
     * @param visitHuid
     * @return
     */
    @GET("/visits/{visit_huid}/statuses/")
    Observable<Response<List<VisitStatusRespModel>>> getVisitStatuses(@Path("visit_huid") String visitHuid);

    /**
     * @param ecgHuid
     * @param note
     * @return 添加心电图文结果
     */
    @FormUrlEncoded
    @POST("ecgs/{huid}/note/")
    Observable<Response<CloseIceRespModel>> addEcgNote(@Path("huid") String ecgHuid,
            @Field("note") String note);

    /**
     * Same DELETE path as deleteMember, but with no force query parameter, so the request carries
     * no force value at all. deleteMember always sends force=true or force=false, because its
     * primitive boolean cannot be null or omitted. Both parse the reply as
     * SimpleResponseMessageModel.
     */
    @DELETE("profile/members/{huid}/")
    Observable<Response<SimpleResponseMessageModel>> removeMember(@Path("huid") String huid);

    /**
     * 租借操作
     *
     * @param leseHuid
     * @param action
     * @return
     */
    @POST("hwleases/{lease_huid}/{action}/")
    Observable<Response<PostOkModel>> performLeaseAction(@Path("lease_huid") String leseHuid,
            @Path("action") String action);

    /**
     * 获取评论
     *
     * @param doctor_huid
     * @return
     */
    @GET("comments/")
    Observable<Response<List<DoctorCommentModel>>> getDoctorComments(@Query("doctor_huid") String doctor_huid);

    /**
     * 获取心电任务
     *
     * @param order_huid
     * @return
     */
    @GET("ecgworks/search/")
    Observable<Response<List<EcgWorkOrderModel>>> searchEcgWorkOrders(@Query("order_huid") String order_huid);

    /**
     * Detail read for the vchats group. getVChats and getVChatsByDoctor list these chats and
     * createVChat creates one. sendVChatMessage and sendVChatMessageBody post messages, and
     * getVChatMessages pages them with before/after. performVChatAction and
     * performVChatSimpleAction run path-named actions on the same chat_huid.
     */
    @GET("vchats/{chat_huid}/")
    Observable<Response<PatientsConsultChatModel>> getVChat(@Path("chat_huid") String chat_id);
}
