/*
 * Uploads pending records from the "queryUpload" table in a single pass, in the order DataManager
 * returns them. Each record is routed by its URL: profile endpoints, ECG endpoints (file first,
 * then the record) or a plain POST of the stored body. A record is deleted when its handler
 * returns true. The first false ends the pass, leaving that record and later ones for the next
 * pass. stopTask sets a flag checked before each record.
 */
package com.rentara.iklibrary.HttpService.UploadSyncService;

import com.rentara.iklibrary.HttpService.Bean.request.EcgDataBean;
import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.Task.ServiceTask;
import com.rentara.iklibrary.HttpService.Task.ServiceTaskCode;
import com.rentara.iklibrary.HttpService.Utils.ServiceUtil;
import com.rentara.iklibrary.common.EcgFileManager;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.imp.greendao.DataManager;
import com.telrerex.utils.GsonUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadSyncTask implements ServiceTask {
    /**
     * Starts false; stopTask sets it, and a task is not reused after that.
     */
    private AtomicBoolean stop = new AtomicBoolean(false);
    private final HttpService httpService;

    /**
     * Uses its own new HttpService; the queue in UploadSyncService builds tasks this way.
     */
    public UploadSyncTask() {
        this(new HttpService());
    }

    /**
     * Shares a caller's HttpService; LoginSyncService passes its own.
     */
    public UploadSyncTask(HttpService httpService) {
        this.httpService = httpService;
    }

    /**
     * Deletes the given record from the "queryUpload" table.
     */
    private void deleteDatabase(UploadData uploadData) {
        DataManager.getInstance().deleteOne("queryUpload", uploadData, false, false);
    }

    /**
     * Posts the stored body to the stored URL as is; only code "0" counts as uploaded.
     */
    private boolean uploadOther(UploadData uploadData) {
        String responseData = httpService.postToUrl(uploadData.getUrl(), uploadData.getData());
        String responseCode = ServiceUtil.resultCodeByHttpResponseData(responseData);

        AppLog.log("upload--------->" + uploadData.getUrl() + "\r\n" + responseData);

        // The result code is passed to ServiceUtil.checkCodeWhenTokenError before the outcome is
        // decided.
        ServiceUtil.checkCodeWhenTokenError(responseCode);

        notifyUpload(uploadData.getUrl(), responseData);

        if ("0".equals(responseCode)) {
            return true;
        }
        return false;
    }

    /**
     * Used for add, update and delete of profiles, sending the stored body unchanged.
     */
    private boolean changeSSProfile(UploadData uploadData) {
        String responseData = httpService.postToUrl(uploadData.getUrl(), uploadData.getData());
        String responseCode = ServiceUtil.resultCodeByHttpResponseData(responseData);
        ServiceUtil.checkCodeWhenTokenError(responseCode);

        notifyUpload(uploadData.getUrl(), responseData);

        // Code "0" and the four listed codes all return true, so the record is deleted and not
        // retried.
        if ("0".equals(responseCode) /** 能修改成功*/
                || "-13000".equals(responseCode)
                || "-13001".equals(responseCode)
                || "-13002".equals(responseCode)
                || "-20002".equals(responseCode)) {
            return true;
        }
        return false;
    }

    /**
     * Sends an ECG record in two steps: it uploads the tar file, then posts the record with the
     * returned file id.
     */
    private boolean addEcgData(UploadData uploadData) {
        EcgDataBean ecgDataBean = GsonUtil.buildGson().fromJson(uploadData.getData(), EcgDataBean.class);

        // The tar file is named by the record's timestamp; for example, timestamp 123 looks for
        // 123.tar in the ECG data folder.
        String tarPath = EcgFileManager.getInstance().getEcgDataPath(ecgDataBean.getTimestamp() + ".tar");

        File ecgfile = new File(tarPath);
        // With no tar file, the record is deleted and true returned, so the pass moves on.
        if (ecgfile.exists()) {

            String filedata = "{\"filetype\":\"20000\"}";
            // Multipart upload of the tar file, sent with a fixed filetype value.
            String fileResponseData = httpService.uploadFileToUrl("/api/v2/user/upload_file", ecgDataBean.getTimestamp() + ".tar", tarPath, "tar", filedata);
            String fileResponseCode = ServiceUtil.resultCodeByHttpResponseData(fileResponseData);
            if ("0".equals(fileResponseCode)) {
                try {
                    JSONObject jsonObject = new JSONObject(fileResponseData);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String fileid = data.optString("fileid");
                    // The file id from data.fileid goes into the record body. A response with no
                    // data object takes the JSONException path and returns false.
                    ecgDataBean.setEcgfile(fileid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.log("心电文件上传失败:" + e.getMessage());
                    return false;
                }
            } else {
                AppLog.log("UploadSyncTask 心电文件上传失败,fileResponseCode=%s", fileResponseCode);
                // A failed file upload keeps the record, so the next pass uploads the file again.
                notifyUpload(uploadData.getUrl(), fileResponseData);
                return false;
            }
        } else {
            deleteDatabase(uploadData);
            AppLog.log("UploadSyncTask addEcgData failed. 心电数据文件不存在.");
            return true;
        }
        // The record is sent with the new file id added.
        String ecgdata = GsonUtil.buildGson().toJson(ecgDataBean);
        String bodyData = httpService.postToUrl(uploadData.getUrl(), ecgdata);
        String responseCode = ServiceUtil.resultCodeByHttpResponseData(bodyData);

        AppLog.log("upload---------> ecg.data_add " + uploadData.getUrl() + "\r\n" + bodyData);

        ServiceUtil.checkCodeWhenTokenError(responseCode);

        AppLog.log("UploadSyncTask addEcgData response=" + bodyData + ", code=" + responseCode);

        try {
            JSONObject data = new JSONObject(bodyData);
            // The response's data.ecgdataid is copied back into the bean. A local EcgData row is
            // written whenever the data object is present, even if the code is not a success.
            JSONObject ecg = data.getJSONObject("data");

            /** 心电数据id*/
            String ecgdataid = ecg.optString("ecgdataid");
            ecgDataBean.setEcgdataid(ecgdataid);

            String ecgDataJson = GsonUtil.buildGson().toJson(ecgDataBean);

            // Checktime is set from the timestamp, the same value as the timestamp field.
            EcgData ecgData = new EcgData();
            ecgData.setUserid(ecgDataBean.getUserid());
            ecgData.setEcgdataid(ecgDataBean.getEcgdataid());
            ecgData.setSsid(ecgDataBean.getSsid());
            ecgData.setTimestamp(ecgDataBean.getTimestamp());
            ecgData.setChecktime(ecgDataBean.getTimestamp());
            ecgData.setData(ecgDataJson);
            // The record's URL is passed as the DataManager query name.
            DataManager.getInstance().updateOne(uploadData.getUrl(), ecgData, false, false);


            notifyUpload(uploadData.getUrl(), bodyData);
            // "-20101" counts as done as well as "0"; any other code returns false and keeps the
            // record.
            if ("0".equals(responseCode) || "-20101".equals(responseCode)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // "-20101" also counts as done when the response has no data object.
            if ("-20101".equals(responseCode)) {
                AppLog.log("心电数据已存在:" + e.getMessage());
                return true;
            }
            AppLog.log("心电数据上传失败:" + e.getMessage());
            return false;
        }
        return false;
    }




    /**
     * Matches the URL exactly. The three profile paths go to changeSSProfile and both add_ecg_data
     * paths go to addEcgData.
     */
    private boolean dispatchUploadSyncBean(UploadData uploadData) {
        if ("/api/v2/user/add_ss_profile".equals(uploadData.getUrl())) {
            return changeSSProfile(uploadData);
        } else if ("/api/v2/user/update_ss_profile".equals(uploadData.getUrl())) {
            // 更新用户资料
            return changeSSProfile(uploadData);
        } else if ("/api/v2/user/delete_ss_profile".equals(uploadData.getUrl())) {
            // 删除用户资料
            return changeSSProfile(uploadData);
        } else if ("/api/v2/user/add_ecg_data".equals(uploadData.getUrl())) {
            // 添加心电数据
            return addEcgData(uploadData);
        } else if ("/api/v2/user/add_ecg_data2".equals(uploadData.getUrl())) {
            // 添加心电数据
            return addEcgData(uploadData);
        }

        // Any other URL, or a null one, gets a plain POST.
        return uploadOther(uploadData);
    }

    private void notifyUpload(String url, String responseData) {
    }


    /**
     * An empty table gives TaskCodeSuccess. A stop or a failed record both give TaskCodeStop, so
     * callers cannot tell the two apart.
     */
    @Override
    public ServiceTaskCode runTask() {
        boolean sucess = true;
        List<UploadData> list = DataManager.getInstance().queryAll("queryUpload");
        AppLog.log("upload---------> runTask " + list.size());
        for (UploadData uploadData : list) {
            AppLog.log("upload---------> ecg.data_upload " + uploadData.getUrl() + "\r\n" + uploadData.getData());
            // Checked before each record, so a stop request lets the current upload finish first.
            if (stop.get()) {
                return ServiceTaskCode.TaskCodeStop;
            }
            // Overwritten for each record, so after the loop it holds the last record's result.
            sucess = dispatchUploadSyncBean(uploadData);
            if (sucess) {
                deleteDatabase(uploadData);
            } else {
                AppLog.log("UploadSyncTask runTask failed! -> url="
                        + uploadData.getUrl()
                        + " data="
                        + uploadData.getData());
                // Stops at the first failure so later records wait, keeping their order.
                break;
            }
        }
        if (sucess) {
            return ServiceTaskCode.TaskCodeSuccess;
        }
        return ServiceTaskCode.TaskCodeStop;
    }

    @Override
    public void stopTask() {
        // Only sets the flag; runTask returns TaskCodeStop at its next check.
        AppLog.log("UploadSyncTask stop");
        stop.getAndSet(true);
    }
}
