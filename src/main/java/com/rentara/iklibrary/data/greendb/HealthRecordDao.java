/*
 * Maps HealthRecord objects to rows of the HEALTH_RECORD SQLite table through greenDAO's
 * AbstractDao, keyed by the autoincrement _id column held in the entity's _ID field. createTable
 * and dropTable manage the schema. The two bindValues overloads write an entity into a prepared
 * statement, and the two readEntity overloads build or refill one from a cursor. All of them
 * depend on one fixed column order: column position n is bound at statement index n+1, read at
 * cursor offset+n, and is ordinal n in Properties, so adding or moving a column means changing
 * every one of these places together. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity.
 */
package com.rentara.iklibrary.data.greendb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class HealthRecordDao extends AbstractDao<HealthRecord, Long> {

    /**
     * Table name as greenDAO sees it; the SQL strings below spell the name out literally, so a
     * rename has to touch them as well.
     */
    public static final String TABLENAME = "HEALTH_RECORD";

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, IS_MINE is the only NOT NULL column, which matches bindValues always
        // binding it; every other field is nullable TEXT, so even height and weight are stored as
        // strings.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _ID
                "\"ID\" TEXT," + // 1: id
                "\"IS_MINE\" INTEGER NOT NULL ," + // 2: isMine
                "\"USERNAME\" TEXT," + // 3: username
                "\"HEIGHT\" TEXT," + // 4: height
                "\"WEIGHT\" TEXT," + // 5: weight
                "\"GENDER\" TEXT," + // 6: gender
                "\"BLOOD\" TEXT," + // 7: blood
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"OFTENDRINK\" TEXT," + // 9: oftendrink
                "\"OFTENSMOKE\" TEXT," + // 10: oftensmoke
                "\"HEALTHSTATUS\" TEXT);"); // 11: healthstatus
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Both constructors only pass their arguments to AbstractDao; the second also hands it the
     * DaoSession.
     */
    public HealthRecordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public HealthRecordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HealthRecord entity) {
        // The statement is reused, so clearing comes first: a field that is null now but was set
        // for the previous entity would otherwise keep that old value, whereas a cleared slot is
        // bound as NULL.
        stmt.clearBindings();

        Long _ID = entity.get_ID();
        if (_ID != null) {
            // A null _ID leaves index 1 NULL, so on insert SQLite's AUTOINCREMENT chooses the key.
            stmt.bindLong(1, _ID);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // isMine is bound unconditionally as 1 or 0, which satisfies the NOT NULL constraint on
        // IS_MINE.
        stmt.bindLong(3, entity.getIsMine() ? 1L : 0L);

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(6, weight);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }

        String blood = entity.getBlood();
        if (blood != null) {
            stmt.bindString(8, blood);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String oftendrink = entity.getOftendrink();
        if (oftendrink != null) {
            stmt.bindString(10, oftendrink);
        }

        String oftensmoke = entity.getOftensmoke();
        if (oftensmoke != null) {
            stmt.bindString(11, oftensmoke);
        }

        String healthstatus = entity.getHealthstatus();
        if (healthstatus != null) {
            stmt.bindString(12, healthstatus);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HealthRecord entity) {
        // Binds the same values at the same indices as the SQLiteStatement overload, here for
        // greenDAO's DatabaseStatement; if the two diverge, rows written through one path would
        // differ from the other.
        stmt.clearBindings();

        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindLong(3, entity.getIsMine() ? 1L : 0L);

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(6, weight);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }

        String blood = entity.getBlood();
        if (blood != null) {
            stmt.bindString(8, blood);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }

        String oftendrink = entity.getOftendrink();
        if (oftendrink != null) {
            stmt.bindString(10, oftendrink);
        }

        String oftensmoke = entity.getOftensmoke();
        if (oftensmoke != null) {
            stmt.bindString(11, oftensmoke);
        }

        String healthstatus = entity.getHealthstatus();
        if (healthstatus != null) {
            stmt.bindString(12, healthstatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; offset+0 is _id, and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HealthRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow columns 0 to 11 in constructor order; each nullable column is tested
        // with isNull so SQL NULL becomes Java null, while isMine is read as a short and any
        // nonzero value means true.
        HealthRecord entity = new HealthRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getShort(offset + 2) != 0, // isMine
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // weight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // blood
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // oftendrink
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // oftensmoke
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // healthstatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HealthRecord entity, int offset) {
        // Refills an existing object from the same cursor positions as the constructing overload,
        // so the two must change together.
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMine(cursor.getShort(offset + 2) != 0);
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBlood(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOftendrink(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOftensmoke(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHealthstatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HealthRecord entity, long rowId) {
        // Stores SQLite's new row id in the entity so that later updates or deletes of this object
        // reach the row just inserted; for example, an insert that yields row 7 leaves _ID at 7
        // and returns 7.
        entity.set_ID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HealthRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HealthRecord entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument; an
        // entity counts as stored only once its _ID is set.
        return entity.get_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity HealthRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name; only _ID is the key, and each ordinal must equal its cursor offset and its
         * CREATE TABLE position.
         */
        public final static Property _ID = new Property(0, Long.class, "_ID", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Declared with the primitive boolean type, unlike the boxed or String types of the other
         * properties, matching the NOT NULL column.
         */
        public final static Property IsMine = new Property(2, boolean.class, "isMine", false, "IS_MINE");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Height = new Property(4, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(5, String.class, "weight", false, "WEIGHT");
        public final static Property Gender = new Property(6, String.class, "gender", false, "GENDER");
        public final static Property Blood = new Property(7, String.class, "blood", false, "BLOOD");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Oftendrink = new Property(9, String.class, "oftendrink", false, "OFTENDRINK");
        public final static Property Oftensmoke = new Property(10, String.class, "oftensmoke", false, "OFTENSMOKE");
        public final static Property Healthstatus = new Property(11, String.class, "healthstatus", false, "HEALTHSTATUS");
    }

}
