/*
 * Helpers for the HTTP sync layer: reading and rewriting JSON request and response strings,
 * spotting token errors, and queuing paged download requests. The download helpers build a
 * DownloadData record holding a JSON parameter string and a composed download id, store it through
 * DataManager under the queryDownload queue, then ask DownloadSyncService to sync. The JSON
 * helpers parse their input afresh on each call; on a JSONException they return the original
 * string, or null or an empty string for the readers.
 */
package com.rentara.iklibrary.HttpService.Utils;

import android.text.TextUtils;

import com.rentara.iklibrary.HttpService.DownloadSyncService.DownloadSyncService;
import com.rentara.iklibrary.HttpService.LoginSyncService.LoginSyncService;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.DateUtils;
import com.rentara.iklibrary.common.KeyValueCache;
import com.rentara.iklibrary.data.greendb3.DownloadData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceUtil {

    /**
     * Returns false and notifies LoginSyncService only for result codes -10005 and -10006; any
     * other code, null included, returns true.
     */
    public static boolean checkCodeWhenTokenError(String code) {
        if ("-10005".equals(code) || "-10006".equals(code)) {
            LoginSyncService.instance().tokenError();
            return false;
        }
        return true;
    }


    public static void initServiceUtil() {

    }



    public static void needDownloadSyc() {
        DownloadSyncService.instance().needDownloadSyc();
    }

    /**
     * Returns whatever sits under "data", which may be an object, array, string or number; a
     * missing key and unparseable input both give null.
     */
    public static Object getHttpResponseData(String dataJson) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            return  jsonObject.get("data");
        } catch (JSONException e) {
            e.printStackTrace();
            return  null;
        }
    }

    /**
     * optString gives an empty string when resultcode is absent, so a missing code looks the same
     * as unparseable input.
     */
    public static String resultCodeByHttpResponseData(String dataJson) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            return  jsonObject.optString("resultcode");
        } catch (JSONException e) {
            e.printStackTrace();
            return  "";
        }
    }


    /**
     * Overwrites userid and token with the current AppEnv values, adding them if absent; a null
     * value makes JSONObject.put remove that key.
     */
    public static String changeUseridAndTokenForRequestData(String dataJson) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            String userid = AppEnv.getInstance().get("userid");
            String token = AppEnv.getInstance().get("token");
            jsonObject.put("userid",userid);
            jsonObject.put("token",token);
            return  jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return  dataJson;
        }
    }

    /**
     * Keeps any non-empty timestamp already in the request; only a missing or empty one is
     * replaced by DateUtils.currentMicros() as a string.
     */
    public static String addTimestampToParam(String dataJson) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            String timestamp = jsonObject.optString("timestamp");
            if(TextUtils.isEmpty(timestamp)) {
                timestamp =DateUtils.currentMicros()+"";
                jsonObject.put("timestamp",timestamp);
            }
            return  jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return  dataJson;
        }
    }


    /**
     * Sets one key on a JSON object string and returns the new text, or the input unchanged if it
     * does not parse.
     */
    public static String jsonString(String json,String key,Object value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            jsonObject.put(key,value);
            return  jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return  json;
        }

    }

    /**
     * Queues a load-more request for one page of 10 rows ending at a fixed endtime. The endtime is
     * a first-use time stored per user in AppEnv; the first call for a user sets it to now and
     * saves it, and later calls reuse it.
     */
    public static void loadmoreDownloadDataForUrl(String url,String ssid) {
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(ssid)) {
            AppLog.log("url or ssid is empty!");
            return;
        }

        // The id joins ssid and url, e.g. ssid 7 with the ECG list path gives
        // ...page#7#/api/v2/user/get_ecg_data_list#LOADMORE_DOWNLOAD, distinct from the refresh id
        // built for the same pair.
        String id = "com.rentara.iiecg.download.loadmore.page#"+ssid+"#"+url+"#"+"LOADMORE_DOWNLOAD";

        KeyValueCache kkv = AppEnv.getInstance();
        String userid = AppEnv.getInstance().get("userid");
        String firstusetime = "com.rentara.iiecg.firstusetime"+"#"+userid;
        String endtime = kkv.get(firstusetime);
        if(TextUtils.isEmpty(endtime)) {
            endtime = DateUtils.formatNow();
            kkv.put(firstusetime,endtime);
        }

        HashMap<String,Object> data = new HashMap<>();
        data.put("ssid",ssid);
        data.put("endtime",endtime);
        // Rows, empty page and timeorder -1 are fixed strings here; nothing in this method
        // advances the page.
        data.put("rows","10");
        data.put("page","");
        data.put("timeorder","-1");

        DownloadData downloadData = new DownloadData();
        downloadData.setUrl(url);
        downloadData.setData(AppLog.toJson(data));
        downloadData.setDownloadId(id);

        DataManager.getInstance().addOne("queryDownload", downloadData,false,false);

    }

    /**
     * Queues only the ECG list, then triggers a sync straight away.
     */
    public static void loadmoreDownloadEcgDataForUrl(String ssid) {
        String url = IkEcgHttpConfig.PostUrl.get_ecg_data_list;

        loadmoreDownloadDataForUrl(url,ssid);

        DownloadSyncService.instance().needDownloadSyc();
    }

    /**
     * Queues one load-more record for each of the eight ss_ list paths, then triggers a single
     * sync after all are stored rather than one per path.
     */
    public static void loadmoreDownloadSSConfig(String ssid) {

        ArrayList<String> array = new ArrayList<>();
        array.add(IkEcgHttpConfig.PostUrl.get_ss_habit_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_dises_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_chol_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_sport_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_weight_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_spo2h_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_bg_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_nibp_data_list);

        // An empty ssid makes every iteration log and return early, yet the sync below still runs.
        for (String url:array) {
            loadmoreDownloadDataForUrl(url,ssid);
        }

        DownloadSyncService.instance().needDownloadSyc();
    }


    /**
     * Refresh counterpart of the load-more request: it sends an empty begintime and timeorder -1,
     * with no rows, page or endtime, and uses an id ending in ADD_DOWNLOAD.
     */
    public static void addDownloadDataForUrl(String url,String ssid) {
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(ssid)) {
            AppLog.log("url or ssid is empty!");
            return;
        }
        String id = "com.rentara.iiecg.download.refresh#"+ssid+"#"+url+"#"+"ADD_DOWNLOAD";


        HashMap<String,Object> data = new HashMap<>();
        data.put("ssid",ssid);
        data.put("begintime","");
        data.put("timeorder","-1");

        DownloadData downloadData = new DownloadData();
        downloadData.setUrl(url);
        downloadData.setData(AppLog.toJson(data));
        downloadData.setDownloadId(id);

        DataManager.getInstance().addOne("queryDownload", downloadData,false,false);

    }

    public static void addDownloadEcgDataForSSid(String ssid) {
        String url = IkEcgHttpConfig.PostUrl.get_ecg_data_list;

        addDownloadDataForUrl(url,ssid);

        DownloadSyncService.instance().needDownloadSyc();
    }


    /**
     * Refresh counterpart of loadmoreDownloadSSConfig for the same eight paths, again with a
     * single sync at the end.
     */
    public static void addDownloadSSConfig(String ssid) {

        ArrayList<String> array = new ArrayList<>();
        array.add(IkEcgHttpConfig.PostUrl.get_ss_habit_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_dises_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_chol_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_sport_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_weight_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_spo2h_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_bg_data_list);
        array.add(IkEcgHttpConfig.PostUrl.get_ss_nibp_data_list);

        for (String url:array) {
            addDownloadDataForUrl(url,ssid);
        }

        DownloadSyncService.instance().needDownloadSyc();
    }



}
