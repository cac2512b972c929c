/*
 * Drains the pending download records stored under "queryDownload". For each record it builds a
 * request body from the record's stored JSON, posts it to the record's URL, writes the returned
 * JSON objects into DataManager under that URL, and then deletes the record. Records whose
 * download id contains "ADD_DOWNLOAD" get a "begintime" from KeyValueCache, and those with
 * "LOADMORE_DOWNLOAD" get a "page" counter. After a "0" result, changeTimeOrPageBy advances that
 * cache value, so requestDataBy must read it before the advance. stopTask sets a flag that makes
 * runTask skip the network for the remaining records while still deleting them.
 */
package com.rentara.iklibrary.HttpService.DownloadSyncService;

import android.text.TextUtils;

import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Task.ServiceTask;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.DateUtils;
import com.rentara.iklibrary.common.KeyValueCache;
import com.rentara.iklibrary.data.greendb3.DownloadData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc 数据的下载同步
 */

public class DataDownloadSyncTask implements ServiceTask {

    private final HttpService httpService;
    /**
     * Set by stopTask, which can be called from another thread while runTask is running, and read
     * before each record. An AtomicBoolean makes the change visible across threads without a lock.
     */
    private AtomicBoolean stop = new AtomicBoolean(false);

    public DataDownloadSyncTask() {
        this(new HttpService());
    }

    /**
     * Takes the HTTP client from the caller so it can be shared or replaced; the no-argument
     * constructor builds a new one.
     */
    public DataDownloadSyncTask(HttpService httpService) {
        this.httpService = httpService;
    }

    /**
     * 改变下载ｉｄ的参数
     */
    private void changeTimeOrPageBy(DownloadData downloadData) {
        // Called only after a "0" result code, so the stored begin time or page moves forward only
        // when the server accepted the request that used it.
        KeyValueCache keyValueCache = AppEnv.getKeyValueCache();
        String downloadId = downloadData.getDownloadId();

        // ADD records replace the stored begin time with the current time, which the next
        // requestDataBy sends as "begintime". Ids matching neither marker leave the cache
        // untouched.
        if (downloadId.contains("ADD_DOWNLOAD")) {

            // add
            keyValueCache.put(downloadId, DateUtils.formatNow());
        } else if (downloadId.contains("LOADMORE_DOWNLOAD")) {
            // loadmore
            int integerValue = keyValueCache.getInt(downloadId);
            // A negative stored value is treated as 0 before the increment. For example, a stored
            // -1 becomes 1 and a stored 2 becomes 3.
            if (integerValue < 0) {
                integerValue = 0;
            }
            integerValue++;
            keyValueCache.putInt(downloadId, integerValue);
        }
    }


    /**
     * @param downloadData 数据库下载的数据
     * @return 下载的请求数据
     */
    private String requestDataBy(DownloadData downloadData) {
        // Parses the record's stored JSON and adds the paging field that matches the id marker;
        // for any other id the stored data is returned unchanged.
        String downloadId = downloadData.getDownloadId();
        String recodeDescription = downloadData.getData();
        KeyValueCache keyValueCache = AppEnv.getKeyValueCache();
        if (downloadId.contains("ADD_DOWNLOAD")) {
            // add
            String beginTime = keyValueCache.get(downloadId);
            // When this id has no stored begin time, it falls back to the user's first-use time,
            // keyed by the cached "userid". If that is also missing, it is created from the
            // current time, so later ADD ids for the same user start from the same moment.
            if (TextUtils.isEmpty(beginTime)) {
                String userId = AppEnv.getKeyValueCache().get("userid");
                beginTime = keyValueCache.get("com.rentara.iiecg.firstusetime#" + userId);
                if (TextUtils.isEmpty(beginTime)) {
                    beginTime = DateUtils.formatNow();
                    keyValueCache.put("com.rentara.iiecg.firstusetime#" + userId, beginTime);
                }
            }

            // If the stored data is not valid JSON, the exception is only printed and the original
            // string is sent as is, without "begintime".
            try {
                JSONObject jsonObject = new JSONObject(recodeDescription);
                jsonObject.put("begintime", beginTime);
                recodeDescription = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (downloadId.contains("LOADMORE_DOWNLOAD")) {
            // loadmore

            int integerValue = keyValueCache.getInt(downloadId);
            if (integerValue < 0) {
                integerValue = 0;
            }
            // The page sent is the counter before the increment, as a string. For example, a
            // counter of 2 sends "page":"2", and a success then stores 3.
            try {
                JSONObject jsonObject = new JSONObject(recodeDescription);
                jsonObject.put("page", "" + integerValue);
                recodeDescription = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return recodeDescription;
    }

    @Override
    public ServiceTaskCode runTask() {

        // 每次下载完数据更新其中的一个数据
        List<DownloadData> urls = DataManager.getInstance().queryAll("queryDownload");

        for (DownloadData downloadData : urls) {
            // 停止后不再请求,只删除剩余的下载记录
            if (!stop.get()) {
                long startTime = System.currentTimeMillis();

                String downloadUrl = downloadData.getUrl();
                AppLog.log("DataDownloadSyncTask.url----------->" + downloadUrl + "---start---");
                // 下载的请求数据
                String record = requestDataBy(downloadData);

                // HttpService's error handler supplies a "-1" error body, so a network failure
                // lands in the failure branch below rather than throwing here.
                String response = this.httpService.postToUrl(downloadUrl, record);
                AppLog.log("DataDownloadSyncTask.url----------->" + downloadUrl + " requestData------->" + record + "---end----" + (System.currentTimeMillis() - startTime));
                String code = ServiceUtil.resultCodeByHttpResponseData(response);
                // When checkCodeWhenTokenError returns false, the loop ends at once. This record
                // and every later one are then left undeleted for a later run.
                if (!ServiceUtil.checkCodeWhenTokenError(code)) break;

                // Only a "0" code advances the cache and stores data. Any other code is logged,
                // and the record is still deleted below.
                if ("0".equals(code)) {
                    //success
                    changeTimeOrPageBy(downloadData);
                    // The payload may be an array, whose JSON object elements are each written
                    // with updateOne under the download URL, or a single object written the same
                    // way. Null array elements are logged and skipped.
                    Object object = ServiceUtil.getHttpResponseData(response);
                    if (object != null && object instanceof JSONArray) {
                        JSONArray array = (JSONArray) object;
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.optJSONObject(i);
                            if (jsonObject != null) {
                                DataManager.getInstance().updateOne(downloadUrl, jsonObject.toString(), false, false);
                            } else {
                                AppLog.log("下载array 数据为空");
                            }
                        }
                    } else if (object != null && object instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) object;
                        DataManager.getInstance().updateOne(downloadUrl, jsonObject.toString(), false, false);
                    } else {
                        AppLog.log("下载无数据,%s", downloadUrl);
                    }
                } else {
                    AppLog.log("下载失败," + downloadUrl + " response=" + response);
                }
            }
            // Runs for every record the loop reaches, both after a request and after a stop, so a
            // stop empties the pending list instead of keeping it.
            DataManager.getInstance().deleteOne("queryDownload", downloadData, false, false);
        }
        // Returns success even when individual downloads failed or the loop broke on a token
        // error.
        return ServiceTaskCode.TaskCodeSuccess;
    }

    @Override
    public void stopTask() {
        // Takes effect before the next record; a request already in progress finishes first.
        stop.getAndSet(true);
    }
}
