/*
 * Stores DiseDict objects in the two-column ecg_dise_dict table: an autoincrement _id key and a
 * DATA text column. greenDAO's AbstractDao drives the methods here. It binds fields on write,
 * rebuilds objects from cursor rows on read, and copies the new row id back after an insert. The
 * constructor takes the DaoSession type from the greendb package, so this DAO can belong to a
 * session defined there.
 */
package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "ecg_dise_dict".
*/
public class DiseDictDao extends AbstractDao<DiseDict, Long> {

    public static final String TABLENAME = "ecg_dise_dict";

    /**
     * Properties of entity DiseDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the key (true flag) on column _id. Data holds one text value per row; the schema
         * sets no length or uniqueness limit on it.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Data = new org.greenrobot.greendao.Property(1, String.class, "data", false, "DATA");
    }


    public DiseDictDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DiseDictDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order _id, DATA must match ordinals 0 and 1; bind indexes 1 and 2 and cursor
        // offsets 0 and 1 follow the same order.
        db.execSQL("CREATE TABLE " + constraint + "\"ecg_dise_dict\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ecg_dise_dict\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiseDict entity) {
        // Clears stale values so that a null data field binds as NULL, not whatever the reused
        // statement held last.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the next key and updateKeyAfterInsert stores
        // it in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DiseDict entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    public Long getKey(DiseDict entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiseDict entity) {
        // Requires a non-null entity, unlike getKey, which tolerates null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DiseDict readEntity(Cursor cursor, int offset) {
        // For example, a row (5, NULL) read at offset 0 becomes a DiseDict with id 5 and data
        // null.
        DiseDict entity = new DiseDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiseDict entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DiseDict entity, long rowId) {
        // Writes the assigned row id into the entity, so a later update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
