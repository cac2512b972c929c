/*
 * Downloads one data table. It posts an empty JSON object to the given URL and, on a "0" result
 * code, replaces everything DataManager stores under that URL with the returned object or array
 * elements. It returns TaskCodeStop for an empty URL or any non-zero code, and TaskCodeSuccess
 * otherwise.
 */
package com.rentara.iklibrary.HttpService.DownloadSyncService;

import android.text.TextUtils;

import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Task.ServiceTask;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSyncTask implements ServiceTask {

    private final String url;
    private final HttpService httpService;
    private AtomicBoolean stop = new AtomicBoolean(false);

    /**
     * The id passed in is used directly as both the request URL and the DataManager key.
     */
    public DownloadSyncTask(String downloadId) {
        this(new HttpService(), downloadId);
    }

    public DownloadSyncTask(HttpService httpService, String downloadId) {
        this.httpService = httpService;
        this.url = downloadId;
    }

    @Override
    public ServiceTaskCode runTask() {

        if (TextUtils.isEmpty(url)) {
            AppLog.log("下载配置表时, URL为空");
            return ServiceTaskCode.TaskCodeStop;
        }

        ServiceTaskCode taskCode = ServiceTaskCode.TaskCodeSuccess;
        String response = this.httpService.postToUrl(url, "{}");
        AppLog.log("download--------->" + url + "\r\n" + response);
        String code = ServiceUtil.resultCodeByHttpResponseData(response);
        // The token check's result is not used, so the code is inspected below either way.
        ServiceUtil.checkCodeWhenTokenError(code);
        if ("0".equals(code)) {
            Object object = ServiceUtil.getHttpResponseData(response);
            // Old rows are deleted only once a usable array or object has arrived, so a failed
            // response keeps the previous table. Null array elements are logged and skipped.
            if (object != null && object instanceof JSONArray) {
                // 删除历史数据
                DataManager.getInstance().deleteAll(url, null, false, false);
                JSONArray array = (JSONArray) object;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    if (jsonObject != null) {
                        DataManager.getInstance().addOne(url, jsonObject.toString(), false, false);
                    } else {
                        AppLog.log("下载array 数据为空");
                    }
                }
            } else if (object != null && object instanceof JSONObject) {
                // 删除历史数据
                DataManager.getInstance().deleteAll(url, null, false, false);
                JSONObject jsonObject = (JSONObject) object;
                DataManager.getInstance().addOne(url, jsonObject.toString(), false, false);
            } else {
                // A "0" code with neither an array nor an object still returns success and keeps
                // the old data.
                AppLog.log("下载无数据,%s", url);
            }
        } else {
            AppLog.log("下载失败," + url + " response=" + response);
            taskCode = ServiceTaskCode.TaskCodeStop;
        }

        return taskCode;
    }

    @Override
    public void stopTask() {

    }
}
