/*
 * Endpoint strings, HTTP status codes, request codes and OkHttp media types for the API client.
 * Most URLs are built by appending a path to BASE_URL. Others are bare relative paths, and a few
 * are written out in full. All fields are implicitly public static final.
 */
package com.prilerix.framework_common.constant;

import okhttp3.MediaType;

public interface ApiConstants {
    String ALIVECOR_PACKAGE_NAME = "com.alivecor.aliveecg";

    String KARDIA_URL = "http://download.files.example/kardia/";
    String APK_URL = "http://download.files.example/patient/";

    String BASE_URL = "http://api.service.example/";

    String TOKEN = BASE_URL + "token/";
    //app 唯一标示码 用于取token
    String APP_ID = "";
    String USERTYPE = "patient";
    String APP_TYPE = "patient";
    /**
     * 200, 201, 204 and 401 are the standard HTTP codes for OK, Created, No Content and
     * Unauthorized.
     */
    int CONNECT_SUCCESS = 200;
    int CREATE_SUCCESS = 201;
    int DELETE_SUCCESS = 204;
    int TOKEN_OVERDUE = 401;

    String LOGIN = BASE_URL + "account/login/";
    /**
     * Relative paths such as this, DOCTOR, ACCOUNT, CATEGORIES, ECGS, PUSH and ORDER carry no host
     * and need a base URL prepended before use.
     */
    String ACCOUNT_LOGOUT = "account/logout/";

    //    User
    String AUTH_HEADER_VALUE = "Authorization";
    /**
     * AUTH_HEADER_VALUE above holds the header name. The value is this prefix, and its trailing
     * space lets a token be appended directly, giving bearer abc123.
     */
    String authHeaderValueTilte = "bearer ";
    String SERVICE_PROCOTOL = "http://api.portal.example/agreements/green/";
    String CHATFILE = BASE_URL + "chatfile/";
    String FIND_PWD = BASE_URL + "account/password/reset/";
    String TOKEN_REFRESH = BASE_URL + "token/refresh/";
    String DOCTOR = "doctors/";
    String PATIENTS = BASE_URL + "patients/";
    String ALL_PATIENT_CONTRACTS = BASE_URL + "patients/";
    String DANGER_CONTRACTS = BASE_URL + "profile/ices/";
    String ADDRESS = BASE_URL + "profile/addresses/";
    String REGISTER = BASE_URL + "account/register/";
    String ACCOUNT = "account/";
    String CATEGORIES = "pushs/users/categories/";
    int COUNPON_SUCCESS = 255;
    String ACCOUNT_STYLE_FULL = "full";
    String ACCOUNT_STYLE_TINY = "tiny";
    String ACCOUNT_STYLE_NORMAL = "normal";
    String ACCOUNT_INFO = BASE_URL + "account/";
    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    MediaType MEDIA_TYPE_STREAM = MediaType.parse("audio/amr");

    String AVATAR = BASE_URL + "file/avatar/";
    String SHARE_NAME = "";

    String ECGS = "ecgs/";//取ecg列表
    String ECGS_UPLOAD = "ecgs/upload/";
    String PUSH = "pushs/";
    String PRICE = "profile/services/";

    String ACCOUNT_PEERS = BASE_URL + "relation/peers/";

    String ACCOUNT_IMG_UPLOAD = BASE_URL + "account/image/";
    String ACCOUNT_MESSAGE_UPLOAD = BASE_URL + "chats/";


    String CHAT_ACTION_SEND = "send";

    String PUSH_TYPE_TITLE = "pushType";

    String PUSH_CHATNAME_TITLE = "chatName";
    String PUSH_CHATNAME_VALUE = "chat_name";

    String CREATE_CAPTCHA = BASE_URL + "captcha/";
    int SQL_DEL_SUCC = 5001;

    String CONSULTS_CHAT = "chats/";
    /**
     * This URL and File are written out in full rather than built from BASE_URL, so they do not
     * follow a change to BASE_URL.
     */
    String CONSULTS_CHAT_PATIENTS = "http://api.service.example/chats/patients/";
    static final String PAY_PURPOSE_CHAT = "chat";
    static final String PAY_READ_QUICK = "read_quick";
    /**
     * In hex these are 0x8FFFF, 0x80001, 0x80002 and 0x80004, so ANDing any of the last three with
     * ORDER_READ returns it unchanged.
     */
    int ORDER_READ = 589823;
    int ORDER_READ_NORMAL = 524289;
    int ORDER_READ_QUICK = 524290;
    int ORDER_READ_URGENT = 524292;

    int FROM_CHAT = 10000;
    int FROM_ASK = 10001;
    int EDIT_SUCC = 5000;

    String[] doctorTitleArr = new String[]{"", "住院医生/研究生", "主治医生", "副主任医生", "主任医生", "无"};


    String ORDER = "orders/";
    String File = "http://api.service.example/file/";
    String AGREEMENT = BASE_URL + "agreements/patient/";
    String AGREEMENT_DOCTOR = BASE_URL + "agreements/doctor/";
    String RELATION_TAG = BASE_URL + "relation/tags/";
    int DISPLAY_ECG_NORMAL = 3333;//分页阅读心电图

    String RELATION_CONTACTS = BASE_URL + "relation/contacts/";
    String CONTACTS = BASE_URL + "contacts/";
    String PROJECTS = BASE_URL + "projects/";
    String COUPONS = BASE_URL + "coupons/";

    MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    MediaType MEDIA_TYPE_PDF = MediaType.parse("application/pdf");
    MediaType MEDIA_TYPE_FORM = MediaType.parse("multipart/form-data");


    String VERSION = "version/";

    int RESULT_START_KARDIA = 50;

    String LOG_DIRPATH = "/log";     //log根目录
    String LOG_FILENAME = "log.txt";

    int ASK_CHAR_LIMIT = 10; // 问诊病情描述的字符限制


    /**
     * The same shape repeats: 0x10FFFF with 0x100001, 0x100002 and 0x100010, then 0x40FFFF with
     * 0x400001, and 0x20FFFF with 0x200001, 0x200002 and 0x200004.
     */
    int ORDER_CONSULT = 1114111;
    int ORDER_CONSULT_CHAT = 1048577;
    int ORDER_CONSULT_CALL = 1048578;
    int ORDER_CONSULT_TCHAT = 1048592;

    int ORDER_ICE = 4259839;
    int ORDER_ICE_CALL = 4194305;

    int ORDER_HOSPITAL = 2162687;
    int ORDER_HOSPITAL_OUT = 2097153;
    int ORDER_HOSPITAL_IN = 2097154;
    int ORDER_HOSPITAL_SURGERY = 2097156;

    String ORDER_TYPE_TITLE = "order_type";
}
