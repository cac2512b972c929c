/*
 * Maps HistorySummary objects to the HISTORY_SUMMARY table through greenDAO's AbstractDao, using
 * the entity's id field as the autoincrement _id key. createTable and dropTable manage the schema.
 * The two bindValues overloads copy an entity into a statement, and the two readEntity overloads
 * build or refill one from a cursor. Column position n is statement index n+1, cursor offset+n and
 * Properties ordinal n, so all of these must change together.
 */
package com.rentara.iklibrary.data.greendb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class HistorySummaryDao extends AbstractDao<HistorySummary, Long> {

    public static final String TABLENAME = "HISTORY_SUMMARY";

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested, so the call can be repeated on a database
        // that already has the table without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except the key is nullable TEXT, so numeric readings such as heart rate are
        // stored and returned as strings.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SUMMARY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_RECORD_ID\" TEXT," + // 1: check_record_id
                "\"PRESSURE\" TEXT," + // 2: pressure
                "\"HRV\" TEXT," + // 3: HRV
                "\"HEART_RATE\" TEXT," + // 4: heartRate
                "\"CHECK_TIME\" TEXT);"); // 5: check_time
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SUMMARY\"";
        db.execSQL(sql);
    }

    public HistorySummaryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public HistorySummaryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySummary entity) {
        // Clearing first makes each null field bind as NULL instead of keeping the previous
        // entity's value on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // For a new entity the key is omitted, which leaves index 1 NULL so SQLite assigns the
            // next _id.
            stmt.bindLong(1, id);
        }

        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(2, check_record_id);
        }

        String pressure = entity.getPressure();
        if (pressure != null) {
            stmt.bindString(3, pressure);
        }

        String HRV = entity.getHRV();
        if (HRV != null) {
            stmt.bindString(4, HRV);
        }

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindString(5, heartRate);
        }

        String check_time = entity.getCheck_time();
        if (check_time != null) {
            stmt.bindString(6, check_time);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySummary entity) {
        // Mirrors the SQLiteStatement overload over greenDAO's DatabaseStatement; both must bind
        // the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(2, check_record_id);
        }

        String pressure = entity.getPressure();
        if (pressure != null) {
            stmt.bindString(3, pressure);
        }

        String HRV = entity.getHRV();
        if (HRV != null) {
            stmt.bindString(4, HRV);
        }

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindString(5, heartRate);
        }

        String check_time = entity.getCheck_time();
        if (check_time != null) {
            stmt.bindString(6, check_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistorySummary readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow columns 0 to 5, and each NULL becomes Java null through the
        // isNull check.
        HistorySummary entity = new HistorySummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // check_record_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pressure
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // HRV
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // heartRate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // check_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistorySummary entity, int offset) {
        // Uses the same positions as the constructing overload, but writes through setters into an
        // object that already exists.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheck_record_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPressure(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHRV(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeartRate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheck_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistorySummary entity, long rowId) {
        // For example, an insert that receives row id 12 leaves the entity's id at 12 and returns
        // 12 as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistorySummary entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySummary entity) {
        // Requires a non-null entity; a record counts as stored only once id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity HistorySummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * field id maps to _id, and the others map to upper-case snake names, such as heartRate to
         * HEART_RATE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Check_record_id = new Property(1, String.class, "check_record_id", false, "CHECK_RECORD_ID");
        public final static Property Pressure = new Property(2, String.class, "pressure", false, "PRESSURE");
        public final static Property HRV = new Property(3, String.class, "HRV", false, "HRV");
        public final static Property HeartRate = new Property(4, String.class, "heartRate", false, "HEART_RATE");
        public final static Property Check_time = new Property(5, String.class, "check_time", false, "CHECK_TIME");
    }

}
