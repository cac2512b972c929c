/*
 * Persists DownloadData objects in t_com_download_data, with columns _id, DATA, URL and
 * DOWNLOAD_ID at ordinals 0 to 3. AbstractDao calls bindValues to write, readEntity and readKey to
 * read, and updateKeyAfterInsert to set the id once SQLite has chosen it. DOWNLOAD_ID is declared
 * UNIQUE, so the table holds at most one row per non-null download id.
 */
package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "t_com_download_data".
*/
public class DownloadDataDao extends AbstractDao<DownloadData, Long> {

    public static final String TABLENAME = "t_com_download_data";

    /**
     * Properties of entity DownloadData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Data = new org.greenrobot.greendao.Property(1, String.class, "data", false, "DATA");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(2, String.class, "url", false, "URL");
        /**
         * Backed by a UNIQUE column, so a query on one DownloadId value matches at most one row.
         */
        public final static org.greenrobot.greendao.Property DownloadId = new org.greenrobot.greendao.Property(3, String.class, "downloadId", false, "DOWNLOAD_ID");
    }


    public DownloadDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DownloadDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of the UNIQUE on DOWNLOAD_ID, a plain insert fails with a constraint error when
        // another row already has the same value. SQLite still allows several rows whose
        // DOWNLOAD_ID is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_com_download_data\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"URL\" TEXT," + // 2: url
                "\"DOWNLOAD_ID\" TEXT UNIQUE );"); // 3: downloadId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_com_download_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadData entity) {
        // Needed because null fields are skipped. A cleared parameter is NULL; without the clear,
        // a reused statement would keep the last entity's url or downloadId and could trip the
        // UNIQUE check.
        stmt.clearBindings();
 
        Long id = entity.getId();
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
 
        String downloadId = entity.getDownloadId();
        // A null downloadId binds NULL, which never conflicts with the UNIQUE constraint.
        if (downloadId != null) {
            stmt.bindString(4, downloadId);
        }
    }

    /**
     * Must mirror the SQLiteStatement overload index for index.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DownloadData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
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
 
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(4, downloadId);
        }
    }

    @Override
    public Long getKey(DownloadData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadData entity) {
        // Needs a non-null entity; false means the object has no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DownloadData readEntity(Cursor cursor, int offset) {
        // Arguments follow column order id, data, url, downloadId, the same order as
        // DownloadData's four-argument constructor.
        DownloadData entity = new DownloadData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // downloadId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownloadData entity, long rowId) {
        // Stores the row id SQLite assigned. If it is 12, the entity's id becomes 12 and later
        // updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
