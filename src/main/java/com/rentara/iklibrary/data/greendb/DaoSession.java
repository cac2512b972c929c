/*
 * Builds one database session that holds 26 greenDAO data-access objects and links each to its
 * entity class. The constructor works in three passes over the same 26 names. First it clones each
 * DaoConfig from the caller's map and gives the clone an identity scope. Then it builds each DAO
 * from its clone and this session. Last it registers each DAO under its entity class. Callers then
 * use the typed getters or the base class's generic entity methods, and clear() resets the
 * identity scopes without replacing any DAO.
 */
package com.rentara.iklibrary.data.greendb;

import com.rentara.iklibrary.data.greendb3.DiseDict;
import com.rentara.iklibrary.data.greendb3.DiseDictDao;
import com.rentara.iklibrary.data.greendb3.DownloadData;
import com.rentara.iklibrary.data.greendb3.DownloadDataDao;
import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.EcgDataChecked;
import com.rentara.iklibrary.data.greendb3.EcgDataCheckedDao;
import com.rentara.iklibrary.data.greendb3.EcgDataDao;
import com.rentara.iklibrary.data.greendb3.EcgSympCfg;
import com.rentara.iklibrary.data.greendb3.EcgSympCfgDao;
import com.rentara.iklibrary.data.greendb3.EcgSympDict;
import com.rentara.iklibrary.data.greendb3.EcgSympDictDao;
import com.rentara.iklibrary.data.greendb3.ExplainDict;
import com.rentara.iklibrary.data.greendb3.ExplainDictDao;
import com.rentara.iklibrary.data.greendb3.HabitDict;
import com.rentara.iklibrary.data.greendb3.HabitDictDao;
import com.rentara.iklibrary.data.greendb3.MsgData;
import com.rentara.iklibrary.data.greendb3.MsgDataDao;
import com.rentara.iklibrary.data.greendb3.SSBgData;
import com.rentara.iklibrary.data.greendb3.SSBgDataDao;
import com.rentara.iklibrary.data.greendb3.SSCholesterinData;
import com.rentara.iklibrary.data.greendb3.SSCholesterinDataDao;
import com.rentara.iklibrary.data.greendb3.SSDisesData;
import com.rentara.iklibrary.data.greendb3.SSDisesDataDao;
import com.rentara.iklibrary.data.greendb3.SSEcgTrend;
import com.rentara.iklibrary.data.greendb3.SSEcgTrendDao;
import com.rentara.iklibrary.data.greendb3.SSHabitData;
import com.rentara.iklibrary.data.greendb3.SSHabitDataDao;
import com.rentara.iklibrary.data.greendb3.SSNibpData;
import com.rentara.iklibrary.data.greendb3.SSNibpDataDao;
import com.rentara.iklibrary.data.greendb3.SSProfile;
import com.rentara.iklibrary.data.greendb3.SSProfileDao;
import com.rentara.iklibrary.data.greendb3.SSSpo2hData;
import com.rentara.iklibrary.data.greendb3.SSSpo2hDataDao;
import com.rentara.iklibrary.data.greendb3.SSSportData;
import com.rentara.iklibrary.data.greendb3.SSSportDataDao;
import com.rentara.iklibrary.data.greendb3.SSWeightData;
import com.rentara.iklibrary.data.greendb3.SSWeightDataDao;
import com.rentara.iklibrary.data.greendb3.TLogin;
import com.rentara.iklibrary.data.greendb3.TLoginDao;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.greendb3.UploadDataDao;
import com.rentara.iklibrary.data.greendb3.UserInfo;
import com.rentara.iklibrary.data.greendb3.UserInfoDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * AbstractDaoSession supplies generic entity methods such as insert, update, delete and load by
 * class. It finds the right DAO through the registerDao calls made at the end of the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone of the caller's map entry. It carries the database
     * handle, table metadata and the identity scope that clear() empties.
     */
    private final DaoConfig checkRecordDaoConfig;
    private final DaoConfig healthRecordDaoConfig;
    private final DaoConfig historySummaryDaoConfig;
    private final DaoConfig messageDiaLogDaoConfig;
    private final DaoConfig diseDictDaoConfig;
    private final DaoConfig downloadDataDaoConfig;
    private final DaoConfig ecgDataDaoConfig;
    private final DaoConfig ecgDataCheckedDaoConfig;
    private final DaoConfig ecgSympCfgDaoConfig;
    private final DaoConfig ecgSympDictDaoConfig;
    private final DaoConfig explainDictDaoConfig;
    private final DaoConfig habitDictDaoConfig;
    private final DaoConfig msgDataDaoConfig;
    private final DaoConfig sSBgDataDaoConfig;
    private final DaoConfig sSCholesterinDataDaoConfig;
    private final DaoConfig sSDisesDataDaoConfig;
    private final DaoConfig sSEcgTrendDaoConfig;
    private final DaoConfig sSHabitDataDaoConfig;
    private final DaoConfig sSNibpDataDaoConfig;
    private final DaoConfig sSProfileDaoConfig;
    private final DaoConfig sSSpo2hDataDaoConfig;
    private final DaoConfig sSSportDataDaoConfig;
    private final DaoConfig sSWeightDataDaoConfig;
    private final DaoConfig tLoginDaoConfig;
    private final DaoConfig uploadDataDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * Each DAO is created once in the constructor and never replaced. Every getter therefore hands
     * out the same instance, and all callers share that DAO's identity scope.
     */
    private final CheckRecordDao checkRecordDao;
    private final HealthRecordDao healthRecordDao;
    private final HistorySummaryDao historySummaryDao;
    private final MessageDiaLogDao messageDiaLogDao;
    private final DiseDictDao diseDictDao;
    private final DownloadDataDao downloadDataDao;
    private final EcgDataDao ecgDataDao;
    private final EcgDataCheckedDao ecgDataCheckedDao;
    private final EcgSympCfgDao ecgSympCfgDao;
    private final EcgSympDictDao ecgSympDictDao;
    private final ExplainDictDao explainDictDao;
    private final HabitDictDao habitDictDao;
    private final MsgDataDao msgDataDao;
    private final SSBgDataDao sSBgDataDao;
    private final SSCholesterinDataDao sSCholesterinDataDao;
    private final SSDisesDataDao sSDisesDataDao;
    private final SSEcgTrendDao sSEcgTrendDao;
    private final SSHabitDataDao sSHabitDataDao;
    private final SSNibpDataDao sSNibpDataDao;
    private final SSProfileDao sSProfileDao;
    private final SSSpo2hDataDao sSSpo2hDataDao;
    private final SSSportDataDao sSSportDataDao;
    private final SSWeightDataDao sSWeightDataDao;
    private final TLoginDao tLoginDao;
    private final UploadDataDao uploadDataDao;
    private final UserInfoDao userInfoDao;

    /**
     * The map must hold an entry for each of the 26 DAO classes read below. A missing key makes
     * get() return null, and the following clone() then throws a NullPointerException, so the
     * session is never built. With IdentityScopeType.Session, each config gets a cache keyed by
     * primary key, so loading the same row twice within this session returns the same object. With
     * IdentityScopeType.None, no cache is created.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning first means initIdentityScope(type) runs on the session's own copy. The map entry itself is
        // never passed to initIdentityScope(type).
        checkRecordDaoConfig = daoConfigMap.get(CheckRecordDao.class).clone();
        // The scope must exist before the DAO is constructed, because greenDAO's AbstractDao
        // copies the config's identity scope into itself at construction. A scope set up later
        // would not be seen by that DAO.
        checkRecordDaoConfig.initIdentityScope(type);

        healthRecordDaoConfig = daoConfigMap.get(HealthRecordDao.class).clone();
        healthRecordDaoConfig.initIdentityScope(type);

        historySummaryDaoConfig = daoConfigMap.get(HistorySummaryDao.class).clone();
        historySummaryDaoConfig.initIdentityScope(type);

        messageDiaLogDaoConfig = daoConfigMap.get(MessageDiaLogDao.class).clone();
        messageDiaLogDaoConfig.initIdentityScope(type);

        // The configs from here to userInfo belong to DAOs imported from the greendb3 package. The
        // map is keyed by DAO class, so the package makes no difference to the lookup.
        diseDictDaoConfig = daoConfigMap.get(DiseDictDao.class).clone();
        diseDictDaoConfig.initIdentityScope(type);

        downloadDataDaoConfig = daoConfigMap.get(DownloadDataDao.class).clone();
        downloadDataDaoConfig.initIdentityScope(type);

        ecgDataDaoConfig = daoConfigMap.get(EcgDataDao.class).clone();
        ecgDataDaoConfig.initIdentityScope(type);

        ecgDataCheckedDaoConfig = daoConfigMap.get(EcgDataCheckedDao.class).clone();
        ecgDataCheckedDaoConfig.initIdentityScope(type);

        ecgSympCfgDaoConfig = daoConfigMap.get(EcgSympCfgDao.class).clone();
        ecgSympCfgDaoConfig.initIdentityScope(type);

        ecgSympDictDaoConfig = daoConfigMap.get(EcgSympDictDao.class).clone();
        ecgSympDictDaoConfig.initIdentityScope(type);

        explainDictDaoConfig = daoConfigMap.get(ExplainDictDao.class).clone();
        explainDictDaoConfig.initIdentityScope(type);

        habitDictDaoConfig = daoConfigMap.get(HabitDictDao.class).clone();
        habitDictDaoConfig.initIdentityScope(type);

        msgDataDaoConfig = daoConfigMap.get(MsgDataDao.class).clone();
        msgDataDaoConfig.initIdentityScope(type);

        sSBgDataDaoConfig = daoConfigMap.get(SSBgDataDao.class).clone();
        sSBgDataDaoConfig.initIdentityScope(type);

        sSCholesterinDataDaoConfig = daoConfigMap.get(SSCholesterinDataDao.class).clone();
        sSCholesterinDataDaoConfig.initIdentityScope(type);

        sSDisesDataDaoConfig = daoConfigMap.get(SSDisesDataDao.class).clone();
        sSDisesDataDaoConfig.initIdentityScope(type);

        sSEcgTrendDaoConfig = daoConfigMap.get(SSEcgTrendDao.class).clone();
        sSEcgTrendDaoConfig.initIdentityScope(type);

        sSHabitDataDaoConfig = daoConfigMap.get(SSHabitDataDao.class).clone();
        sSHabitDataDaoConfig.initIdentityScope(type);

        sSNibpDataDaoConfig = daoConfigMap.get(SSNibpDataDao.class).clone();
        sSNibpDataDaoConfig.initIdentityScope(type);

        sSProfileDaoConfig = daoConfigMap.get(SSProfileDao.class).clone();
        sSProfileDaoConfig.initIdentityScope(type);

        sSSpo2hDataDaoConfig = daoConfigMap.get(SSSpo2hDataDao.class).clone();
        sSSpo2hDataDaoConfig.initIdentityScope(type);

        sSSportDataDaoConfig = daoConfigMap.get(SSSportDataDao.class).clone();
        sSSportDataDaoConfig.initIdentityScope(type);

        sSWeightDataDaoConfig = daoConfigMap.get(SSWeightDataDao.class).clone();
        sSWeightDataDaoConfig.initIdentityScope(type);

        tLoginDaoConfig = daoConfigMap.get(TLoginDao.class).clone();
        tLoginDaoConfig.initIdentityScope(type);

        uploadDataDaoConfig = daoConfigMap.get(UploadDataDao.class).clone();
        uploadDataDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are initialised, for the reason given above.
        // Passing `this` gives each DAO a back-reference to the session. Their construction order
        // among themselves does not matter.
        checkRecordDao = new CheckRecordDao(checkRecordDaoConfig, this);
        healthRecordDao = new HealthRecordDao(healthRecordDaoConfig, this);
        historySummaryDao = new HistorySummaryDao(historySummaryDaoConfig, this);
        messageDiaLogDao = new MessageDiaLogDao(messageDiaLogDaoConfig, this);
        diseDictDao = new DiseDictDao(diseDictDaoConfig, this);
        downloadDataDao = new DownloadDataDao(downloadDataDaoConfig, this);
        ecgDataDao = new EcgDataDao(ecgDataDaoConfig, this);
        ecgDataCheckedDao = new EcgDataCheckedDao(ecgDataCheckedDaoConfig, this);
        ecgSympCfgDao = new EcgSympCfgDao(ecgSympCfgDaoConfig, this);
        ecgSympDictDao = new EcgSympDictDao(ecgSympDictDaoConfig, this);
        explainDictDao = new ExplainDictDao(explainDictDaoConfig, this);
        habitDictDao = new HabitDictDao(habitDictDaoConfig, this);
        msgDataDao = new MsgDataDao(msgDataDaoConfig, this);
        sSBgDataDao = new SSBgDataDao(sSBgDataDaoConfig, this);
        sSCholesterinDataDao = new SSCholesterinDataDao(sSCholesterinDataDaoConfig, this);
        sSDisesDataDao = new SSDisesDataDao(sSDisesDataDaoConfig, this);
        sSEcgTrendDao = new SSEcgTrendDao(sSEcgTrendDaoConfig, this);
        sSHabitDataDao = new SSHabitDataDao(sSHabitDataDaoConfig, this);
        sSNibpDataDao = new SSNibpDataDao(sSNibpDataDaoConfig, this);
        sSProfileDao = new SSProfileDao(sSProfileDaoConfig, this);
        sSSpo2hDataDao = new SSSpo2hDataDao(sSSpo2hDataDaoConfig, this);
        sSSportDataDao = new SSSportDataDao(sSSportDataDaoConfig, this);
        sSWeightDataDao = new SSWeightDataDao(sSWeightDataDaoConfig, this);
        tLoginDao = new TLoginDao(tLoginDaoConfig, this);
        uploadDataDao = new UploadDataDao(uploadDataDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Each registration ties an entity class to its DAO, so a call such as
        // insert(healthRecord) on the session reaches healthRecordDao. If an entity class were
        // left unregistered, the base class's generic methods would fail for it with a
        // DaoException, while its typed getter would still work.
        registerDao(CheckRecord.class, checkRecordDao);
        registerDao(HealthRecord.class, healthRecordDao);
        registerDao(HistorySummary.class, historySummaryDao);
        registerDao(MessageDiaLog.class, messageDiaLogDao);
        registerDao(DiseDict.class, diseDictDao);
        registerDao(DownloadData.class, downloadDataDao);
        registerDao(EcgData.class, ecgDataDao);
        registerDao(EcgDataChecked.class, ecgDataCheckedDao);
        registerDao(EcgSympCfg.class, ecgSympCfgDao);
        registerDao(EcgSympDict.class, ecgSympDictDao);
        registerDao(ExplainDict.class, explainDictDao);
        registerDao(HabitDict.class, habitDictDao);
        registerDao(MsgData.class, msgDataDao);
        registerDao(SSBgData.class, sSBgDataDao);
        registerDao(SSCholesterinData.class, sSCholesterinDataDao);
        registerDao(SSDisesData.class, sSDisesDataDao);
        registerDao(SSEcgTrend.class, sSEcgTrendDao);
        registerDao(SSHabitData.class, sSHabitDataDao);
        registerDao(SSNibpData.class, sSNibpDataDao);
        registerDao(SSProfile.class, sSProfileDao);
        registerDao(SSSpo2hData.class, sSSpo2hDataDao);
        registerDao(SSSportData.class, sSSportDataDao);
        registerDao(SSWeightData.class, sSWeightDataDao);
        registerDao(TLogin.class, tLoginDao);
        registerDao(UploadData.class, uploadDataDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Calls clearIdentityScope() on the 26 cloned configs held by this session only. The DAO fields are final and
     * stay in place, so the getters keep returning the same instances afterwards.
     */
    public void clear() {
        // After the scopes are emptied, the next load of a key reads the database again and yields
        // a new object. Entities that callers already hold are no longer tracked by the session.
        // When the session was built with IdentityScopeType.None, there is no scope to clear and
        // each call does nothing.
        checkRecordDaoConfig.clearIdentityScope();
        healthRecordDaoConfig.clearIdentityScope();
        historySummaryDaoConfig.clearIdentityScope();
        messageDiaLogDaoConfig.clearIdentityScope();
        diseDictDaoConfig.clearIdentityScope();
        downloadDataDaoConfig.clearIdentityScope();
        ecgDataDaoConfig.clearIdentityScope();
        ecgDataCheckedDaoConfig.clearIdentityScope();
        ecgSympCfgDaoConfig.clearIdentityScope();
        ecgSympDictDaoConfig.clearIdentityScope();
        explainDictDaoConfig.clearIdentityScope();
        habitDictDaoConfig.clearIdentityScope();
        msgDataDaoConfig.clearIdentityScope();
        sSBgDataDaoConfig.clearIdentityScope();
        sSCholesterinDataDaoConfig.clearIdentityScope();
        sSDisesDataDaoConfig.clearIdentityScope();
        sSEcgTrendDaoConfig.clearIdentityScope();
        sSHabitDataDaoConfig.clearIdentityScope();
        sSNibpDataDaoConfig.clearIdentityScope();
        sSProfileDaoConfig.clearIdentityScope();
        sSSpo2hDataDaoConfig.clearIdentityScope();
        sSSportDataDaoConfig.clearIdentityScope();
        sSWeightDataDaoConfig.clearIdentityScope();
        tLoginDaoConfig.clearIdentityScope();
        uploadDataDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Getters are listed alphabetically rather than in field order. Each returns the final field
     * set in the constructor, so the result is never null once construction has succeeded.
     */
    public CheckRecordDao getCheckRecordDao() {
        return checkRecordDao;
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

    /**
     * Returns the DAO registered for HealthRecord, the entity class defined in this same package.
     */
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

    public SSBgDataDao getSSBgDataDao() {
        return sSBgDataDao;
    }

    public SSCholesterinDataDao getSSCholesterinDataDao() {
        return sSCholesterinDataDao;
    }

    public SSDisesDataDao getSSDisesDataDao() {
        return sSDisesDataDao;
    }

    public SSEcgTrendDao getSSEcgTrendDao() {
        return sSEcgTrendDao;
    }

    public SSHabitDataDao getSSHabitDataDao() {
        return sSHabitDataDao;
    }

    public SSNibpDataDao getSSNibpDataDao() {
        return sSNibpDataDao;
    }

    public SSProfileDao getSSProfileDao() {
        return sSProfileDao;
    }

    public SSSpo2hDataDao getSSSpo2hDataDao() {
        return sSSpo2hDataDao;
    }

    public SSSportDataDao getSSSportDataDao() {
        return sSSportDataDao;
    }

    public SSWeightDataDao getSSWeightDataDao() {
        return sSWeightDataDao;
    }

    public TLoginDao getTLoginDao() {
        return tLoginDao;
    }

    public UploadDataDao getUploadDataDao() {
        return uploadDataDao;
    }

    /**
     * Like every other getter, this returns the shared DAO, whose cache is affected by clear().
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
