package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_ecg_data" (entity EcgData).
 */
public class EcgDataDao extends AbstractDao<EcgData, Long> {

    public static final String TABLENAME = "t_ecg_data";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
        public final static Property Checktime = new Property(4, String.class, "checktime", false, "CHECKTIME");
        public final static Property Ecgdataid = new Property(5, String.class, "ecgdataid", false, "ECGDATAID");
        public final static Property Detecttime = new Property(6, String.class, "detecttime", false, "DETECTTIME");
        public final static Property Timestamp = new Property(7, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property Ssidtimestamp = new Property(8, String.class, "ssidtimestamp", false, "SSIDTIMESTAMP");
    }

    public EcgDataDao(DaoConfig config) {
        super(config);
    }

    public EcgDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_ecg_data\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERID\" TEXT," + // 1: userid
                "\"SSID\" TEXT," + // 2: ssid
                "\"DATA\" TEXT," + // 3: data
                "\"CHECKTIME\" TEXT," + // 4: checktime
                "\"ECGDATAID\" TEXT," + // 5: ecgdataid
                "\"DETECTTIME\" TEXT," + // 6: detecttime
                "\"TIMESTAMP\" TEXT," + // 7: timestamp
                "\"SSIDTIMESTAMP\" TEXT UNIQUE);"); // 8: ssidtimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_ecg_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EcgData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }

        String checktime = entity.getChecktime();
        if (checktime != null) {
            stmt.bindString(5, checktime);
        }

        String ecgdataid = entity.getEcgdataid();
        if (ecgdataid != null) {
            stmt.bindString(6, ecgdataid);
        }

        String detecttime = entity.getDetecttime();
        if (detecttime != null) {
            stmt.bindString(7, detecttime);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }

        String ssidtimestamp = entity.getSsidtimestamp();
        if (ssidtimestamp != null) {
            stmt.bindString(9, ssidtimestamp);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EcgData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }

        String checktime = entity.getChecktime();
        if (checktime != null) {
            stmt.bindString(5, checktime);
        }

        String ecgdataid = entity.getEcgdataid();
        if (ecgdataid != null) {
            stmt.bindString(6, ecgdataid);
        }

        String detecttime = entity.getDetecttime();
        if (detecttime != null) {
            stmt.bindString(7, detecttime);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(8, timestamp);
        }

        String ssidtimestamp = entity.getSsidtimestamp();
        if (ssidtimestamp != null) {
            stmt.bindString(9, ssidtimestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EcgData readEntity(Cursor cursor, int offset) {
        EcgData entity = new EcgData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // checktime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ecgdataid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // detecttime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timestamp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ssidtimestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EcgData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChecktime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEcgdataid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetecttime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSsidtimestamp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(EcgData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EcgData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EcgData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
