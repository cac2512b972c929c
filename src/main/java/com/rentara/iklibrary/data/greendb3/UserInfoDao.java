/*
 * Persists UserInfo entities in the t_user_info table through greenDAO's AbstractDao, keyed by an
 * auto-increment Long _id with USERID and DATA stored as text. Static createTable and dropTable
 * handle the schema. The bindValues overloads copy entity fields into statement parameters, while
 * readKey and readEntity read them back from a cursor at a given column offset. The Properties
 * ordinals, the column list in CREATE, the 1-based bind positions and the offset + ordinal cursor
 * reads all share one order: id, userid, data.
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
 *     用户数据持久化
 * </p>
 *
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "t_user_info";

    public static class Properties {
        
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USERID is a text column separate from the numeric _id key; no unique constraint is
         * declared on it, so several rows may share one userid.
         */
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    };


    public UserInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true makes the statement a no-op when t_user_info already exists, so it is fine
        // to call on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL(
                "CREATE TABLE " + constraint + "\"t_user_info\" (" + //
                        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                        "\"USERID\" TEXT," + // 1: userid
                        "\"DATA\" TEXT);"); // 2: data
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Passing false makes the drop fail when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_user_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // The bindings are cleared first so that a null userid or data leaves its parameter NULL
        // rather than holding the value bound for the last entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite assigns the row id through
        // AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Mirrors the SQLiteStatement overload through the DatabaseStatement wrapper; the
        // parameter positions must stay identical in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, so it is read at offset; a NULL there yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Cursor values are passed in the constructor's order: id, userid, data.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // data
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Fills an existing object instead of creating one; a SQL NULL sets the matching field to
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Saving the generated row id into the entity makes hasKey true afterwards, so update and
        // delete can target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserInfo entity) {
        // entity must be non-null here, because getId is called on it without a check.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
