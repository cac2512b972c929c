/*
 * Persists MsgData objects in t_msg_list through greenDAO: one autoincrement integer key and five
 * nullable TEXT columns. createTable and dropTable are static and act on a passed Database.
 * AbstractDao calls bindValues when writing, and readKey and readEntity when loading. Properties
 * ordinals, CREATE column order, bind indexes and cursor offsets all describe the same sequence,
 * so reordering any of them without the others shifts values into the wrong fields. After an
 * insert, the generated row id is assigned back to the entity by updateKeyAfterInsert.
 */
package com.rentara.iklibrary.data.greendb3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rentara.iklibrary.data.greendb.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "t_msg_list".
*/
public class MsgDataDao extends AbstractDao<MsgData, Long> {

    public static final String TABLENAME = "t_msg_list";

    /**
     * Properties of entity MsgData.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal fixes a column's position. Id at 0 is the primary key, read from cursor
         * offset + 0 and bound as parameter 1, in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msgid = new Property(1, String.class, "msgid", false, "MSGID");
        public final static Property Msgtype = new Property(2, String.class, "msgtype", false, "MSGTYPE");
        public final static Property Msgtime = new Property(3, String.class, "msgtime", false, "MSGTIME");
        public final static Property Msgbody = new Property(4, String.class, "msgbody", false, "MSGBODY");
        public final static Property Viewstate = new Property(5, String.class, "viewstate", false, "VIEWSTATE");
    }


    public MsgDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public MsgDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, every column is unconstrained TEXT. MSGTIME therefore compares and
        // sorts as text, and duplicate MSGID values are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"t_msg_list\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSGID\" TEXT," + // 1: msgid
                "\"MSGTYPE\" TEXT," + // 2: msgtype
                "\"MSGTIME\" TEXT," + // 3: msgtime
                "\"MSGBODY\" TEXT," + // 4: msgbody
                "\"VIEWSTATE\" TEXT);"); // 5: viewstate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_msg_list\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgData entity) {
        // Clearing resets all six parameters to NULL, so each field skipped below for being null
        // is stored as NULL, not as a value left over from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(2, msgid);
        }
 
        String msgtype = entity.getMsgtype();
        if (msgtype != null) {
            stmt.bindString(3, msgtype);
        }
 
        // The bind index is the Property ordinal plus one. Msgtime has ordinal 3, so it is
        // parameter 4, and readEntity reads it back from cursor offset + 3.
        String msgtime = entity.getMsgtime();
        if (msgtime != null) {
            stmt.bindString(4, msgtime);
        }
 
        String msgbody = entity.getMsgbody();
        if (msgbody != null) {
            stmt.bindString(5, msgbody);
        }
 
        String viewstate = entity.getViewstate();
        if (viewstate != null) {
            stmt.bindString(6, viewstate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(2, msgid);
        }
 
        String msgtype = entity.getMsgtype();
        if (msgtype != null) {
            stmt.bindString(3, msgtype);
        }
 
        String msgtime = entity.getMsgtime();
        if (msgtime != null) {
            stmt.bindString(4, msgtime);
        }
 
        String msgbody = entity.getMsgbody();
        if (msgbody != null) {
            stmt.bindString(5, msgbody);
        }
 
        String viewstate = entity.getViewstate();
        if (viewstate != null) {
            stmt.bindString(6, viewstate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgData readEntity(Cursor cursor, int offset) {
        // Values go positionally into the constructor, so their order must match MsgData's
        // parameter order. Swapping two string columns would still compile but would silently
        // exchange their values.
        MsgData entity = new MsgData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgtype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgtime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgbody
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // viewstate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgData entity, int offset) {
        // Refills an existing instance instead of allocating a new one, overwriting every field,
        // with null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgtype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgtime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgbody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setViewstate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MsgData entity, long rowId) {
        // Copies the SQLite row id into the entity, so a later update or delete of the same object
        // targets the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MsgData entity) {
        // Requires a non-null entity, since getId is called unguarded.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
