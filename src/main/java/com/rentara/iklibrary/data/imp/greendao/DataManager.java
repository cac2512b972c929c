/*
 * Keeps one manager per database name in a static map and routes add, delete, update and query
 * calls, addressed by URL, to the Database that DaoFactory returns for the DaoType that
 * UrlDaoTypeManger maps the URL to. The constructor opens the user's database and wraps three DAOs
 * in Crud adapters that post their changes back into this manager. After a write the caller can
 * ask for a DataBaseChangeMsg, which handleData passes first to observers registered for that
 * DaoType and then to those registered for DaoType.All. The observer registry is static, so every
 * user's manager shares it. The caller can also queue the object's "data" JSON with its URL as an
 * UploadData row and wake UploadSyncService, and the JSON-string overloads first build the entity
 * through jsonToObject.
 */
package com.rentara.iklibrary.data.imp.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rentara.iklibrary.HttpService.UploadSyncService.UploadSyncService;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.common.DateUtils;
import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.greendb.CheckRecordDao;
import com.rentara.iklibrary.data.greendb.DaoMaster;
import com.rentara.iklibrary.data.greendb.DaoSession;
import com.rentara.iklibrary.data.greendb.HealthRecordDao;
import com.rentara.iklibrary.data.greendb.HistorySummaryDao;
import com.rentara.iklibrary.data.greendb.MessageDiaLogDao;
import com.rentara.iklibrary.data.greendb3.DiseDict;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.EcgDataChecked;
import com.rentara.iklibrary.data.greendb3.EcgSympDict;
import com.rentara.iklibrary.data.greendb3.ExplainDict;
import com.rentara.iklibrary.data.greendb3.HabitDict;
import com.rentara.iklibrary.data.greendb3.MsgData;
import com.rentara.iklibrary.data.greendb3.SSBgData;
import com.rentara.iklibrary.data.greendb3.SSCholesterinData;
import com.rentara.iklibrary.data.greendb3.SSDisesData;
import com.rentara.iklibrary.data.greendb3.SSHabitData;
import com.rentara.iklibrary.data.greendb3.SSNibpData;
import com.rentara.iklibrary.data.greendb3.SSProfile;
import com.rentara.iklibrary.data.greendb3.SSSpo2hData;
import com.rentara.iklibrary.data.greendb3.SSSportData;
import com.rentara.iklibrary.data.greendb3.SSWeightData;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.greendb3.UserInfo;
import com.rentara.iklibrary.data.imp.greendao3.DaoFactory;
import com.rentara.iklibrary.data.imp.greendao3.UrlDaoTypeManger;
import com.telrerex.utils.GsonUtil;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据库管理类,随着用户的改变而改变
 */

public class DataManager implements DataBaseObserver, DataHandle {
    private final String TAG = DataManager.class.getSimpleName();

    /**
     * 数据库回调数据,更新成功,插入数据库会回调
     */
    private static Map<DaoType, Map<Class, IDataBaseChange>> listMap = new ConcurrentHashMap<>();

    /**
     * 多用户,多线程共享内存
     */
    private static ConcurrentHashMap<String,DataManager> greenDaoDataBaseMap = new ConcurrentHashMap<>();
    private String dbName;

    private DataManager() {

    }

    private DataManager(Context context, String dbName) {
        this.devOpenHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        // The database is opened, and created if needed, before the DaoMaster is built on it, so
        // newSession below gets a live connection and all four DAOs share that one session.
        daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();

        healthRecordDao = daoSession.getHealthRecordDao();

        checkRecordDao = daoSession.getCheckRecordDao();

        messageDiaLogDao = daoSession.getMessageDiaLogDao();

        historySummaryDao = daoSession.getHistorySummaryDao();


        // initCrud runs last because it hands the DAO fields above to the Crud adapters, and
        // calling it earlier would wrap null DAOs.
        initCrud();

    }


    /**
     * Resolves the current user's database by reading the "userid" preference, falling back to
     * "DefaultDB" when the key is absent or the stored value is empty (for example "" gives
     * "DefaultDB"). Changing the stored user therefore changes the manager returned, while
     * managers opened earlier stay cached.
     */
    public static DataManager getInstance() {
        String userid = AppEnv.getPrefs().getString("userid", "DefaultDB");
        if (TextUtils.isEmpty(userid)) {
            userid = "DefaultDB";
        }
        return getInstance(AppEnv.getContext(), userid);
    }

    /**
     * 数据库操作类,绑定一个用户,提供静态化管理 一个用户对应一个数据库
     */
    public static DataManager getInstance(Context context, String dbName) {
        // Double-checked lookup: the lock-free get serves the common case, and the second get
        // inside the class lock stops two threads asking for the same new name from each opening
        // its own database. The context is used only on the first call for a name, and later calls
        // get the cached manager whatever context they pass.
        DataManager dbManager = greenDaoDataBaseMap.get(dbName);
        if (dbManager == null) {
            synchronized (DataManager.class) {
                dbManager = greenDaoDataBaseMap.get(dbName);
                if (dbManager == null) {
                    dbManager = new DataManager(context, dbName);
                    greenDaoDataBaseMap.put(dbName, dbManager);
                }
            }
        }
        return dbManager;
    }

    private CheckRecordCrud checkRecordCrud;
    private HealthRecordCrud healthRecordCrud;
    private HistorySummaryCrud historySummaryCrud;

    /**
     * Each null check keeps a repeat call from replacing an adapter that already exists.
     * setDataHandle(this) is what routes an adapter's post() calls into this manager's handleData.
     */
    private void initCrud() {
        if (checkRecordCrud == null) {
            checkRecordCrud = new CheckRecordCrud(checkRecordDao);
            checkRecordCrud.setDataHandle(this);
        }
        if (healthRecordCrud == null) {
            healthRecordCrud = new HealthRecordCrud(healthRecordDao);
            healthRecordCrud.setDataHandle(this);
        }
        if (historySummaryCrud == null) {
            historySummaryCrud = new HistorySummaryCrud(historySummaryDao);
            historySummaryCrud.setDataHandle(this);
        }
    }

    /**
     * json 转换成java对象,更新/插入,需要处理对象
     */
    private Object jsonToObject(DaoType daoType, String json) {
        // obj stays null for EcgTrend, for types without a case (after logging) and when the text
        // is not a JSON object, and that null makes the JSON-string add and update overloads
        // return -1.
        Object obj = null;
        try {
            // Parsing comes first, so malformed text throws before any entity exists and the catch
            // below logs it. Most cases keep the whole text via setData and copy selected keys
            // into columns, and optString yields "" for a missing key, so an absent ssid is stored
            // as an empty string rather than null.
            JSONObject jobj = new JSONObject(json);

            switch (daoType) {
                case EcgDataChecked:
                    EcgDataChecked ecgDataChecked = new EcgDataChecked();
                    ecgDataChecked.setData(json);
                    ecgDataChecked.setSsid(jobj.optString("ssid"));
                    ecgDataChecked.setUserid(jobj.optString("userid"));
                    ecgDataChecked.setTimestamp(jobj.optString("timestamp"));
                    ecgDataChecked.setCheckedecgdataid(jobj.optString("checkedecgdataid"));
                    ecgDataChecked.setEcgdataid(jobj.optString("ecgdataid"));
                    ecgDataChecked.setViewstate(jobj.optString("viewstate"));
                    obj = ecgDataChecked;
                    break;
                case EcgData:

                    EcgData ecgData = new EcgData();
                    ecgData.setData(json);
                    ecgData.setSsid(jobj.optString("ssid"));
                    ecgData.setUserid(jobj.optString("userid"));
                    ecgData.setEcgdataid(jobj.optString("ecgdataid"));
                    ecgData.setDetecttime(jobj.optString("detecttime"));
                    ecgData.setChecktime(jobj.optString("checktime"));
                    // Falls back to checktime when timestamp is missing or empty. A value
                    // containing "-" is treated as date-time text and turned into epoch
                    // milliseconds by DateUtils, while a value such as "1500000000000" is kept as
                    // given.
                    String timestamp = jobj.optString("timestamp");
                    if (TextUtils.isEmpty(timestamp)) {
                        timestamp = ecgData.getChecktime();
                    } else {
                        timestamp = jobj.optString("timestamp");
                    }
                    // 日期格式的时间转换成毫秒
                    if (timestamp.contains("-")) {
                        timestamp = DateUtils.parseDateTimeMillis(timestamp) + "";
                    }
                    ecgData.setTimestamp(timestamp);
                    // The combined key is plain concatenation with no separator, so ssid "a1" and
                    // timestamp "1000" give "a11000".
                    ecgData.setSsidtimestamp(ecgData.getSsid() + ecgData.getTimestamp());
                    obj = ecgData;
                    break;
                // EcgTrend builds nothing and leaves obj null.
                case EcgTrend:
                    break;
                case EcgSsProfile:
                    SSProfile ssProfile = new SSProfile();
                    ssProfile.setData(json);
                    ssProfile.setSsid(jobj.optString("ssid"));
                    ssProfile.setUserid(jobj.optString("userid"));
                    ssProfile.setSscreatedtime(jobj.optString("sscreatedtime"));
                    obj = ssProfile;
                    break;
                case UserInfo:
                    UserInfo userInfo = new UserInfo();
                    userInfo.setData(json);
                    userInfo.setUserid(jobj.optString("userid"));
                    obj = userInfo;
                    break;
                // The dictionary types carry only the raw text, and no key columns are filled.
                case EcgSympDict:
                    EcgSympDict ecgSympDict = new EcgSympDict();
                    ecgSympDict.setData(json);
                    obj = ecgSympDict;
                    break;
                case DiseDict:
                    DiseDict diseDict = new DiseDict();
                    diseDict.setData(json);
                    obj = diseDict;
                    break;
                case UserHabitDict:
                    HabitDict habitDict = new HabitDict();
                    habitDict.setData(json);
                    obj = habitDict;
                    break;
                case ExplainDict:
                    ExplainDict explainDict = new ExplainDict();
                    explainDict.setData(json);
                    obj = explainDict;
                    break;
                case SSHabitData:
                    SSHabitData ssHabitData = new SSHabitData();
                    ssHabitData.setData(json);
                    ssHabitData.setSsid(jobj.optString("ssid"));
                    ssHabitData.setUserid(jobj.optString("userid"));
                    ssHabitData.setTimestamp(jobj.optString("timestamp"));
                    // The SS* cases all derive ssidtimestamp the same way. Unlike EcgData, they
                    // store timestamp exactly as received, with no checktime fallback and no date
                    // conversion.
                    ssHabitData.setSsidtimestamp(ssHabitData.getSsid() + ssHabitData.getTimestamp());
                    obj = ssHabitData;
                    break;
                case SSDiesData:
                    SSDisesData ssDisesData = new SSDisesData();
                    ssDisesData.setData(json);
                    ssDisesData.setSsid(jobj.optString("ssid"));
                    ssDisesData.setUserid(jobj.optString("userid"));
                    ssDisesData.setTimestamp(jobj.optString("timestamp"));
                    ssDisesData.setSsidtimestamp(ssDisesData.getSsid() + ssDisesData.getTimestamp());
                    obj = ssDisesData;
                    break;
                case SSWeightData:
                    SSWeightData ssHistoryWeightData = new SSWeightData();
                    ssHistoryWeightData.setData(json);
                    ssHistoryWeightData.setSsid(jobj.optString("ssid"));
                    ssHistoryWeightData.setUserid(jobj.optString("userid"));
                    ssHistoryWeightData.setTimestamp(jobj.optString("timestamp"));
                    ssHistoryWeightData.setSsidtimestamp(ssHistoryWeightData.getSsid() + ssHistoryWeightData.getTimestamp());
                    obj = ssHistoryWeightData;
                    break;
                case SSCholesterinData:
                    SSCholesterinData ssCholesterinData = new SSCholesterinData();
                    ssCholesterinData.setData(json);
                    ssCholesterinData.setSsid(jobj.optString("ssid"));
                    ssCholesterinData.setUserid(jobj.optString("userid"));
                    ssCholesterinData.setTimestamp(jobj.optString("timestamp"));
                    ssCholesterinData.setSsidtimestamp(ssCholesterinData.getSsid() + ssCholesterinData.getTimestamp());
                    obj = ssCholesterinData;
                    break;
                case SSNibpData:
                    SSNibpData ssNibpData = new SSNibpData();
                    ssNibpData.setData(json);
                    ssNibpData.setSsid(jobj.optString("ssid"));
                    ssNibpData.setUserid(jobj.optString("userid"));
                    ssNibpData.setTimestamp(jobj.optString("timestamp"));
                    ssNibpData.setSsidtimestamp(ssNibpData.getSsid() + ssNibpData.getTimestamp());
                    obj = ssNibpData;
                    break;
                case SSBgData:
                    SSBgData ssBgData = new SSBgData();
                    ssBgData.setData(json);
                    ssBgData.setSsid(jobj.optString("ssid"));
                    ssBgData.setUserid(jobj.optString("userid"));
                    ssBgData.setTimestamp(jobj.optString("timestamp"));
                    ssBgData.setSsidtimestamp(ssBgData.getSsid() + ssBgData.getTimestamp());
                    obj = ssBgData;
                    break;
                case SSSportData:
                    SSSportData ssSportData = new SSSportData();
                    ssSportData.setData(json);
                    ssSportData.setSsid(jobj.optString("ssid"));
                    ssSportData.setUserid(jobj.optString("userid"));
                    ssSportData.setTimestamp(jobj.optString("timestamp"));
                    ssSportData.setSsidtimestamp(ssSportData.getSsid() + ssSportData.getTimestamp());
                    obj = ssSportData;
                    break;
                case SSSpo2hData:
                    SSSpo2hData ssSpo2hData = new SSSpo2hData();
                    ssSpo2hData.setData(json);
                    ssSpo2hData.setSsid(jobj.optString("ssid"));
                    ssSpo2hData.setUserid(jobj.optString("userid"));
                    ssSpo2hData.setTimestamp(jobj.optString("timestamp"));
                    ssSpo2hData.setSsidtimestamp(ssSpo2hData.getSsid() + ssSpo2hData.getTimestamp());
                    obj = ssSpo2hData;
                    break;
                // Messages copy only the five msg fields and do not keep the raw text.
                case MsgList:
                    MsgData msgData = new MsgData();
                    msgData.setMsgid(jobj.optString("msgid"));
                    msgData.setMsgtype(jobj.optString("msgtype"));
                    msgData.setMsgtime(jobj.optString("msgtime"));
                    msgData.setMsgbody(jobj.optString("msgbody"));
                    msgData.setViewstate(jobj.optString("viewstate"));
                    obj = msgData;
                    break;
                default:
                    // Unknown types are logged and return the still-null obj at once.
                    AppLog.log("type not found" + daoType);
                    return obj;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The raw text is logged so the failing payload can be seen, and obj stays null.
            AppLog.log("json 解析失败,  " + json);
        }
        return obj;
    }


    /**
     * Observers are keyed by their concrete class under each DaoType, so registering a second
     * instance of the same class for the same type replaces the first. The lock makes the get,
     * create and put of a type's inner map one step, so two first registrations for one type
     * cannot each install a new map and lose the other's entry.
     */
    @Override
    public void addObserver(DaoType daoType, IDataBaseChange iDataBaseChange) {
        AppLog.log(TAG, " daoType =" + daoType + "  iDataBaseChange" + iDataBaseChange.getClass().getSimpleName());
        Map<Class, IDataBaseChange> map;
        synchronized (listMap) {
            map = listMap.get(daoType);
            if (map == null) {
                map = new ConcurrentHashMap<>();
                map.put(iDataBaseChange.getClass(), iDataBaseChange);
                listMap.put(daoType, map);
            } else {
                map.put(iDataBaseChange.getClass(), iDataBaseChange);
            }
        }
        AppLog.log(TAG, " daoType =" + daoType + "  iDataBaseChange" + iDataBaseChange.getClass().getSimpleName() + "map.size() = " + map.size());
    }

    /**
     * 向数据库加入一条数据
     * @param url 每一条数据对应一个url
     * @return 返回主键
     */
    public long addOne(String url, Object t, boolean isNotify, boolean uploadSyc) {

        // The target Database comes from DaoFactory by the URL's DaoType, not from this manager's
        // own DAO fields. The returned key is whatever that Database's addOne reports.
        Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
        long rowid = database.addOne(t);

        //通知数据库更改

        if (isNotify) {
            // Notification follows the insert, so an observer that reloads inside
            // onDataBaseChanged sees the new row; count is 1 for a single object.
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            dbcMsg.count = 1;
            dbcMsg.crud = Crud.Add;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);

            handleData(dbcMsg);
        }
        // Sync queues the entity's own "data" field, read back by serialising t with Gson, so for
        // entities built by jsonToObject this is the original JSON text. An entity without that
        // field queues an empty string. A JSONException skips both the queued row and the service
        // wake-up, after the insert and the notification have already happened.
        if (uploadSyc) {
            UploadData uploadData = new UploadData();
            try {
                JSONObject jobj = new JSONObject(GsonUtil.buildGson().toJson(t));
                String data = jobj.optString("data");
                uploadData.setData(data);
                uploadData.setUrl(url);
                Database<UploadData> uploadDatabase = DaoFactory.createDatabase(DaoType.UploadSync);
                uploadDatabase.addOne(uploadData);
                //文档同步服务启动
                UploadSyncService.instance().needUploadSyc();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The key is returned whether or not queuing for sync succeeded.
        return rowid;
    }

    /**
     * json 字符串转换成对象后加入数据库
     * @return 返回主键,失败为-1
     */
    public long addOne(String url, String data, boolean isNotify, boolean uploadSyc) {
        // Null or empty text returns -1 without touching the database, and so does a null entity
        // from jsonToObject. Any exception from the insert, notification or sync path is caught
        // and logged and also ends in -1.
        if (!TextUtils.isEmpty(data)) {
            try {
                Object value = jsonToObject(UrlDaoTypeManger.getDaotype(url), data);
                if (value == null) {
                    return -1;
                }
                return addOne(url, value, isNotify, uploadSyc);
            } catch (Exception e) {
                AppLog.log("添加失败..." + e.getMessage());
            }
        }
        return -1;
    }

    /**
     * 向数据库删除数据,直接把T放进去
     */
    public void deleteOne(String url, Object t, boolean isNotify, boolean uploadSyc) {
        // Deletes by entity through the DaoFactory Database. Notification and sync follow the same
        // order and rules as addOne, with Crud.Delete.
        Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
        database.deleteOne(t);
        //通知数据库更改
        if (isNotify) {
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            dbcMsg.count = 1;
            dbcMsg.crud = Crud.Delete;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);
            handleData(dbcMsg);
        }

        if (uploadSyc) {
            UploadData uploadData = new UploadData();
            try {
                JSONObject jobj = new JSONObject(GsonUtil.buildGson().toJson(t));
                String data = jobj.optString("data");
                uploadData.setData(data);
                uploadData.setUrl(url);
                Database<UploadData> uploadDatabase = DaoFactory.createDatabase(DaoType.UploadSync);
                uploadDatabase.addOne(uploadData);
                //文档同步服务启动
                UploadSyncService.instance().needUploadSyc();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 删除集合
     */
    public void deleteList(String url, List list, boolean isNotify, boolean uploadSyc) {
        // The whole list is deleted in one call first, and the message count is the list size, for
        // example 3 for three entities.
        Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
        database.deleteList(list);
        //通知数据库更改
        if (isNotify) {
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            dbcMsg.count = list.size();
            dbcMsg.crud = Crud.Delete;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);
            handleData(dbcMsg);
        }

        if (uploadSyc) {
            // One Gson and one UploadSync Database serve every element, and an element that fails
            // to serialise is skipped on its own. The service is woken once after the loop, even
            // if every element failed.
            Gson gson = GsonUtil.buildGson();
            Database<UploadData> uploadDatabase = DaoFactory.createDatabase(DaoType.UploadSync);
            for (Object t : list) {
                UploadData uploadData = new UploadData();
                try {
                    JSONObject jobj = new JSONObject(gson.toJson(t));
                    String data = jobj.optString("data");
                    uploadData.setData(data);
                    uploadData.setUrl(url);
                    uploadDatabase.addOne(uploadData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //文档同步服务启动
            UploadSyncService.instance().needUploadSyc();
        }

    }

    /**
     * 删除全部,condition 为空时删除整个表
     */
    public void deleteAll(String url, Object condition, boolean isNotify, boolean uploadSyc) {
        // A null condition clears the whole table for the URL's type; otherwise the condition
        // object is passed to that Database's deleteAll unchanged.
        if (condition == null) {
            Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
            database.deleteAll();
        } else {
            Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
            database.deleteAll(condition);

        }
        //通知数据库更改
        if (isNotify) {
            // count is not set here because deleteAll gives back no row count.
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            dbcMsg.crud = Crud.Delete;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);
            handleData(dbcMsg);
        }

    }

    /**
     * 更新一条数据
     */
    public long updateOne(String url, Object t, boolean isNotify, boolean uploadSyc) {
        // Updates by entity, with notification and sync following addOne's order and rules under
        // Crud.Mod. The result is 0 whatever happens.
        Database database = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url));
        database.update(t);
        //通知数据库更改
        if (isNotify) {
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            dbcMsg.count = 1;
            dbcMsg.crud = Crud.Mod;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);
            handleData(dbcMsg);
        }

        if (uploadSyc) {
            UploadData uploadData = new UploadData();
            try {
                JSONObject jobj = new JSONObject(GsonUtil.buildGson().toJson(t));
                String data = jobj.optString("data");
                uploadData.setData(data);
                uploadData.setUrl(url);
                Database<UploadData> uploadDatabase = DaoFactory.createDatabase(DaoType.UploadSync);
                uploadDatabase.addOne(uploadData);
                //文档同步服务启动
                UploadSyncService.instance().needUploadSyc();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    /**
     * Uses the same conversion path as the JSON addOne: it returns -1 for empty text, an
     * unconvertible type or any exception, and otherwise the 0 from updateOne.
     */
    public long updateOne(String url, String data, boolean isNotify, boolean uploadSyc) {
        if (!TextUtils.isEmpty(data)) {
            try {
                Object value = jsonToObject(UrlDaoTypeManger.getDaotype(url), data);
                if (value == null) {
                    return -1;
                }
                return updateOne(url, value, isNotify, uploadSyc);
            } catch (Exception e) {
                AppLog.log("添加失败..." + e.getMessage());
            }
        }
        return -1;
    }

    /**
     * The caller picks the element type through an unchecked cast, so a wrong type only fails when
     * an element is used.
     */
    public <T> List<T> queryAll(String url) {
        List list = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url)).queryAll();
        return list;
    }

    public long updateWhere(String url, Object updateObject, WhereCondition whereCondition, boolean isNotify, boolean uploadSyc) {
        // Applies updateObject to the rows matched by whereCondition.
        DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url)).update(updateObject, whereCondition);

        //通知数据库更改
        if (isNotify) {
            DataBaseChangeMsg dbcMsg = new DataBaseChangeMsg();
            // The message reports count 1 however many rows the condition matched. Sync queues
            // updateObject's "data" the same way addOne does.
            dbcMsg.count = 1;
            dbcMsg.crud = Crud.Mod;
            dbcMsg.daoType = UrlDaoTypeManger.getDaotype(url);
            handleData(dbcMsg);
        }

        if (uploadSyc) {
            UploadData uploadData = new UploadData();
            try {
                JSONObject jobj = new JSONObject(GsonUtil.buildGson().toJson(updateObject));
                String data = jobj.optString("data");
                uploadData.setData(data);
                uploadData.setUrl(url);
                Database<UploadData> uploadDatabase = DaoFactory.createDatabase(DaoType.UploadSync);
                uploadDatabase.addOne(uploadData);
                //文档同步服务启动
                UploadSyncService.instance().needUploadSyc();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return 0;
    }


    public <T> T queryOne(String url, String key) {
        // The string key is passed through as given, and the result is cast to T unchecked.
        Object obj = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url)).queryOne(key);

        return (T) obj;
    }

    public <T> T queryOne(String url, long key) {
        Object obj = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url)).queryOne(key);

        return (T) obj;
    }

    public <T> List<T> queryAll(String url, String sql) {
        // Runs the given sql against the URL's Database with a page size of 0 and returns its list
        // unchecked.
        List list = DaoFactory.createDatabase(UrlDaoTypeManger.getDaotype(url)).queryList(sql, 0);
        return list;
    }

    @Override
    public void removeObserver(DaoType daoType, IDataBaseChange iDataBaseChange) {
        // Removal goes by the argument's class, not by identity, so any instance of a registered
        // class removes the registered observer.
        Map<Class, IDataBaseChange> map = listMap.get(daoType);
        if (map != null) {
            IDataBaseChange db = map.get(iDataBaseChange.getClass());
            if (db != null) {
                map.remove(iDataBaseChange.getClass());
            }
        }

    }

    @Override
    public void handleData(DataBaseChangeMsg dataBaseChangeMsg) {
        // A null message returns quietly. Type observers run before DaoType.All observers, all on
        // the caller's thread, so a slow observer delays the write method that triggered it. An
        // observer registered under both its own type and All is called twice.
        if (dataBaseChangeMsg == null) {
            return;
        }

        //根据类型 给相应观察者通知
        DaoType daoType = dataBaseChangeMsg.daoType;
        // Observers added or removed for this type from inside onDataBaseChanged may or may not
        // be called for this message, because the map values are being iterated directly.
        Map<Class, IDataBaseChange> map = listMap.get(daoType);
        if (map != null && map.size() > 0) {
            Collection<IDataBaseChange> changeCollection = map.values();
            AppLog.log(TAG, changeCollection.size() + "changeCollection = " + changeCollection.toString());
            for (IDataBaseChange change : changeCollection) {
                AppLog.log(TAG, "in" + change.getClass().getSimpleName());
                if (change != null) {
                    change.onDataBaseChanged(dataBaseChangeMsg);
                }
            }
        }

        //通知监听全部类型的观察者
        Map<Class, IDataBaseChange> map1 = listMap.get(DaoType.All);
        if (map1 != null && map1.size() > 0) {
            Collection<IDataBaseChange> changeCollection = map1.values();
            for (IDataBaseChange change : changeCollection) {
                if (change != null) {
                    change.onDataBaseChanged(dataBaseChangeMsg);
                }
            }
        }
    }

    public Database getDataBaseCrudByType(DaoType daoType) {
        // Returns the adapters bound to this manager's own DAOs for the three record types, and
        // null for every other type.
        switch (daoType) {
            case HealthRecord:
                return healthRecordCrud;

            case CheckRecord:
                return checkRecordCrud;

            case HistorySummary:
                return historySummaryCrud;

        }
        return null;
    }

    /**
     * Set once by the constructor from a single session.
     */
    protected DaoMaster.DevOpenHelper devOpenHelper = null;
    protected DaoMaster daoMaster = null;
    protected DaoSession daoSession = null;
    protected HealthRecordDao healthRecordDao = null;
    protected CheckRecordDao checkRecordDao = null;
    protected MessageDiaLogDao messageDiaLogDao = null;
    protected HistorySummaryDao historySummaryDao = null;

}
