/*
 * Static entry points for the server API. Each named method fixes a relative API path and passes
 * the JSON request to requestToUrl. requestToUrl posts it through a new HttpService, extracts the
 * result code, and calls httpSuccess for "0" or httpFail with the code otherwise. upload_file
 * takes the same route through a multipart upload. The two download methods subscribe to a file
 * stream, write it to disk, and report the outcome as a built result JSON. Every call builds its
 * own HttpService, so no client is shared between requests.
 */
package com.rentara.iklibrary.HttpService.Http;

import android.util.Log;

import com.rentara.iklibrary.HttpService.Utils.RerofitHelper;
import com.rentara.iklibrary.HttpService.Utils.RxCurrentSchedulsers;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.EcgFileManager;

import okhttp3.ResponseBody;

import rx.functions.Action1;
import rx.Observable;

/**
 * desc:http请求服务包装 api
 */

public class HttpManager {


    /**
     * 检测APP版本
     *
     * @param data     请求json{检测应用的信息}
     * @param callback 成功返回信息
     */
    public static void check_app_version(String data, HttpCallback callback) {
        // The path is relative; HttpService resolves it against its Retrofit base URL.
        String url = "/api/v2/user/check_app_version";
        requestToUrl(url, data, callback);
    }


    /**
     * 联合验证码接口
     *
     * @param data     请求json{用户的验证信息}
     * @param callback 成功返回信息
     */
    public static void check_code(String data, HttpCallback callback) {
        String url = "/api/v2/user/check_code";
        requestToUrl(url, data, callback);
    }

    /**
     * 检测设备固件版本
     *
     * @param data     请求json
     * @param callback 成功返回信息
     */
    public static void check_devfw_version(String data, HttpCallback callback) {
        String url = "/api/v2/user/check_devfw_version";
        requestToUrl(url, data, callback);
    }

    /**
     * 获取文件下载地址接口
     *
     * @param data     请求json
     * @param callback 成功返回信息
     */
    public static void get_download_file_url(String data, HttpCallback callback) {
        String url = "/api/v2/user/get_download_file_url";
        requestToUrl(url, data, callback);
    }

    /**
     * 登陆接口
     *
     * @param data     请求json{登陆用户名和密码信息}
     * @param callback 成功返回信息
     */
    public static void login(String data, HttpCallback callback) {
        String url = "/api/v2/user/login";
        requestToUrl(url, data, callback);
    }

    /**
     * 注销接口
     *
     * @param data     请求json
     * @param callback 成功返回信息
     */
    public static void logout(String data, HttpCallback callback) {
        String url = "/api/v2/user/logout";
        requestToUrl(url, data, callback);
    }

    /**
     * 注册接口
     *
     * @param data     请求json{注册的用户名和密码信息}
     * @param callback 成功返回信息
     */
    public static void register(String data, HttpCallback callback) {
        String url = "/api/v2/user/register";
        requestToUrl(url, data, callback);
    }


    /**
     * http直接发送数据到服务器
     *
     * @param url      请求后缀
     * @param params   请求内容
     * @param callback http成功后是否需要回调
     */
    private static void requestToUrl(String url, String params, HttpCallback callback) {
        // Results come back only through the callback, never as a return value, and a null
        // callback discards them. Any non-"0" code, including the "-1" network error body that
        // HttpService supplies, goes to httpFail along with that code.
        HttpService httpService = new HttpService();
        String response = httpService.postToUrl(url, params);

        String resultCode = ServiceUtil.resultCodeByHttpResponseData(response);
        if ("0".equals(resultCode)) {
            if (callback != null) {
                callback.httpSuccess(response);
            }
        } else {
            if (callback != null) {
                callback.httpFail(resultCode, response);
            }
        }
    }

    /**
     * 重置密码接口
     *
     * @param data     请求json 需要重置的用户名和密码
     * @param callback 成功返回信息
     */
    public static void reset_pwd(String data, HttpCallback callback) {
        String url = "/api/v2/user/reset_pwd";
        requestToUrl(url, data, callback);
    }

    /**
     * 上传接口
     *
     * @param jsonParam   请求json{}
     * @param svfType     文件的键
     * @param videoOrEcg  视频地址或者ecg地址
     * @param fileId      视频或者ecgId
     * @param uploadcallb 成功返回信息
     */
    public static void upload_file(String jsonParam, String svfType, String videoOrEcg, String fileId, HttpCallback uploadcallb) {
        // svfType becomes the key of the file map, videoOrEcg the path of the file read from disk,
        // and fileId is passed on as the fileName argument.
        String url = "/api/v2/user/upload_file";
        uploadFileToUrl(url, jsonParam, svfType, videoOrEcg, fileId, uploadcallb);
    }

    /**
     * 上传文件的具体实现
     *
     * @param url       请求外缀
     * @param json      json数据
     * @param fileParam 文件的键值对
     * @param filedPath 文件路径
     * @param fileName  文件名称
     * @param callback  http成功后是否需要回调
     */
    private static void uploadFileToUrl(String url, String json, String fileParam, String filedPath, String fileName, HttpCallback callback) {
        HttpService httpService = new HttpService();
        // HttpService takes the JSON as its last argument, unlike this method's order.
        String response = httpService.uploadFileToUrl(url, fileParam, filedPath, fileName, json);

        String resultCode = ServiceUtil.resultCodeByHttpResponseData(response);
        if ("0".equals(resultCode)) {
            if (callback != null) {
                callback.httpSuccess(response);
            }
        } else {
            if (callback != null) {
                callback.httpFail(resultCode, response);
            }
        }
    }

    /**
     * 根据参数下载文件
     *
     * @param url       文件下载的url
     * @param sdCardUrl 文件保存的地址
     * @param callback  回调
     */
    public static void download_file(String url, final String sdCardUrl, final HttpCallback callback) {
        HttpService httpService = new HttpService();
        Observable<ResponseBody> qObservable = httpService.downloadFileToUrl(url);
        qObservable = qObservable.compose(RxCurrentSchedulsers.currrent_main());
        // The callback is used without a null check in both handlers, so it must be non-null.
        // Results arrive from the Rx subscriber on the scheduler chosen by
        // RxCurrentSchedulsers.currrent_main().
        qObservable.subscribe((new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody d) {

                if (d != null) {
                    // The body is written to the path EcgFileManager derives from sdCardUrl,
                    // whereas download_basefile writes to sdCardUrl itself.
                    boolean isSuccess = RerofitHelper.writeResponseBodyToDisk(d, EcgFileManager.getInstance().getTarFileName(sdCardUrl));

                    // A failed write or a null body is still reported through httpSuccess, with
                    // resultcode "-1" inside the JSON, so callers must check that code. Only a
                    // stream error reaches httpFail.
                    if (isSuccess) {
                        callback.httpSuccess("{\"resultcode\":\"0\",\"resultmsg\":\"下载成功\"}");
                    } else {
                        callback.httpSuccess("{\"resultcode\":\"-1\",\"resultmsg\":\"下载失败\"}");
                    }
                    Log.i("downloadFileToUrl", "<---------downLoadFile---------->+ isSuccess = " + isSuccess);
                } else {
                    callback.httpSuccess("{\"resultcode\":\"-1\",\"resultmsg\":\"下载失败\"}");
                }
            }
        }), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                callback.httpFail("-1", "{\"resultcode\":\"-1\",\"resultmsg\":\"网络错误\"}");
            }
        });
    }


    /**
     * 根据参数下载文件
     *
     * @param url       文件下载的url
     * @param sdCardUrl 文件保存的地址
     * @param callback  回调
     */
    public static void download_basefile(String url, final String sdCardUrl, final HttpCallback callback) {
        HttpService httpService = new HttpService();
        Observable<ResponseBody> qObservable = httpService.downloadFileToUrl(url);
        qObservable = qObservable.compose(RxCurrentSchedulsers.currrent_main());
        qObservable.subscribe((new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody d) {
                if (d != null) {
                    // Same flow as download_file, except the target path is used unchanged and
                    // stream errors are also printed.
                    boolean isSuccess = RerofitHelper.writeResponseBodyToDisk(d, sdCardUrl);

                    if (isSuccess) {
                        callback.httpSuccess("{\"resultcode\":\"0\",\"resultmsg\":\"下载成功\"}");
                    } else {
                        callback.httpSuccess("{\"resultcode\":\"-1\",\"resultmsg\":\"下载失败\"}");
                    }
                    Log.i("downloadFileToUrl", "<---------downLoadFile---------->+ isSuccess = " + isSuccess);
                } else {
                    callback.httpSuccess("{\"resultcode\":\"-1\",\"resultmsg\":\"下载失败\"}");
                }
            }
        }), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                callback.httpFail("-1", "{\"resultcode\":\"-1\",\"resultmsg\":\"网络错误\"}");
            }
        });
    }
}
