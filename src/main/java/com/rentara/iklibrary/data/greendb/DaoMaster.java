/*
 * Defines the greenDAO schema at version 14 across DAOs from this package and from greendb3, all
 * sharing one database. Static helpers create or drop every table through each DAO's own
 * createTable and dropTable. The constructor registers every DAO class so that sessions receive a
 * config for each. An OpenHelper opens the database and creates the tables on first open, and
 * DevOpenHelper rebuilds them on a version change. The usual path is: a helper gives a Database,
 * DaoMaster wraps it, and newSession returns DaoSession objects built from the shared config map.
 */
package com.rentara.iklibrary.data.greendb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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
import com.rentara.iklibrary.data.greendb3.TLoginDao;
import com.rentara.iklibrary.data.greendb3.UploadDataDao;
import com.rentara.iklibrary.data.greendb3.UserInfoDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 14): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this number to SQLite's version check. Raising it makes an existing
     * database run onUpgrade, which in DevOpenHelper erases all stored rows.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // onCreate passes false here, because a new database has no tables. Passing true lets the
        // call run over existing tables without failing.
        CheckRecordDao.createTable(db, ifNotExists);
        HealthRecordDao.createTable(db, ifNotExists);
        HistorySummaryDao.createTable(db, ifNotExists);
        MessageDiaLogDao.createTable(db, ifNotExists);
        DiseDictDao.createTable(db, ifNotExists);
        DownloadDataDao.createTable(db, ifNotExists);
        EcgDataDao.createTable(db, ifNotExists);
        EcgDataCheckedDao.createTable(db, ifNotExists);
        EcgSympCfgDao.createTable(db, ifNotExists);
        EcgSympDictDao.createTable(db, ifNotExists);
        ExplainDictDao.createTable(db, ifNotExists);
        HabitDictDao.createTable(db, ifNotExists);
        MsgDataDao.createTable(db, ifNotExists);
        SSBgDataDao.createTable(db, ifNotExists);
        SSCholesterinDataDao.createTable(db, ifNotExists);
        SSDisesDataDao.createTable(db, ifNotExists);
        SSEcgTrendDao.createTable(db, ifNotExists);
        SSHabitDataDao.createTable(db, ifNotExists);
        SSNibpDataDao.createTable(db, ifNotExists);
        SSProfileDao.createTable(db, ifNotExists);
        SSSpo2hDataDao.createTable(db, ifNotExists);
        SSSportDataDao.createTable(db, ifNotExists);
        SSWeightDataDao.createTable(db, ifNotExists);
        TLoginDao.createTable(db, ifNotExists);
        UploadDataDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // DevOpenHelper passes true, so a table that was never created does not abort the
        // remaining drops.
        CheckRecordDao.dropTable(db, ifExists);
        HealthRecordDao.dropTable(db, ifExists);
        HistorySummaryDao.dropTable(db, ifExists);
        MessageDiaLogDao.dropTable(db, ifExists);
        DiseDictDao.dropTable(db, ifExists);
        DownloadDataDao.dropTable(db, ifExists);
        EcgDataDao.dropTable(db, ifExists);
        EcgDataCheckedDao.dropTable(db, ifExists);
        EcgSympCfgDao.dropTable(db, ifExists);
        EcgSympDictDao.dropTable(db, ifExists);
        ExplainDictDao.dropTable(db, ifExists);
        HabitDictDao.dropTable(db, ifExists);
        MsgDataDao.dropTable(db, ifExists);
        SSBgDataDao.dropTable(db, ifExists);
        SSCholesterinDataDao.dropTable(db, ifExists);
        SSDisesDataDao.dropTable(db, ifExists);
        SSEcgTrendDao.dropTable(db, ifExists);
        SSHabitDataDao.dropTable(db, ifExists);
        SSNibpDataDao.dropTable(db, ifExists);
        SSProfileDao.dropTable(db, ifExists);
        SSSpo2hDataDao.dropTable(db, ifExists);
        SSSportDataDao.dropTable(db, ifExists);
        SSWeightDataDao.dropTable(db, ifExists);
        TLoginDao.dropTable(db, ifExists);
        UploadDataDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * Supplies onCreate and the schema version but leaves onUpgrade to subclasses, so each
     * concrete helper chooses how to migrate.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Plain CREATE TABLE with no IF NOT EXISTS clause is enough here, because onCreate
            // only runs when the database has no schema version yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the framework SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each registerDaoClass adds a DaoConfig to daoConfigMap. A DAO missing from this list
        // gets no config in the sessions that newSession creates.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CheckRecordDao.class);
        registerDaoClass(HealthRecordDao.class);
        registerDaoClass(HistorySummaryDao.class);
        registerDaoClass(MessageDiaLogDao.class);
        registerDaoClass(DiseDictDao.class);
        registerDaoClass(DownloadDataDao.class);
        registerDaoClass(EcgDataDao.class);
        registerDaoClass(EcgDataCheckedDao.class);
        registerDaoClass(EcgSympCfgDao.class);
        registerDaoClass(EcgSympDictDao.class);
        registerDaoClass(ExplainDictDao.class);
        registerDaoClass(HabitDictDao.class);
        registerDaoClass(MsgDataDao.class);
        registerDaoClass(SSBgDataDao.class);
        registerDaoClass(SSCholesterinDataDao.class);
        registerDaoClass(SSDisesDataDao.class);
        registerDaoClass(SSEcgTrendDao.class);
        registerDaoClass(SSHabitDataDao.class);
        registerDaoClass(SSNibpDataDao.class);
        registerDaoClass(SSProfileDao.class);
        registerDaoClass(SSSpo2hDataDao.class);
        registerDaoClass(SSSportDataDao.class);
        registerDaoClass(SSWeightDataDao.class);
        registerDaoClass(TLoginDao.class);
        registerDaoClass(UploadDataDao.class);
        registerDaoClass(UserInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so repeated loads of the
        // same key within one session can return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example IdentityScopeType.None to turn off
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Each call builds a new DevOpenHelper and master. getWritableDb triggers onCreate or the
     * drop-all onUpgrade before the session is returned.
     */
    public  static DaoSession newDevSession(Context context, String name) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, name);
        org.greenrobot.greendao.database.Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
