/*
 * Maps MessageDiaLog objects to rows of the MESSAGE_DIA_LOG SQLite table for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads and deletes. Each field
 * has one ordinal, and three places must agree on it: its Property, its position in the CREATE
 * TABLE column list, and its cursor offset when reading. Statement bind indexes are that ordinal
 * plus one, because SQLite parameters start at 1. createTable must run before any query. The row
 * key lives in the nullable _ID field, which is filled in from the database after an insert that
 * left it null.
 */
package com.rentara.iklibrary.data.greendb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "MESSAGE_DIA_LOG".
*/
public class MessageDiaLogDao extends AbstractDao<MessageDiaLog, Long> {

    /**
     * Must match the literal table name in createTable and dropTable, which write it out again
     * instead of reading this constant.
     */
    public static final String TABLENAME = "MESSAGE_DIA_LOG";

    /**
     * Properties of entity MessageDiaLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) on column _id. Every other column name is
         * upper case, so raw SQL must use the last constructor argument, not the Java field name.
         */
        public final static org.greenrobot.greendao.Property _ID = new org.greenrobot.greendao.Property(0, Long.class, "_ID", true, "_id");
        /**
         * Id is a separate TEXT column named ID and not the row key. The schema puts no UNIQUE
         * constraint on it, so several rows can share one Id.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(1, String.class, "id", false, "ID");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(2, String.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property Doctor_id = new org.greenrobot.greendao.Property(3, String.class, "doctor_id", false, "DOCTOR_ID");
        public final static org.greenrobot.greendao.Property Check_record_id = new org.greenrobot.greendao.Property(4, String.class, "check_record_id", false, "CHECK_RECORD_ID");
        public final static org.greenrobot.greendao.Property Username = new org.greenrobot.greendao.Property(5, String.class, "username", false, "USERNAME");
        public final static org.greenrobot.greendao.Property Head_pic = new org.greenrobot.greendao.Property(6, String.class, "head_pic", false, "HEAD_PIC");
        public final static org.greenrobot.greendao.Property Status = new org.greenrobot.greendao.Property(7, String.class, "status", false, "STATUS");
        public final static org.greenrobot.greendao.Property CreatedTime = new org.greenrobot.greendao.Property(8, Long.class, "createdTime", false, "CREATED_TIME");
        public final static org.greenrobot.greendao.Property ModifiedTime = new org.greenrobot.greendao.Property(9, Long.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static org.greenrobot.greendao.Property IsDelete = new org.greenrobot.greendao.Property(10, String.class, "isDelete", false, "IS_DELETE");
        /**
         * IsRead is the only Boolean property: it is stored as INTEGER, written as 1 or 0, and
         * read back as true for any non-zero value.
         */
        public final static org.greenrobot.greendao.Property IsRead = new org.greenrobot.greendao.Property(11, Boolean.class, "isRead", false, "IS_READ");
        public final static org.greenrobot.greendao.Property Check_record = new org.greenrobot.greendao.Property(12, String.class, "check_record", false, "CHECK_RECORD");
        public final static org.greenrobot.greendao.Property View_status = new org.greenrobot.greendao.Property(13, String.class, "view_status", false, "VIEW_STATUS");
        public final static org.greenrobot.greendao.Property Dialog_type = new org.greenrobot.greendao.Property(14, String.class, "dialog_type", false, "DIALOG_TYPE");
        public final static org.greenrobot.greendao.Property Reply_id = new org.greenrobot.greendao.Property(15, String.class, "reply_id", false, "REPLY_ID");
    }


    public MessageDiaLogDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the DaoSession to AbstractDao together with the config, so the DAO belongs to that
     * session; the one-argument form above has none.
     */
    public MessageDiaLogDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table exists, so it can run on
        // every open; with false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Property ordinals, since readEntity reads by position.
        // AUTOINCREMENT means SQLite never reuses an _id, even after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DIA_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _ID
                "\"ID\" TEXT," + // 1: id
                "\"USER_ID\" TEXT," + // 2: userId
                "\"DOCTOR_ID\" TEXT," + // 3: doctor_id
                "\"CHECK_RECORD_ID\" TEXT," + // 4: check_record_id
                "\"USERNAME\" TEXT," + // 5: username
                "\"HEAD_PIC\" TEXT," + // 6: head_pic
                "\"STATUS\" TEXT," + // 7: status
                "\"CREATED_TIME\" INTEGER," + // 8: createdTime
                "\"MODIFIED_TIME\" INTEGER," + // 9: modifiedTime
                "\"IS_DELETE\" TEXT," + // 10: isDelete
                "\"IS_READ\" INTEGER," + // 11: isRead
                "\"CHECK_RECORD\" TEXT," + // 12: check_record
                "\"VIEW_STATUS\" TEXT," + // 13: view_status
                "\"DIALOG_TYPE\" TEXT," + // 14: dialog_type
                "\"REPLY_ID\" TEXT);"); // 15: reply_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; dropping removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DIA_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDiaLog entity) {
        // Null fields are skipped below, so this clear matters. A cleared parameter binds as SQL
        // NULL, while a reused statement would otherwise keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        // A null key leaves parameter 1 as NULL, so on insert SQLite assigns a new _id, which
        // updateKeyAfterInsert then copies into the entity.
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String doctor_id = entity.getDoctor_id();
        if (doctor_id != null) {
            stmt.bindString(4, doctor_id);
        }
 
        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(5, check_record_id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(6, username);
        }
 
        String head_pic = entity.getHead_pic();
        if (head_pic != null) {
            stmt.bindString(7, head_pic);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(9, createdTime);
        }
 
        Long modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindLong(10, modifiedTime);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(11, isDelete);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // Boolean becomes 1 or 0, e.g. true binds 1L. A null leaves the column NULL, so true,
            // false and unset all survive a round trip.
            stmt.bindLong(12, isRead ? 1L: 0L);
        }
 
        String check_record = entity.getCheck_record();
        if (check_record != null) {
            stmt.bindString(13, check_record);
        }
 
        String view_status = entity.getView_status();
        if (view_status != null) {
            stmt.bindString(14, view_status);
        }
 
        String dialog_type = entity.getDialog_type();
        if (dialog_type != null) {
            stmt.bindString(15, dialog_type);
        }
 
        // Parameter 16 is the last column. A new field needs a Property with ordinal 16, a column
        // in createTable, a bind at index 17 in both bindValues methods, and a read at offset + 16
        // in both readEntity methods.
        String reply_id = entity.getReply_id();
        if (reply_id != null) {
            stmt.bindString(16, reply_id);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, through greenDAO's DatabaseStatement
     * interface. Keep the two identical, because the library may use either statement type.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, MessageDiaLog entity) {
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String doctor_id = entity.getDoctor_id();
        if (doctor_id != null) {
            stmt.bindString(4, doctor_id);
        }
 
        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(5, check_record_id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(6, username);
        }
 
        String head_pic = entity.getHead_pic();
        if (head_pic != null) {
            stmt.bindString(7, head_pic);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(9, createdTime);
        }
 
        Long modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindLong(10, modifiedTime);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(11, isDelete);
        }
 
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(12, isRead ? 1L: 0L);
        }
 
        String check_record = entity.getCheck_record();
        if (check_record != null) {
            stmt.bindString(13, check_record);
        }
 
        String view_status = entity.getView_status();
        if (view_status != null) {
            stmt.bindString(14, view_status);
        }
 
        String dialog_type = entity.getDialog_type();
        if (dialog_type != null) {
            stmt.bindString(15, dialog_type);
        }
 
        String reply_id = entity.getReply_id();
        if (reply_id != null) {
            stmt.bindString(16, reply_id);
        }
    }

    @Override
    public Long getKey(MessageDiaLog entity) {
        // Returns null both for a null entity and for one that has never been inserted.
        if(entity != null) {
            return entity.get_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageDiaLog entity) {
        // Unlike getKey this dereferences entity, so the caller must pass a non-null object. True
        // means the key is set, e.g. after an insert filled it.
        return entity.get_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because every field has a setter, so the library may change an existing instance,
        // as updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
    @Override
    public MessageDiaLog readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column. Each column is checked with
        // isNull first because the typed getters cannot return null. For example, IS_READ NULL
        // yields isRead null and IS_READ 1 yields true.
        MessageDiaLog entity = new MessageDiaLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // doctor_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // check_record_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // username
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // head_pic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // createdTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // modifiedTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isDelete
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isRead
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // check_record
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // view_status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dialog_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // reply_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageDiaLog entity, int offset) {
        // Overwrites every field of an existing instance, setting it to null where the column is
        // NULL, so no earlier value survives a refresh.
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDoctor_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheck_record_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHead_pic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setModifiedTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setIsDelete(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsRead(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setCheck_record(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setView_status(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDialog_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReply_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageDiaLog entity, long rowId) {
        // rowId equals _id because _id is the INTEGER PRIMARY KEY. If the insert returns 8, _ID
        // becomes 8 and hasKey turns true for later updates and deletes.
        entity.set_ID(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0, so the key is available without building an
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
