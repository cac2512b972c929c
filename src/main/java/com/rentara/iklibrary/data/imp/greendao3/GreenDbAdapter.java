/*
 * Opens one greenDAO database per user and hands out the DAOs of its session. getInstance() builds
 * a file name from the stored user id and delegates to getInstance(String), which keeps one
 * adapter per file name in a shared map. Constructing an adapter opens the writable database,
 * creates a DaoMaster and a single DaoSession, and caches every DAO from that session in fields.
 * The getters return those cached DAOs, so all DAOs from one adapter share the same session and
 * database connection.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import android.text.TextUtils;

import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.data.greendb.CheckRecordDao;
import com.rentara.iklibrary.data.greendb.DaoMaster;
import com.rentara.iklibrary.data.greendb.DaoSession;
import com.rentara.iklibrary.data.greendb.HealthRecordDao;
import com.rentara.iklibrary.data.greendb.HistorySummaryDao;
import com.rentara.iklibrary.data.greendb.MessageDiaLogDao;
import com.rentara.iklibrary.data.greendb3.DiseDictDao;
import com.rentara.iklibrary.data.greendb3.DownloadDataDao;
import com.rentara.iklibrary.data.greendb3.EcgDataCheckedDao;
import com.rentara.iklibrary.data.greendb3.EcgDataDao;
import com.rentara.iklibrary.data.greendb3.EcgSympCfgDao;
import com.rentara.iklibrary.data.greendb3.EcgSympDictDao;
import com.rentara.iklibrary.data.greendb3.ExplainDictDao;
import com.rentara.iklibrary.data.greendb3.HabitDictDao;
import com.rentara.iklibrary.data.greendb3.MsgDataDao;
import com.rentara.iklibrary.data.greendb3.SSBgDataDao;
import com.rentara.iklibrary.data.greendb3.SSCholesterinDataDao;
import com.rentara.iklibrary.data.greendb3.SSDisesDataDao;
import com.rentara.iklibrary.data.greendb3.SSEcgTrendDao;
import com.rentara.iklibrary.data.greendb3.SSHabitDataDao;
import com.rentara.iklibrary.data.greendb3.SSNibpDataDao;
import com.rentara.iklibrary.data.greendb3.SSProfileDao;
import com.rentara.iklibrary.data.greendb3.SSSpo2hDataDao;
import com.rentara.iklibrary.data.greendb3.SSSportDataDao;
import com.rentara.iklibrary.data.greendb3.SSWeightDataDao;
import com.rentara.iklibrary.data.greendb3.UploadDataDao;
import com.rentara.iklibrary.data.greendb3.UserInfoDao;

import java.util.concurrent.ConcurrentHashMap;

public class GreenDbAdapter {

    private static GreenDbAdapter greenDbAdapter;
    /**
     * Cache of adapters keyed by database file name. Nothing here removes entries, so an adapter
     * and the database it opened stay reachable for as long as the class is loaded.
     */
    private static final ConcurrentHashMap<String, GreenDbAdapter> greenDbMap = new ConcurrentHashMap<String, GreenDbAdapter>();
    protected SSSportDataDao ssSportDataDao;
    public static GreenDbAdapter getInstance() {
        String userId = AppEnv.getInstance().getValue("userid");
        String dbName;
        // A null or empty user id falls back to a shared default file. For example, user id "42"
        // gives "42.14.db", and no user id gives "DefaultDB.14.db". The fixed 14 is part of every
        // name, so changing it points every user at a different file.
        if (TextUtils.isEmpty(userId)) {
            dbName = String.format("%s.%d.db", "DefaultDB", 14);
        } else {
            dbName = String.format("%s.%d.db", userId, 14);
        }
        return getInstance(dbName);
    }

    public static GreenDbAdapter getInstance(String dbName) {
        // Double-checked lookup. The lock-free get serves the common case, and the second get
        // inside the class lock means two threads asking for the same new name build only one
        // adapter. That matters because the constructor opens the database.
        GreenDbAdapter greenDbAdapter = greenDbMap.get(dbName);
        if (greenDbAdapter == null) {
            synchronized (GreenDbAdapter.class) {
                greenDbAdapter = greenDbMap.get(dbName);
                if (greenDbAdapter == null) {
                    greenDbAdapter = new GreenDbAdapter(dbName);
                    greenDbMap.put(dbName, greenDbAdapter);
                }
            }
        }
        return greenDbAdapter;
    }


    protected DaoSession daoSession;
    protected DaoMaster daoMaster;
    protected DaoMaster.DevOpenHelper devOpenHelper = null;

    protected HealthRecordDao healthRecordDao = null;
    protected CheckRecordDao checkRecordDao = null;
    protected MessageDiaLogDao messageDiaLogDao = null;
    protected HistorySummaryDao historySummaryDao = null;

    protected EcgDataCheckedDao ecgDataCheckedDao = null;
    protected EcgDataDao ecgDataDao = null;
    protected EcgSympCfgDao ecgSympCfgDao = null;
    protected SSEcgTrendDao ssEcgTrendDao = null;
    protected SSProfileDao ssProfileDao = null;
    protected UserInfoDao userInfoDao = null;

    protected SSDisesDataDao diseCfgDao = null;
    protected SSHabitDataDao userHabitCfgDao = null;
    protected UploadDataDao uploadDataDao = null;
    protected DownloadDataDao downloadDataDao;

    protected DiseDictDao diseDictDao = null;
    protected EcgSympDictDao ecgSympDictDao = null;
    protected HabitDictDao habitDictDao = null;
    protected MsgDataDao msgDataDao = null;
    protected SSBgDataDao ssBgDataDao = null;
    protected SSCholesterinDataDao ssCholesterinDataDao = null;
    protected SSNibpDataDao ssNibpDataDao = null;
    protected SSSpo2hDataDao ssSpo2hDataDao = null;
    protected SSWeightDataDao ssWeightDataDao = null;
    protected ExplainDictDao explainDictDao = null;

    /**
     * Holds the name passed to the constructor; the default is replaced before any use.
     */
    private String dbName = "DefaultDB";
    /**
     * Public, so calling it directly skips the cache and opens another helper on the same file.
     */
    public GreenDbAdapter(final String dbName) {
        super();
        this.dbName = dbName;
        setDB(dbName);
    }

    private synchronized void setDB(String db) {

        // The helper is built with a null cursor factory. getWritableDatabase opens or creates the
        // file on the calling thread, so the first getInstance for a name can do disk work.
        devOpenHelper = new DaoMaster.DevOpenHelper(AppEnv.getContext(), db, null);
        daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        // One session is created per adapter, and every DAO below comes from it, so they share
        // that session's identity scope and connection.
        daoSession = daoMaster.newSession();
        healthRecordDao = daoSession.getHealthRecordDao();
        checkRecordDao = daoSession.getCheckRecordDao();
        messageDiaLogDao = daoSession.getMessageDiaLogDao();
        historySummaryDao = daoSession.getHistorySummaryDao();

        ecgDataCheckedDao = daoSession.getEcgDataCheckedDao();
        ecgDataDao = daoSession.getEcgDataDao();
        ecgSympCfgDao = daoSession.getEcgSympCfgDao();
        ssEcgTrendDao = daoSession.getSSEcgTrendDao();
        ssProfileDao = daoSession.getSSProfileDao();
        userInfoDao = daoSession.getUserInfoDao();

        diseCfgDao = daoSession.getSSDisesDataDao();
        userHabitCfgDao = daoSession.getSSHabitDataDao();
        uploadDataDao = daoSession.getUploadDataDao();
        downloadDataDao = daoSession.getDownloadDataDao();

        diseDictDao = daoSession.getDiseDictDao();
        ecgSympDictDao = daoSession.getEcgSympDictDao();
        habitDictDao = daoSession.getHabitDictDao();

        msgDataDao = daoSession.getMsgDataDao();
        ssBgDataDao = daoSession.getSSBgDataDao();
        ssCholesterinDataDao = daoSession.getSSCholesterinDataDao();
        ssNibpDataDao = daoSession.getSSNibpDataDao();
        ssSpo2hDataDao = daoSession.getSSSpo2hDataDao();
        ssWeightDataDao = daoSession.getSSWeightDataDao();
        explainDictDao = daoSession.getExplainDictDao();
        // Every DAO field is assigned here and nowhere else. The getters below return these
        // references unchanged, so repeated calls on one adapter give the same DAO object.
        ssSportDataDao = daoSession.getSSSportDataDao();
    }

    public CheckRecordDao getCheckRecordDao() {
        return checkRecordDao;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DaoMaster.DevOpenHelper getDevOpenHelper() {
        return devOpenHelper;
    }

    public SSDisesDataDao getDiseCfgDao() {
        return diseCfgDao;
    }

    public DiseDictDao getDiseDictDao() {
        return diseDictDao;
    }

    public DownloadDataDao getDownloadDataDao() {
        return downloadDataDao;
    }

    public EcgDataCheckedDao getEcgDataCheckedDao() {
        return ecgDataCheckedDao;
    }

    public EcgDataDao getEcgDataDao() {
        return ecgDataDao;
    }

    public EcgSympCfgDao getEcgSympCfgDao() {
        return ecgSympCfgDao;
    }

    public EcgSympDictDao getEcgSympDictDao() {
        return ecgSympDictDao;
    }

    public ExplainDictDao getExplainDictDao() {
        return explainDictDao;
    }

    public HabitDictDao getHabitDictDao() {
        return habitDictDao;
    }

    public HealthRecordDao getHealthRecordDao() {
        return healthRecordDao;
    }

    public HistorySummaryDao getHistorySummaryDao() {
        return historySummaryDao;
    }

    public MessageDiaLogDao getMessageDiaLogDao() {
        return messageDiaLogDao;
    }

    public MsgDataDao getMsgDataDao() {
        return msgDataDao;
    }

    public SSBgDataDao getSsBgDataDao() {
        return ssBgDataDao;
    }

    public SSCholesterinDataDao getSsCholesterinDataDao() {
        return ssCholesterinDataDao;
    }

    public SSEcgTrendDao getSsEcgTrendDao() {
        return ssEcgTrendDao;
    }

    public SSNibpDataDao getSsNibpDataDao() {
        return ssNibpDataDao;
    }

    public SSProfileDao getSsProfileDao() {
        return ssProfileDao;
    }

    public SSSpo2hDataDao getSsSpo2hDataDao() {
        return ssSpo2hDataDao;
    }

    public SSSportDataDao getSsSportDataDao() {
        return ssSportDataDao;
    }

    public SSWeightDataDao getSsWeightDataDao() {
        return ssWeightDataDao;
    }

    public UploadDataDao getUploadDataDao() {
        return uploadDataDao;
    }

    public SSHabitDataDao getUserHabitCfgDao() {
        return userHabitCfgDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }
}
