/*
 * Loads a list of per-device BLE interval settings (manufacturer, model, min and max interval)
 * and, when the running device's manufacturer and model match an entry, passes that entry's range
 * to the given controller. Both public methods run their work on one shared pool and keep one JSON
 * file in the BLE settings directory. setBleAdatapter reconciles that file with the bundled asset
 * of the same name, while initBleAdapter replaces it with a download and restores it on failure.
 * Text from the asset or the file goes through Gson into BleAdapterSetBean and then to
 * isHuaWeiModel, which does the matching.
 */
package com.rentara.iklibrary.blesetting;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.rentara.iklibrary.HttpService.Http.HttpCallback;
import com.rentara.iklibrary.HttpService.Http.HttpManager;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.EcgFileManager;
import com.telrerex.ecg.itf.ExtendedController;
import com.telrerex.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleAdatapterSetting {
    /**
     * Used both as the asset name and as the file name inside the BLE settings directory.
     */
    private static final String filename = "ble_adapter.json";
    private static final String TAG = BleAdatapterSetting.class.getSimpleName();
    /**
     * Each public call submits one task here, so callers return at once; a cached pool reuses idle
     * threads and starts new ones when none are free.
     */
    private static ExecutorService mCachedService = Executors.newCachedThreadPool();

    /**
     * Applies the connection interval for this device from the local settings file's list (a
     * downloaded one), or from the bundled adapter list, writing it to that file when needed.
     */
    public static void setBleAdatapter(Context mContext,ExtendedController model) {
        mCachedService.execute(new Runnable() {
            @Override
            public void run() {
                String ble_set_dir = EcgFileManager.getInstance().getBleSettingDir() + File.separator + filename;
                File ble_file = new File(ble_set_dir);
                String  ble_adapterStr = getFromAssets(mContext,filename);
                // Starts true so that a missing file is created and filled from the asset text.
                boolean isSave = true;
                if (ble_file.exists()){
                    String cacheble_adapterStr = getFileString(ble_file);
                    // The asset text is compacted (see getFromAssets) but the file is read as is,
                    // so the two are equal only when the file was written from the compacted
                    // asset. A differing file (a downloaded list) is left untouched, and its text
                    // is used for matching below.
                    isSave = TextUtils.equals(cacheble_adapterStr,ble_adapterStr);
                    if (isSave) {
                        // An equal file is removed and then recreated below with the same asset
                        // text.
                        ble_file.delete();
                    }
                    ble_adapterStr = cacheble_adapterStr;
                }
                if (isSave) {
                    try {
                        // Failures are only printed; the FileOutputStream opened in saveFile also
                        // creates the file if its directory exists.
                        ble_file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // With an empty asset text nothing is written, so a freshly created file stays
                    // empty and the match below returns false.
                    saveFile(mContext,ble_adapterStr, ble_file);
                }
                // The match result is only logged; its effect is the setRange call made inside
                // isHuaWeiModel.
                boolean isHuaWeiEnable = isHuaWeiModel(model,ble_adapterStr);
                Log.w(TAG,"蓝牙设置Interval:"+isHuaWeiEnable);

            }
        });
    }

    private static void saveFile(Context mContext,String from,File to) {
        // Null or empty text leaves the target untouched, so this method never replaces a file's
        // content with nothing.
        if (TextUtils.isEmpty(from)) {
            return;
        }
        try {
            OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(to), "UTF-8");
            osw.write(from);
            osw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String getFileString(File file) {
        String result = "";
        try {
            // Decodes with the platform default charset, which on Android is UTF-8 and so matches
            // what saveFile writes.
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
            try {
                int c;
                while ((c = isr.read()) != -1) {
                    result += (char) c;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the file cannot be opened, and whatever was read so far
        // when a read fails.
        return result;
    }

    /**
     * Trimmed lines are joined with no separator: lines { "model": "A B", and   "x": 1 } give
     * { "model": "A B","x": 1 }. Returns an empty
     * string when the asset is missing or unreadable.
     */
    private static String getFromAssets(Context mContext, String fileName) {
        try {
            InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line.trim();
            bufReader.close();
            Result = Result.trim();
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses both texts and returns true only when their adapter lists differ in length: a bundled
     * list of 3 entries and a file list of 4 give true, while two lists of 4 with different
     * contents give false.
     */
    private static boolean isHasNew(String defaultbleAdapter, String filebleAdapter) {
        Gson gson = GsonUtil.buildGson();
        BleAdapterSetBean ble_adapter_bari = gson.fromJson(filebleAdapter, BleAdapterSetBean.class);
        List<BleAdapterSetBean.SetBean> ble_adapters_bean = ble_adapter_bari.getBleAdapters();

        BleAdapterSetBean ble_adapter_bari_local = gson.fromJson(defaultbleAdapter, BleAdapterSetBean.class);
        List<BleAdapterSetBean.SetBean> ble_adapters_bean_local = ble_adapter_bari_local.getBleAdapters();
        return ble_adapters_bean.size()!=ble_adapters_bean_local.size();
    }

    private static boolean isHuaWeiModel(ExtendedController model,String bleAdapter) {
        // Empty text, a Gson parse error and a null parsed bean all give false without touching
        // the controller.
        if (TextUtils.isEmpty(bleAdapter)) return false;
        Gson gson = GsonUtil.buildGson();
        BleAdapterSetBean ble_adapter_bari;
        try {
            ble_adapter_bari = gson.fromJson(bleAdapter, BleAdapterSetBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return false;
        }
        if (ble_adapter_bari == null) return false;
        List<BleAdapterSetBean.SetBean> ble_adapters_bean = ble_adapter_bari.getBleAdapters();
        boolean isHuaWei = false;
        String ME = Build.MANUFACTURER;
        String MODEL = Build.MODEL;
        String RELEASE = Build.VERSION.RELEASE;
        // Matching needs both build values; if either is empty no entry is checked and setRange is
        // not called.
        if (!TextUtils.isEmpty(ME) && !TextUtils.isEmpty(MODEL)) {
            if (ble_adapters_bean != null && ble_adapters_bean.size() > 0) {
                AppLog.log("download.bleAdapter--------->size："+ble_adapters_bean.size());
                Iterator<BleAdapterSetBean.SetBean> iterator = ble_adapters_bean.iterator();
                while (iterator.hasNext()) {
                    BleAdapterSetBean.SetBean set_bean = iterator.next();
                    String pmanufacturer = set_bean.getManufacturer();
                    String pmodel = set_bean.getModel();
                    int minInterval = set_bean.getMinInterval();
                    int maxInterval = set_bean.getMaxInterval();
                    AppLog.log("download.bleAdapter--------->minInterval："+minInterval);
                    AppLog.log("download.bleAdapter--------->maxInterval："+maxInterval);
                    // Comparison is exact and case-sensitive: a device reporting manufacturer M1
                    // and model X2 matches only an entry with exactly those strings, not m1 or X2
                    // with a trailing space, and an entry with a null field never matches because
                    // both build values are non-empty here.
                    isHuaWei = TextUtils.equals(ME, pmanufacturer) && TextUtils.equals(MODEL, pmodel);
                    if (isHuaWei) {
                        // Only the first matching entry applies; later entries for the same device
                        // are ignored because of the break.
                        model.setRange(minInterval, maxInterval);
                        break;
                    }
                }
            }
        }
        // True only after a break on a match, since every non-matching entry sets the flag back to
        // false.
        return isHuaWei;
    }

    /**
     * Replaces the settings file with a download and applies the list it holds, falling back to
     * the previous or bundled text when the download fails; returns at once, as the work runs on
     * the pool.
     */
    public static void initBleAdapter(Context mContext,ExtendedController model){
        mCachedService.execute(new Runnable() {
            @Override
            public void run() {
                String ble_set_dir = EcgFileManager.getInstance().getBleSettingDir() + File.separator + filename;
                File ble_file = new File(ble_set_dir);
                String  ble_adapterStr = getFromAssets(mContext,filename);
                // The existing file is deleted before the download targets the same path. After a
                // failed download the earlier content, or the asset text when there was none, is
                // written back.
                final String prevStr = ble_file.exists() ? getFileString(ble_file) : "";
                if (ble_file.exists())ble_file.delete();
                try {
                    ble_file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // ble_set_dir holds the full file path, so the download lands in ble_file.
                HttpManager.download_basefile("http://storage.example/ble_adapter/ble_adapter.json",ble_set_dir, new HttpCallback() {
                    @Override
                    public void httpSuccess(String json) {
                        AppLog.log("download.bleAdapter--------->" + json);
                        // The list applied is the text written to disk, not the json argument,
                        // which is only logged.
                        String fileJson = getFileString(ble_file);
                        boolean isHuaWeiEnable = isHuaWeiModel(model,fileJson);
                        Log.w(TAG,"蓝牙设置Interval:"+isHuaWeiEnable);
                    }

                    @Override
                    public void httpFail(String filePath, String msg) {
                        AppLog.log("download.bleAdapter--------->" + msg);
                        String restoreStr = TextUtils.isEmpty(prevStr) ? ble_adapterStr : prevStr;
                        saveFile(mContext,restoreStr, ble_file);
                        // Applies the restored text even when saveFile wrote nothing; with both
                        // texts empty this returns false and no range is set.
                        boolean isHuaWeiEnable = isHuaWeiModel(model,restoreStr);
                        Log.w(TAG,"蓝牙设置Interval:"+isHuaWeiEnable);
                    }
                });
            }
        });
    }
}
