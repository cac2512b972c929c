/*
 * Maps SSBgData objects to t_ss_bg_data through greenDAO's AbstractDao. The table holds an
 * autoincrement key, four free TEXT columns and a TEXT column with a UNIQUE constraint.
 * createTable and dropTable are static schema helpers. The overridden methods bind entities into
 * statements and rebuild them from cursor rows. A single column order is shared by Properties, the
 * CREATE statement, the bind indexes and the cursor offsets. On insert, SQLite generates the key
 * and updateKeyAfterInsert copies it onto the entity.
 */
package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "t_ss_bg_data".
*/
public class SSBgDataDao extends AbstractDao<SSBgData, Long> {

    public static final String TABLENAME = "t_ss_bg_data";

    /**
     * Properties of entity SSBgData.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal used for cursor offsets, and bind parameters
         * are ordinal plus one. Data at ordinal 3, for example, binds as parameter 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
        public final static Property Timestamp = new Property(4, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property Ssidtimestamp = new Property(5, String.class, "ssidtimestamp", false, "SSIDTIMESTAMP");
    }


    public SSBgDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public SSBgDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SSIDTIMESTAMP is the only constrained data column. An insert repeating a non-null value
        // fails with a constraint error, while SQLite treats NULLs as distinct, so any number of
        // rows may leave it null.
        db.execSQL("CREATE TABLE " + constraint + "\"t_ss_bg_data\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERID\" TEXT," + // 1: userid
                "\"SSID\" TEXT," + // 2: ssid
                "\"DATA\" TEXT," + // 3: data
                "\"TIMESTAMP\" TEXT," + // 4: timestamp
                "\"SSIDTIMESTAMP\" TEXT UNIQUE );"); // 5: ssidtimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_ss_bg_data\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SSBgData entity) {
        // Resetting every parameter to NULL first means the null checks below store SQL NULL for
        // absent fields, not values left from a previous entity.
        stmt.clearBindings();
 
        // An unbound null id lets AUTOINCREMENT choose the key during insert.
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
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(5, timestamp);
        }
 
        // If this stays null, the row escapes the UNIQUE check, because SQLite never treats NULLs
        // as equal to each other.
        String ssidtimestamp = entity.getSsidtimestamp();
        if (ssidtimestamp != null) {
            stmt.bindString(6, ssidtimestamp);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SSBgData entity) {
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
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(5, timestamp);
        }
 
        String ssidtimestamp = entity.getSsidtimestamp();
        if (ssidtimestamp != null) {
            stmt.bindString(6, ssidtimestamp);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SSBgData readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match SSBgData's constructor
        // parameters. Misordering two strings would compile and silently swap their values.
        SSBgData entity = new SSBgData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timestamp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ssidtimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SSBgData entity, int offset) {
        // Overwrites every field of an existing instance, setting null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestamp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSsidtimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SSBgData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SSBgData entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument and so
        // needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SSBgData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO treat entities as mutable. The generated key can then be
        // written back through updateKeyAfterInsert, and instances can be refreshed in place
        // through readEntity.
        return true;
    }
    
}
