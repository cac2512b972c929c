/*
 * Maps UploadData entities to the t_com_upload_data SQLite table through greenDAO's AbstractDao
 * with a Long key: an auto-increment _id plus the DATA and URL text columns. createTable and
 * dropTable run the DDL. The two bindValues methods turn an entity into statement parameters for
 * writes, and readKey and the readEntity methods rebuild entities from cursor rows. Column order
 * must agree across the Properties ordinals, the CREATE statement, the bind indexes (ordinal + 1)
 * and the cursor offsets (offset + ordinal). After an insert, updateKeyAfterInsert copies the
 * generated row id back into the entity.
 */
package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 *
 * 描述：
 * <p>
 *     上传数据表持久化
 * </p>
 *
 */
public class UploadDataDao extends AbstractDao<UploadData, Long> {

    public static final String TABLENAME = "t_com_upload_data";

    public static class Properties {
        
        /**
         * Ordinal 0 is the primary key; the ordinal is the cursor column index relative to offset,
         * and the last argument is the real column name, which is _id here rather than the
         * property name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    };


    public UploadDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UploadDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls do nothing once the table exists; with false, a
        // second call fails because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL(
                "CREATE TABLE " + constraint + "\"t_com_upload_data\" (" + //
                        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                        "\"DATA\" TEXT," + // 1: data
                        "\"URL\" TEXT);"); // 2: url
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_com_upload_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadData entity) {
        // The statement is reused between entities and a null field skips its bind, so without
        // this reset that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert AUTOINCREMENT chooses the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadData entity) {
        // Same mapping as the SQLiteStatement overload but for greenDAO's Database abstraction;
        // the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; for example, with
        // offset 3 the _id is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public UploadData readEntity(Cursor cursor, int offset) {
        UploadData entity = new UploadData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // url
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UploadData entity, int offset) {
        // Every field is overwritten, so a SQL NULL clears a value already set on the passed
        // entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UploadData entity, long rowId) {
        // Storing the new row id lets later update or delete calls on the same object find its row
        // by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UploadData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UploadData entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
