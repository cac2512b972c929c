/*
 * Runs one ECG measurement session over a BLE model and turns it into a stored record, a symptom
 * summary and a PDF report. IKInit starts login, then IKStartEcgCheck stores the subject and
 * configures the device. In ecgCommond, code 20007 opens a new record and connects; the other
 * codes fill that record's Ecgval fields. IKStopEcgCheck disconnects, fetches the analysis result
 * and persists the record. The current record and the last analysis result sit in atomic
 * references that the report getters read, so those getters describe whichever record was opened
 * last.
 */
package com.rentara.iklibrary.impl;

import android.text.TextUtils;

import com.rentara.iklibrary.HttpService.Bean.request.EcgDataBean;
import com.rentara.iklibrary.HttpService.Bean.request.common.EcgSympBean;
import com.rentara.iklibrary.HttpService.Bean.request.common.EcgSympEngineBean;
import com.rentara.iklibrary.HttpService.Bean.request.common.EcgvalEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.SsinfoEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.SympDictBean;
import com.rentara.iklibrary.HttpService.Bean.response.EcgHistoryH5Response;
import com.rentara.iklibrary.HttpService.Http.HttpService;
import com.rentara.iklibrary.HttpService.LoginSyncService.LoginSyncService;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.DateUtils;
import com.rentara.iklibrary.common.EcgFileManager;
import com.rentara.iklibrary.common.FileNameUtils;
import com.rentara.iklibrary.common.KeyValueCache;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.EcgSympDict;
import com.rentara.iklibrary.data.imp.greendao.DataManager;
import com.telrerex.ecg.model.EcgBleModel;
import com.rentara.blehandle.codec.BleAddressUtils;
import com.telrerex.pdf.PDFWriter;
import com.telrerex.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class IKService {

    private final KeyValueCache spUtils;

    private final EcgBleModel bleViewModel;
    private final PDFWriter pdfWriter;

    /**
     * Record being built for the current measurement; replaced by a fresh bean each time code
     * 20007 arrives, and read by the stop, PDF and file-path methods.
     */
    private final AtomicReference<EcgDataBean> currentEcgDataRef = new AtomicReference<>(new EcgDataBean());
    /**
     * Analysis result JSON from the last stop, or "" before any completed measurement; the
     * smart-result methods return "" while it is empty.
     */
    private final AtomicReference<String> currentSympRef = new AtomicReference<>("");

    private final AtomicReference<String> manuidRef = new AtomicReference<>("");
    private final AtomicReference<String> accountRef = new AtomicReference<>("");
    private final AtomicReference<String> passwordRef = new AtomicReference<>("");
    private final AtomicReference<String> ssidRef = new AtomicReference<>("");
    private final AtomicReference<String> ssinfoRef = new AtomicReference<>("");

    private final AtomicReference<String> currentSSNameRef = new AtomicReference<>("");


    /**
     * isStart guards start/stop pairing, while alreadyTest is set only once the device was
     * connected via code 20007, so a stop without it skips analysis and saving.
     */
    private final AtomicBoolean isStart = new AtomicBoolean(false);
    private final AtomicBoolean alreadyTest = new AtomicBoolean(false);

    private final AtomicLong currentDetectTime = new AtomicLong(0);

    /**
     * Requested measurement length in seconds from IKStartEcgCheck, written into the record as
     * detectdur at stop.
     */
    private final AtomicInteger detectTime = new AtomicInteger(0);

    /**
     * Symptom dictionary keyed by sympcode, filled lazily from the local database on the first
     * smart-result request.
     */
    private final HashMap<String, SympDictBean.SympchildrenEntity> sympchildrenEntityHashMap = new HashMap<>();

    public IKService(EcgBleModel vm) {
        bleViewModel = vm;
        pdfWriter = new PDFWriter();
        pdfWriter.applyLanguage(PDFWriter.Language.chinese);
        spUtils = AppEnv.getCache();
    }

    /**
     * 启动登录线程
     */
    public void IKInit(String manuid, String account, String password) {

        manuidRef.set(manuid);
        accountRef.set(account);
        passwordRef.set(password);

        // Persisting credentials is serialised on the shared cache; the password is stored in its
        // pwdEncrypt form, while the raw value goes to the login service.
        synchronized (spUtils) {
            spUtils.put("com.rentara.manuid", manuid);
            spUtils.put("com.rentara.account", account);
            spUtils.put("com.rentara.passwowrd", HttpService.pwdEncrypt(password));
        }

        LoginSyncService.instance().startLoginSyncService(account, password);
    }

    /**
     * 停止登录线程
     */
    public void IKUninit() {
        LoginSyncService.instance().stopLoginSyncService();
    }

    /**
     * 检查登录
     */
    public int checkLogin() {
        return LoginSyncService.instance().isLogin();
    }

    /**
     * 启动测量
     */
    public int IKStartEcgCheck(String userId, String manuSsId, int timeSec, String devName, String ssInfo) {
        // A start while a session is active is rejected with -111111 and changes nothing;
        // IKStopEcgCheck is what clears the flag.
        if (isStart.get() == false) {
            detectTime.set(timeSec);
            isStart.set(true);
            ssidRef.set(userId);
            // manuSsId carries the subject info JSON (IkEcgManager.startCheck); ssInfo is the device name.
            ssinfoRef.set(manuSsId);

            // An empty or null devName passes "" to configure; otherwise it is normalised by
            // formatMac.
            String devMac = "";
            if (!TextUtils.isEmpty(devName)) {
                devMac = BleAddressUtils.formatMac(devName);
            }
            bleViewModel.configure(devMac, ssInfo);
            return 0;
        } else {
            AppLog.log("--------already IKStartEcgCheck--------");
            return -111111;
        }

    }

    /**
     * 处理设备指令，刷新检测数据
     */
    public void ecgCommond(int checkSet, String hert) {
        // Code 20007 begins the actual recording; every other listed code writes the hert string
        // into one Ecgval field of the current record, and unlisted codes are ignored.
        switch (checkSet) {
            case 20007:
                currentDetectTime.set(System.currentTimeMillis());
                // Marks that a recording exists, which is what makes IKStopEcgCheck analyse and
                // save it.
                alreadyTest.set(true);
                EcgDataBean bean = newEcgDataBean();
                ecgHistoryUrl(bean);
                currentEcgDataRef.set(bean);
                // The data directory is named after the record's millisecond timestamp, and the
                // same name is recomputed later to locate the data file and the PDF input.
                String createdPath = EcgFileManager.getInstance().createEcgDataDir(bean.getTimestamp() + "");
                bleViewModel.connectDevice(createdPath);
                break;
            case 30015:
                // Each value goes into the Ecgval created for the new record, so a later 20007
                // discards values set before it.
                currentEcgDataBean().getEcgval().setHrmax(hert);
                break;
            case 30016:
                currentEcgDataBean().getEcgval().setHrmin(hert);
                break;
            case 30013:
                currentEcgDataBean().getEcgval().setHrmean(hert);
                break;
            case 30011:
                currentEcgDataBean().getEcgval().setHrv(hert);
                break;
            case 30010:
                currentEcgDataBean().getEcgval().setHeartage(hert);
                break;
            case 30007:
                currentEcgDataBean().getEcgval().setPns(hert);
                break;
            case 30006:
                currentEcgDataBean().getEcgval().setSns(hert);
                break;
            case 30008:
                currentEcgDataBean().getEcgval().setPressure(hert);
                break;
            case 30005:
                currentEcgDataBean().getEcgval().setMood(hert);
                break;
            case 30003:
                currentEcgDataBean().getEcgval().setBreath(hert);
                break;
            default:
                break;
        }
    }

    /**
     * Fills a new record from the start parameters: the timestamp string becomes the record key
     * and directory name, ssid and manussid both take the userId given to IKStartEcgCheck, and
     * userid is the account from IKInit.
     */
    private void ecgHistoryUrl(EcgDataBean bean) {
        long timestamp = System.currentTimeMillis();
        String timestampStr = timestamp + "";
        String detectTime = DateUtils.formatDateTime(timestamp);
        bean.setTimestamp(timestampStr);
        bean.setDetecttime(detectTime);
        bean.setRecordmode("10000");
        bean.setEcgval(new EcgvalEntity());

        bean.setManussid(ssidRef.get());
        bean.setSsid(bean.getManussid());

        bean.setUserid(accountRef.get());
        // The subject JSON saved at start is parsed here; its ssname is cached for the PDF file
        // name.
        SsinfoEntity info = GsonUtil.buildGson().fromJson(
                ssinfoRef.get(), SsinfoEntity.class);
        currentSSNameRef.set(info.getSsname());
        bean.setSsinfo(info);
    }

    private EcgDataBean currentEcgDataBean() {
        return currentEcgDataRef.get();
    }

    private EcgDataBean newEcgDataBean() {
        EcgDataBean info = new EcgDataBean();
        currentEcgDataRef.set(info);
        return currentEcgDataRef.get();
    }

    private String testTimestamp() {
        return currentEcgDataRef.get().getTimestamp();
    }

    public String IKGetCurrEcgDataFilePath() {
        return getCurrEcgDataFilePath();
    }

    /**
     * Returns "" when the current record has no timestamp yet, i.e. no recording was opened;
     * otherwise the tar file name inside that record's data directory.
     */
    private String getCurrEcgDataFilePath() {
        if (currentEcgDataBean() != null && !TextUtils.isEmpty(currentEcgDataBean().getTimestamp())) {
            String ecgFileDir = EcgFileManager.getInstance().createEcgDataDir("" + currentEcgDataBean().getTimestamp());
            return EcgFileManager.getInstance().getTarFileName(ecgFileDir);
        }
        return "";
    }

    /**
     * Posts {manussid, userid} as JSON to the history endpoint, with userid taken from the cache
     * key "userid" rather than the IKInit account.
     */
    private String ecgHistoryUrl(String userId) {

        HttpService httpService = new HttpService();
        AppLog.log("IKGetEcgHistoryUrl ssid=" + userId);
        HashMap<String, String> query = new HashMap<>();
        query.put("manussid", userId);
        query.put("userid", spUtils.get("userid"));
        String url_path = "/api/v2/user/get_ecg_data_list_h5_url";
        String request = GsonUtil.buildGson().toJson(query);
        AppLog.log("IKGetEcgHistoryUrl info=" + request);
        String result = httpService.postToUrl(url_path, request);
        AppLog.log("IKGetEcgHistoryUrl ssid=" + userId + " result=" + result);
        EcgHistoryH5Response ecgdatalist = null;
        // A response that cannot be parsed yields null and so "".
        try {
            ecgdatalist = GsonUtil.buildGson().fromJson(result, EcgHistoryH5Response.class);
        } catch (Exception e) {
        }
        if (ecgdatalist == null) {
            return "";
        }
        String url = "";
        // The URL is returned only when resultcode prints as "0" and data is present; e.g.
        // resultcode 0 gives the URL, resultcode 1 gives "".
        if (!("0".equals("" + ecgdatalist.getResultcode()) && ecgdatalist.getData() != null)) {
            url = "";
        } else {
            url = ecgdatalist.getData().getUrl();
        }
        return url;
    }

    /**
     * Loads dictionary rows cached under the symptom-dictionary endpoint key; each row's data is a
     * SympDictBean JSON whose children are indexed by sympcode, with a later duplicate code
     * overwriting an earlier one.
     */
    private void initSympDict() {
        List sympDictList = DataManager.getInstance().queryAll("/api/v2/user/get_symp_dict");
        if (sympDictList == null || sympDictList.size() <= 0) {
            return;
        }

        for (EcgSympDict v : (List<EcgSympDict>) sympDictList) {
            String bean = v.getData();
            if (!TextUtils.isEmpty(bean)) {
                SympDictBean info = GsonUtil.buildGson().fromJson(bean, SympDictBean.class);
                if (info != null) {
                    List<SympDictBean.SympchildrenEntity> list = info.getSympchildren();
                    if (list != null && list.size() > 0) {
                        for (SympDictBean.SympchildrenEntity entity : list) {
                            sympchildrenEntityHashMap.put(entity.getSympcode(), entity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the summary from the stored analysis result: its Ecgval is copied, and each symptom
     * code found in the dictionary becomes an entry; codes missing from the dictionary are
     * dropped.
     */
    private String smartResult() {
        EcgSympBean bean = new EcgSympBean();
        EcgSympEngineBean info = GsonUtil.buildGson().fromJson(currentSympRef.get(), EcgSympEngineBean.class);
        bean.setEcgval(info.getEcgval());
        ArrayList<EcgSympBean.EcgSymp> symps = new ArrayList<>();
        bean.setEcgsymps(symps);
        if (info.getEcgsymp() != null) {
            for (String ecgsymp : info.getEcgsymp()) {
                SympDictBean.SympchildrenEntity entity = sympchildrenEntityHashMap.get(ecgsymp);
                if (entity != null) {
                    EcgSympBean.EcgSymp sd = new EcgSympBean.EcgSymp();
                    symps.add(sd);
                    sd.setSympcode(ecgsymp);
                    List<SympDictBean.SympchildrenEntity.LangdescEntity> langlist = entity.getLangdesc();
                    if (langlist != null && langlist.size() > 0)
                        for (SympDictBean.SympchildrenEntity.LangdescEntity desc : langlist) {
                            // Only the "zh" description (any case) supplies name and suggestion;
                            // if several match, the last one wins.
                            if ("zh".equalsIgnoreCase(desc.getLang())) {
                                sd.setName(desc.getAlias());
                                sd.setSuggestion(desc.getSuggestion());
                            }
                        }
                }
            }
        }
        return GsonUtil.buildGson().toJson(bean);
    }

    public String IKGetCurrEcgSmartResult() {
        return currentEcgSmartResult();
    }

    private String currentEcgSmartResult() {
        if (TextUtils.isEmpty(currentSympRef.get())) {
            return "";
        }
        // Locks so that concurrent first calls load the dictionary once; if it is still empty
        // after loading, there is nothing to translate codes with and "" is returned.
        synchronized (currentSympRef) {
            if (sympchildrenEntityHashMap.isEmpty()) {
                initSympDict();
                if (sympchildrenEntityHashMap.isEmpty()) {
                    return "";
                }
                return smartResult();
            }
        }
        return smartResult();
    }

    public String IKGetCurrEcgPDF() {
        return getpdf();
    }

    /**
     * Returns the path of the PDF for the current record, or "" when subject info, Ecgval or ECG
     * samples are missing.
     */
    private String getpdf() {

        if (currentEcgDataBean().getSsinfo() == null) {
            AppLog.log("NO SSinfo");
            return "";
        }
        if (currentEcgDataBean().getEcgval() == null) {
            AppLog.log("NO Ecgval");
            return "";
        }

        // File name from subject name and record timestamp, e.g. ssname "A" and timestamp "123"
        // give "IK_A_123"; an existing file with that name is returned without regenerating.
        String pdfname = "IK_" + currentSSNameRef.get() + "_" + currentEcgDataBean().getTimestamp();
        String filePath = EcgFileManager.getInstance().getPdfPath(pdfname);
        File checkExists = new File(filePath);
        if (!checkExists.exists()) {
            PDFWriter writer = PDFWriter.createDefault(PDFWriter.Language.chinese);
            String ecgFileDir = EcgFileManager.getInstance().createEcgDataDir(currentEcgDataBean().getTimestamp());
            writer.setXYPointConfig(bleViewModel.readParam(200, ecgFileDir), bleViewModel.writeParam(30, ecgFileDir));
            String j_TestTime = currentEcgDataBean().getDetecttime();
            String j_Name = currentEcgDataBean().getSsinfo().getSsname();
            // Gender exactly "10000" selects the first label; any other value, including null,
            // selects the second.
            String j_Sex = "10000".equals(currentEcgDataBean().getSsinfo().getGender()) ? "男" : "女";
            String j_age = DateUtils.getAgeString(currentEcgDataBean().getSsinfo().getBirth());
            String j_HR = currentEcgDataBean().getEcgval().getHrmean();
            String j_Time = currentEcgDataBean().getDetectdur();
            // Null fields are printed as "", so the header still renders for a partly filled
            // record.
            writer.setUserInfo(j_Name == null ? "" : j_Name, j_Sex, j_age == null ? "" : j_age, j_TestTime == null ? "" : j_TestTime, j_HR == null ? "" : j_HR, j_Time == null ? "" : j_Time, "I 50Hz 25mm/s 10mm/mv");
            writer.setCopyright("");
            // checkDevice gives the sample count in the record directory; a negative count means
            // no usable data, and the writer is released before returning "".
            int datalen = bleViewModel.checkDevice(ecgFileDir);
            if (datalen < 0) {
                writer.release();
                return "";
            }

            int[] ecgData = new int[datalen];
            int[] indexArray = new int[datalen];
            // Samples are copied into ecgData before being handed to the writer, which is released
            // after saving.
            bleViewModel.transferData(ecgFileDir, 0, datalen, ecgData, indexArray);
            writer.setECGData(ecgData, datalen);
            writer.savePdf(filePath);
            writer.release();
        }
        return filePath;
    }

    /**
     * Saves the current record to the local database through addOne; the returned value is ignored
     * by IKStopEcgCheck.
     */
    private synchronized long stopEcgCheck(String result) {
        EcgDataBean bean = currentEcgDataBean();
        bean.setRecordmode("10000");
        EcgSympEngineBean info = null;
        if (!TextUtils.isEmpty(result)) {
            info = GsonUtil.buildGson().fromJson(result, EcgSympEngineBean.class);
        }
        // The analysis Ecgval and symptoms replace the values collected from ecgCommond only when
        // the result parses and has an Ecgval; otherwise the collected values are saved.
        if (info != null && info.getEcgval() != null) {
            bean.setEcgval(info.getEcgval());
            bean.setEcgsymp(info.getEcgsymp());
        }
        EcgData data = new EcgData();
        data.setChecktime(bean.getDetecttime());
        data.setDetecttime(bean.getDetecttime());
        AppLog.log("<--------Timestamp-------->" + bean.getTimestamp());
        data.setTimestamp(bean.getTimestamp());
        data.setEcgdataid(bean.getEcgdataid());
        data.setSsid(bean.getManussid());
        data.setUserid(bean.getUserid());
        // Composite key of manussid followed by timestamp, e.g. "u1" and "123" give "u1123".
        data.setSsidtimestamp(bean.getManussid() + bean.getTimestamp());
        data.setData(GsonUtil.buildGson().toJson(bean));
        return DataManager.getInstance().addOne("/api/v2/user/add_ecg_data2", data, true, true);
    }

    public String IKGetEcgHistoryUrl(String manussId) {
        return ecgHistoryUrl(manussId);
    }

    public int IKStopEcgCheck() {
        return stopEcgCheck();
    }

    /**
     * Returns 0 and clears isStart when a session was started, else -111111; analysis and saving
     * happen only if code 20007 connected the device, but pause is called either way.
     */
    private int stopEcgCheck() {
        if (isStart.get() == true) {
            isStart.set(false);
            if (alreadyTest.get() == true) {
                AppLog.log(" IKStopEcgCheck-------- ");
                alreadyTest.set(false);
                EcgDataBean bean = currentEcgDataBean();
                bean.setDetectdur(detectTime.get() + "");
                // Disconnecting first ends data capture; the status token it then yields is used
                // to query the analysis result, and an empty token leaves the result "".
                bleViewModel.disconnect();
                String token = bleViewModel.getStatus();
                String result = "";
                AppLog.log(" ecgAnalyzeSdkCheckMakeReportFileEx= " + token);
                if (!TextUtils.isEmpty(token)) {
                    result = bleViewModel.queryInfo(token);
                    AppLog.log(" result= " + result);
                }
                // Stored before saving so IKGetCurrEcgSmartResult works from the same result that
                // was persisted.
                currentSympRef.set(result);
                stopEcgCheck(result);
            }
            bleViewModel.pause();
            return 0;
        }
        AppLog.log("--------already IKStopEcgCheck--------");
        return -111111;
    }

    public int IKUnPackEcgDataFile(String ecgFile, int[] ecgBuff) {
        return unPackEcgDataFile(ecgFile, ecgBuff);
    }

    /**
     * Returns -5001 for an empty path or an empty tar name, -5000 on failure, or otherwise a
     * sample count from checkDevice.
     */
    private int unPackEcgDataFile(String ecgFile, int[] ecgBuff) {
        if (TextUtils.isEmpty(ecgFile)) {
            return -5001;
        }

        File realEcgFileNewer = new File(ecgFile);
        String ecgTarFile = FileNameUtils.changeExtension(ecgFile, ".tar");
        AppLog.log("---unPackEcgDataFile---------" + ecgTarFile);
        if (TextUtils.isEmpty(ecgTarFile)) {
            return -5001;
        }
        int retValue = -5000;
        File ecgTarFileOr = new File(ecgTarFile);
        // With no tar beside the file, applyConfig on the given file is tried; if it throws, any
        // partial tar is deleted and -5000 returned, and on success the sample count of the new
        // tar is returned below.
        if (!ecgTarFileOr.exists()) {
            try {
                bleViewModel.applyConfig(realEcgFileNewer.getAbsolutePath());
                retValue = 0;
            } catch (Exception e) {
                if (ecgTarFileOr.exists()) {
                    ecgTarFileOr.delete();
                }
            }
            if (retValue != 0) {
                return retValue;
            }
        } else if (ecgBuff != null && ecgBuff.length != 0) {
            int datalen = bleViewModel.checkDevice(ecgTarFile);
            if (datalen < 0) {
                return datalen;
            }
            int[] memsTmp = new int[datalen];
            int[] indexArray = new int[datalen];
            try {
                bleViewModel.transferData(ecgTarFile, 0, datalen, memsTmp, indexArray);
                System.arraycopy(memsTmp, 0, ecgBuff, 0, datalen);
                retValue = datalen;
            } catch (Exception e) {
            }
            return retValue;
        }

        // Reached after a successful conversion or when the tar exists but no buffer was given:
        // only the sample count is returned.
        int datalen = bleViewModel.checkDevice(ecgTarFile);
        return datalen;
    }

}
