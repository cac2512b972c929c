/*
 * Maps CheckRecord entities to and from the CHECK_RECORD SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable run the DDL. The two bindValues overloads copy an entity's fields into
 * a prepared statement in column order. The readEntity overloads build or refill an entity from a
 * cursor row that starts at a given offset, and updateKeyAfterInsert writes the generated row id
 * back into the entity. Four places follow one column sequence: the Properties ordinals, the DDL
 * column order, the bind indexes and the cursor offsets. A column that is added or moved must
 * change in all four together.
 */
package com.rentara.iklibrary.data.greendb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHECK_RECORD".
 */
public class CheckRecordDao extends AbstractDao<CheckRecord, Long> {

    /**
     * Kept equal to the quoted table name that createTable and dropTable hard-code, so all three
     * refer to the same table.
     */
    public static final String TABLENAME = "CHECK_RECORD";

    /**
     * Properties of entity CheckRecord.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the entity field name, the
         * primary-key flag and the column name. The ordinal equals the cursor offset used in
         * readEntity and is one less than the 1-based bind index. For example, Upload has ordinal
         * 6, so it is bound at index 7 and read at offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Check_record_id = new Property(1, String.class, "check_record_id", false, "CHECK_RECORD_ID");
        public final static Property Profiles = new Property(2, String.class, "profiles", false, "PROFILES");
        public final static Property Symptoms = new Property(3, String.class, "symptoms", false, "SYMPTOMS");
        public final static Property Result = new Property(4, String.class, "result", false, "RESULT");
        public final static Property Record = new Property(5, String.class, "record", false, "RECORD");
        /**
         * Upload and Delete are Boolean fields stored in INTEGER columns as 1 or 0, with NULL kept
         * for an unset value.
         */
        public final static Property Upload = new Property(6, Boolean.class, "upload", false, "UPLOAD");
        public final static Property Delete = new Property(7, Boolean.class, "delete", false, "DELETE");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Reply = new Property(9, String.class, "reply", false, "REPLY");
        public final static Property Image = new Property(10, String.class, "image", false, "IMAGE");
        public final static Property Health_record_id = new Property(11, String.class, "health_record_id", false, "HEALTH_RECORD_ID");
        public final static Property Staff_reply = new Property(12, String.class, "staff_reply", false, "STAFF_REPLY");
        public final static Property View_status = new Property(13, String.class, "view_status", false, "VIEW_STATUS");
        public final static Property ModifiedTime = new Property(14, String.class, "modifiedTime", false, "MODIFIED_TIME");
    }


    public CheckRecordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also hands the DaoSession to the superclass, so the DAO is tied to the session
     * that created it.
     */
    public CheckRecordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes a no-op on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it whenever an insert
        // leaves it NULL. The column order here must match the bind indexes and cursor offsets
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_RECORD_ID\" TEXT," + // 1: check_record_id
                "\"PROFILES\" TEXT," + // 2: profiles
                "\"SYMPTOMS\" TEXT," + // 3: symptoms
                "\"RESULT\" TEXT," + // 4: result
                "\"RECORD\" TEXT," + // 5: record
                "\"UPLOAD\" INTEGER," + // 6: upload
                "\"DELETE\" INTEGER," + // 7: delete
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"REPLY\" TEXT," + // 9: reply
                "\"IMAGE\" TEXT," + // 10: image
                "\"HEALTH_RECORD_ID\" TEXT," + // 11: health_record_id
                "\"STAFF_REPLY\" TEXT," + // 12: staff_reply
                "\"VIEW_STATUS\" TEXT," + // 13: view_status
                "\"MODIFIED_TIME\" TEXT);"); // 14: modifiedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * The statement is reused, so clearBindings runs first. A null field then leaves its parameter
     * unbound, which means SQL NULL, instead of keeping the previous entity's value. Bind indexes
     * are 1-based, so each one is the Property ordinal plus one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so on insert SQLite generates the key.
        // updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(2, check_record_id);
        }
 
        String profiles = entity.getProfiles();
        if (profiles != null) {
            stmt.bindString(3, profiles);
        }
 
        String symptoms = entity.getSymptoms();
        if (symptoms != null) {
            stmt.bindString(4, symptoms);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(5, result);
        }
 
        String record = entity.getRecord();
        if (record != null) {
            stmt.bindString(6, record);
        }
 
        Boolean upload = entity.getUpload();
        // There are three states: true binds 1, false binds 0, and null stays NULL. readEntity
        // turns these back into true, false and null.
        if (upload != null) {
            stmt.bindLong(7, upload ? 1L: 0L);
        }
 
        Boolean delete = entity.getDelete();
        if (delete != null) {
            stmt.bindLong(8, delete ? 1L: 0L);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(10, reply);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(11, image);
        }
 
        String health_record_id = entity.getHealth_record_id();
        if (health_record_id != null) {
            stmt.bindString(12, health_record_id);
        }
 
        String staff_reply = entity.getStaff_reply();
        if (staff_reply != null) {
            stmt.bindString(13, staff_reply);
        }
 
        String view_status = entity.getView_status();
        if (view_status != null) {
            stmt.bindString(14, view_status);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(15, modifiedTime);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper. Both
     * overloads must bind the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The id is unboxed explicitly because this bindLong takes a primitive long.
            stmt.bindLong(1, id.longValue());
        }
 
        String check_record_id = entity.getCheck_record_id();
        if (check_record_id != null) {
            stmt.bindString(2, check_record_id);
        }
 
        String profiles = entity.getProfiles();
        if (profiles != null) {
            stmt.bindString(3, profiles);
        }
 
        String symptoms = entity.getSymptoms();
        if (symptoms != null) {
            stmt.bindString(4, symptoms);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(5, result);
        }
 
        String record = entity.getRecord();
        if (record != null) {
            stmt.bindString(6, record);
        }
 
        Boolean upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(7, upload ? 1L: 0L);
        }
 
        Boolean delete = entity.getDelete();
        if (delete != null) {
            stmt.bindLong(8, delete ? 1L: 0L);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String reply = entity.getReply();
        if (reply != null) {
            stmt.bindString(10, reply);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(11, image);
        }
 
        String health_record_id = entity.getHealth_record_id();
        if (health_record_id != null) {
            stmt.bindString(12, health_record_id);
        }
 
        String staff_reply = entity.getStaff_reply();
        if (staff_reply != null) {
            stmt.bindString(13, staff_reply);
        }
 
        String view_status = entity.getView_status();
        if (view_status != null) {
            stmt.bindString(14, view_status);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(15, modifiedTime);
        }
    }

    /**
     * Returns null both for a null entity and for an entity that has not yet been inserted or
     * given an id.
     */
    @Override
    public Long getKey(CheckRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true once an id is set, either by the caller or by updateKeyAfterInsert after an
     * insert.
     */
    @Override
    public boolean hasKey(CheckRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run updates and in-place refreshes for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * offset is the cursor index of the _id column, and fields are read from offset + 0 through
     * offset + 14. The isNull check keeps SQL NULL as a Java null instead of 0 or an empty value.
     * For example, with offset 3, upload is read from column 9.
     */
    @Override
    public CheckRecord readEntity(Cursor cursor, int offset) {
        // The argument order must match the parameter order of the CheckRecord constructor, which
        // the per-line comments list.
        CheckRecord entity = new CheckRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // check_record_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // profiles
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // symptoms
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // result
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // record
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // upload
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // delete
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reply
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // image
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // health_record_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // staff_reply
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // view_status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // modifiedTime
        );
        return entity;
    }
     
    /**
     * Uses the same column mapping as the other readEntity but writes into an existing instance,
     * overwriting every field, including id.
     */
    @Override
    public void readEntity(Cursor cursor, CheckRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheck_record_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProfiles(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSymptoms(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResult(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        entity.setUpload(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setDelete(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReply(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHealth_record_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStaff_reply(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setView_status(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setModifiedTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * rowId is the value SQLite returns for the insert, which for an INTEGER PRIMARY KEY column is
     * the _id itself. Storing it in the entity makes hasKey true, so later updates and deletes
     * target that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CheckRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset + 0, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
