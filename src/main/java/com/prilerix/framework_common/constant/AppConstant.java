/*
 * App-wide constants: application ids for three packages, server and file-host URLs, storage
 * paths, screen-source codes, status and action strings, and OkHttp media types. Most are
 * compile-time literals that javac copies into each class using them. The external-storage paths
 * and MediaType fields are instead computed once, when the interface is first initialised.
 */
package com.prilerix.framework_common.constant;

import android.os.Environment;

import okhttp3.MediaType;

public interface AppConstant {

    String DOCTOR_APPLICATION_ID = "com.prilerix.doctor";
    String PATIENT_APPLICATION_ID = "com.prilerix.patient";
    String ADMIN_APPLICATION_ID = "com.prilerix.edtadmin";

    String BASE_URL_VALUE = "http://api.service.example/";
    int ECG_VERSIONCODE = 93;

    int RELEASE_DEVELOP = 2;
    int RELEASE_DE_HENG = 3;
    int RELEASE_SECONDS = 4;

    String SHARE_TEXT = "text";
    String SHARE_IMAGE ="image";

    /**
     * These source codes are distinct (10 to 100 in steps of 10, plus 1000), so a receiving screen
     * can branch on one int to tell where it was opened from.
     */
    int PATIENT_BLACK_LIST = 10;//是否是从黑名单来  para值传型
    int PATIENT_FRAGMENT = 20;//是否是从患者fragment来  para值
    int FROM_CHATTING = 30;//是否是从视频聊天页面来
    int FROM_CONSULT_VIP_FRAGMENT = 40;//是否是从VIP问诊fragment来
    int FROM_VIP_ACTIVITY = 50;//是否是从VIP页面来
    int FROM_BLACK_ACTIVITY = 60;//是否是从黑名单页面来
    int FROM_CONTACT_ACTIVITY = 70;//是否是从联系人页面来
    int HOME_FRAGMENT = 80;//是否是从首页跳到VIP问诊来  para值
    int MEMBER_LIST = 90;//是否是从成员列表来VIP问诊来  para值
    int INSERT_MEMBER = 100;//是否是加号进VIP问诊来  para值
    int FROM_NO_SHOW = 1000;//是否是从其他页面来到支付宝微信页面   不显示免费问诊图片

    /**
     * Compile-time false constant: javac drops the body of an if (SHOW_LOG) block, so turning
     * logging on needs every class that reads it recompiled.
     */
    boolean SHOW_LOG = false;

    String PATIENT_SP_NAME = "patient";
    String DOCTOR_SP_NAME = "doctor";
    String CUSTOMER_SP_NAME = "guider";
    String ADMIN_SP_NAME = "admin";
    String SELLER_SP_NAME = "seller";


    String ICE_AGREEMENT = BASE_URL_VALUE + "ices/aidinfo/";
    /**
     * Unlike the literal strings, this path and those built from it are not compile-time
     * constants. Environment is queried once at initialisation, giving for example <storage
     * root>/downloads/edtda.apk for F_DOCTOR_APK.
     */
    String F_DOWNLOAD_APK_FILE_PATH =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads";
    String F_DOCTOR_APK = F_DOWNLOAD_APK_FILE_PATH + "/edtda.apk";
    String F_PATIENT_APK = F_DOWNLOAD_APK_FILE_PATH + "/edtpa.apk";
    String F_ECG_APK = F_DOWNLOAD_APK_FILE_PATH + "/ECG.apk";
    String F_ADMIN_APK = F_DOWNLOAD_APK_FILE_PATH + "/edtma.apk";
    String F_SELLER_APK = F_DOWNLOAD_APK_FILE_PATH + "/edtas.apk";
    String F_GUIDER_APK = F_DOWNLOAD_APK_FILE_PATH + "/edtmg.apk";
    String TITLE_REPORT = "待读图";
    String TITLE_CHAT = "待咨询";
    String TITLE_CHECK = "待审核";
    String TITLE_ONGOING = "进行中";
    String TITLE_DONE = "已完成";
    String UTF_8 = "utf-8";
    int NET_TIME_OUT_SECONDS = 15;    //网络超时时间
    String EMAIL_SUFFIX = "@mail.example";    //邮箱后缀
    int STARTKARDIA_DELAY_TIME = 60;    //kardia的开启延时时间
    String ECGS = BASE_URL_VALUE + ApiConstants.ECGS;
    String VISIBLE_ALL = "ALL";
    String VISIBLE_VIP = "VIP";

    int DELAYTIME_TO_HOME = 5000;
    int DELAYTIME_TO_VIDEO = 30000;

    String OPEN_KARDIA = "openkardia";

    int NUM_LIMIT = 4;

    String CHANNEL = "http://storage.assets.example/channel/";
    String BASE_FILE_URL_VALUE = "http://storage.assets.example/";
    /**
     * BASE_FILE_URL_VALUE and BASE_FILE_URL hold the same host, and the file URLs below use
     * BASE_FILE_URL. So AVATAR here points at the storage host's user/ path, while
     * ApiConstants.AVATAR points at the API host's file/avatar/.
     */
    String BASE_FILE_URL = "http://storage.assets.example/";

    /**
     * AVATAR, CHATFILE, CREATE_CAPTCHA, TOKEN_REFRESH, CHAT_ACTION_SEND, ECGS,
     * authHeaderValueTilte and four MediaType fields also exist in ApiConstants. A class
     * implementing both interfaces must qualify these names, or the reference is ambiguous and
     * does not compile.
     */
    String AVATAR = BASE_FILE_URL + "user/";
    String CHATFILE = BASE_FILE_URL + "chat/";
    String CREATE_CAPTCHA = BASE_URL_VALUE + "captcha/";
    String TOKEN_REFRESH = BASE_URL_VALUE + "token/refresh/";

    String CHAT_ACTION_SEND = "send";
    String CHAT_ACTION_REJECT = "reject";
    String CHAT_ACTION_RECALL = "recall";
    String CHAT_ACTION_DROP = "drop";

    String GREEN_CHAT_CONFIRM = "CONFIRM";
    String GREEN_CHAT_REJECT = "REJECT";


    String GREEN_CHAT_RESERVE = "RESERVE";
    String GREEN_CHAT_CANCEL = "CANCEL";
    String GREEN_CHAT_FAIL = "FAIL";

    String GREEN_CHAT_RECEIVE = "RECEIVE";//服务已接单
    String GREEN_CHAT_FINISH = "FINISH";//服务已完成
    String GREEN_CHAT_CLOSE = "CLOSE";//服务已关闭

    MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    MediaType MEDIA_TYPE_PDF = MediaType.parse("application/pdf");
    MediaType MEDIA_TYPE_EDF = MediaType.parse("application/octet-stream");


    String LIERATURE_DETAIL_URL = BASE_URL_VALUE + "articles/page/";
    String LITERATURE_IMAGE_URL = BASE_FILE_URL + "public/journal/";
    String WITHDRAWAL_QUESTION = BASE_URL_VALUE + "static/pages/help/withdraw.html";


    String ECG_URL = "http://download.updates.example/download/ecg";
    String FILE = "/edreamtree/";
    /**
     * FILE_ECG is the only absolute path in this group; the others begin with /edreamtree/ and
     * must be joined to a storage root before use.
     */
    String FILE_ECG = Environment.getExternalStorageDirectory().getAbsolutePath() + "/edreamtree/";
    String IMAGE = "/edreamtree/image/";
    String AUDIO = "/edreamtree/audio/";
    String P_IMAGE = "/edreamtree/patient/image/";
    String P_ECG = "/edreamtree/patient/ecg/";

    String P_AUDIO = "/edreamtree/patient/audio/";
    String P_PATIENT = "/edreamtree/patient/";


    String D_DOCTOR = "/edreamtree/doctor/";
    String D_IMAGE = D_DOCTOR + "image/";
    String D_PATIENT_ECG = D_DOCTOR + "ecg/";
    String D_LOCAL_ECG = D_DOCTOR + "localecg";
    String D_AUDIO = D_DOCTOR + "audio/";


    String A_ADMIN = "/edreamtree/admin/";
    String A_IMAGE = A_ADMIN + "image/";
    String A_ECG = A_ADMIN + "ecg/";
    String A_AUDIO = A_ADMIN + "audio/";


    String AUTHED = "AUTHED";
    String AUTH_HEADER = "Authorization";
    /**
     * Both fields hold the same prefix, trailing space included, so Authorization: bearer abc123
     * is formed by plain concatenation.
     */
    String AUTH_HEADER_VALUE_TILTE = "bearer ";
    String authHeaderValueTilte = "bearer ";


    String SHARE_URL = "share_url";

    String ISNOTSHOWLAYER = "isNotShowLayer";


    String SERVICE_REPORT = "ECG_REPORT";
    String SERVICE_CHECK = "ECG_CHECK";
    String SERVICE_VCHAT = "VCHAT";
    String SERVICE_ECHAT = "ECHAT";
    String SERVICE_CHAT = "CHAT";

    String SERVICE_RCHAT = "RCHAT";

    String TELEPHONE = "4000000000";

    String PAY_TYPE_WX = "WX_APP";
    String PAY_TYPE_ALI = "ALI_APP";
    String PAY_TYPE_NO = "NO_PAY";


    String PLATFORM = "android";

    String DETECTION = "detection";
    String EXHIBITION = "exhibition";

    String PATIENT_APK_URL = "http://download.updates.example/download/patient";


    String STYLE_RELATION = "relation";
    String ACCOUNT_STYLE_INFO = "info";

    String AGREEMENT_GUIDER = BASE_URL_VALUE + "agreements/doctor/";


    int DEFAULT = 0;

    String COUPON_TYPE_CASH = "CASH";
    String COUPON_TYPE_RATE = "RATE";
    String COUPON_TYPE_TIME = "TIME";

}
