// Stand-in for LitePal's org.litepal.crud.DataHandler (LitePal is not served by a registry): maps
// each LitePalSupport class to a table of its own in android SQLite, one column a field, values as
// SQL parameters. A field holding another model (or a list of them) is stored as foreign keys
// "<class>_id" on both sides once both rows are saved.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataHandler {

    /** SQLite keywords; a field with such a name gets the column name "<name>_lpcolumn", as in LitePal. */
    private static final Set<String> KEYWORDS = new HashSet<>(java.util.Arrays.asList((
            "abort action add after all alter analyze and as asc attach autoincrement before begin between by "
            + "cascade case cast check collate column commit conflict constraint create cross current_date "
            + "current_time current_timestamp database default deferrable deferred delete desc detach distinct "
            + "drop each else end escape except exclusive exists explain fail for foreign from full glob group "
            + "having if ignore immediate in index indexed initially inner insert instead intersect into is "
            + "isnull join key left like limit match natural no not notnull null of offset on or order outer "
            + "plan pragma primary query raise recursive references regexp reindex release rename replace "
            + "restrict right rollback row savepoint select set table temp temporary then to transaction "
            + "trigger union unique update using vacuum values view virtual when where with without").split(" ")));

    private static final Pattern FOREIGN_KEY = Pattern.compile("\\b([A-Za-z_][A-Za-z0-9_]*_id)\\b");
    /** Columns of each table known to exist in the open database, lower-case. */
    private static final Map<String, Set<String>> knownColumns = new HashMap<>();

    private DataHandler() {
    }

    /** Forgets what was learnt about the tables (another database file was opened). */
    public static synchronized void reset() {
        knownColumns.clear();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    static String foreignKey(Class<?> modelClass) {
        return tableName(modelClass) + "_id";
    }

    static String columnName(Field field) {
        String name = field.getName();
        return KEYWORDS.contains(name.toLowerCase(Locale.US)) ? name + "_lpcolumn" : name;
    }

    private static boolean isIdField(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equals("_id");
    }

    private static boolean isModel(Class<?> type) {
        return LitePalSupport.class.isAssignableFrom(type);
    }

    /** Fields of the class and its parents up to LitePalSupport. */
    private static List<Field> allFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    /** Plain value columns: not the id, not transient, of a type SQLite holds. */
    static List<Field> columnFields(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Field field : allFields(modelClass)) {
            if (!isIdField(field) && !Modifier.isTransient(field.getModifiers()) && sqlType(field.getType()) != null) {
                result.add(field);
            }
        }
        return result;
    }

    /** The model class a field refers to (single or collection), or null. */
    private static Class<?> associatedClass(Field field) {
        if (isModel(field.getType())) {
            return field.getType();
        }
        if (Collection.class.isAssignableFrom(field.getType())) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
                if (args.length == 1 && args[0] instanceof Class && isModel((Class<?>) args[0])) {
                    return (Class<?>) args[0];
                }
            }
        }
        return null;
    }

    public static synchronized void ensureTable(Class<?> modelClass) {
        String table = tableName(modelClass);
        if (knownColumns.containsKey(table)) {
            return;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        Map<String, String> wanted = new HashMap<>();
        for (Field field : columnFields(modelClass)) {
            StringBuilder def = new StringBuilder(sqlType(field.getType()));
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                if (!column.nullable()) {
                    def.append(" NOT NULL");
                }
                if (column.unique()) {
                    def.append(" UNIQUE");
                }
                if (column.defaultValue().length() > 0) {
                    def.append(" DEFAULT ").append(android.database.DatabaseUtils.sqlEscapeString(column.defaultValue()));
                }
            }
            wanted.put(columnName(field).toLowerCase(Locale.US), def.toString());
        }
        for (Field field : allFields(modelClass)) {
            Class<?> associated = associatedClass(field);
            if (associated != null && isModel(field.getType())) {
                wanted.put(foreignKey(associated), "INTEGER");
            }
        }
        for (Map.Entry<String, String> entry : wanted.entrySet()) {
            sql.append(", ").append(entry.getKey()).append(' ').append(entry.getValue());
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = readColumns(db, table);
        for (Map.Entry<String, String> entry : wanted.entrySet()) {
            if (!existing.contains(entry.getKey())) {
                // columns added later cannot carry UNIQUE
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + entry.getKey() + " "
                        + entry.getValue().replace(" UNIQUE", "").replace(" NOT NULL", ""));
                existing.add(entry.getKey());
            }
        }
        knownColumns.put(table, existing);
    }

    private static Set<String> readColumns(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /** Adds an integer foreign-key column that an association needs and the table lacks. */
    static synchronized void ensureForeignKey(Class<?> modelClass, String column) {
        ensureTable(modelClass);
        String table = tableName(modelClass);
        Set<String> existing = knownColumns.get(table);
        String name = column.toLowerCase(Locale.US);
        if (!existing.contains(name)) {
            LitePal.getDatabase().execSQL("ALTER TABLE " + table + " ADD COLUMN " + name + " INTEGER");
            existing.add(name);
        }
    }

    /** Makes sure every "<class>_id" column a condition names exists (foreign keys are added lazily). */
    static void ensureForeignKeys(Class<?> modelClass, String... texts) {
        ensureTable(modelClass);
        for (String text : texts) {
            if (text == null) {
                continue;
            }
            Matcher matcher = FOREIGN_KEY.matcher(text);
            while (matcher.find()) {
                ensureForeignKey(modelClass, matcher.group(1));
            }
        }
    }

    static ContentValues toValues(LitePalSupport model, boolean skipNulls) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(model.getClass())) {
                String name = columnName(field);
                Object value = field.get(model);
                if (value == null) {
                    if (!skipNulls) {
                        values.putNull(name);
                    }
                } else if (value instanceof Boolean) {
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(name, value.toString());
                } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    values.put(name, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof byte[]) {
                    values.put(name, (byte[]) value);
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Inserts or updates the row of the model, then writes the foreign keys of its associations. */
    static synchronized boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ensureTable(modelClass);
        SQLiteDatabase db = LitePal.getDatabase();
        String table = tableName(modelClass);
        try {
            if (model.isSaved()) {
                db.update(table, toValues(model, false), "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
            } else {
                ContentValues values = toValues(model, true);
                if (values.size() == 0) {
                    values.putNull(columnFields(modelClass).isEmpty() ? "id" : columnName(columnFields(modelClass).get(0)));
                }
                long id = db.insertOrThrow(table, null, values);
                assignId(model, id);
            }
        } catch (SQLException e) {
            return false;
        }
        saveAssociations(model);
        return true;
    }

    private static void saveAssociations(LitePalSupport model) {
        SQLiteDatabase db = LitePal.getDatabase();
        Class<?> modelClass = model.getClass();
        String ownKey = foreignKey(modelClass);
        String ownId = String.valueOf(model.getBaseObjId());
        try {
            for (Field field : allFields(modelClass)) {
                Class<?> associated = associatedClass(field);
                Object value = associated == null ? null : field.get(model);
                if (value == null) {
                    continue;
                }
                List<LitePalSupport> others = new ArrayList<>();
                if (value instanceof LitePalSupport) {
                    others.add((LitePalSupport) value);
                } else {
                    for (Object o : (Collection<?>) value) {
                        if (o instanceof LitePalSupport) {
                            others.add((LitePalSupport) o);
                        }
                    }
                }
                for (LitePalSupport other : others) {
                    if (!other.isSaved()) {
                        continue;
                    }
                    ensureForeignKey(other.getClass(), ownKey);
                    ContentValues fk = new ContentValues();
                    fk.put(ownKey, model.getBaseObjId());
                    db.update(tableName(other.getClass()), fk, "id = ?", new String[]{String.valueOf(other.getBaseObjId())});
                    if (value instanceof LitePalSupport) {
                        String otherKey = foreignKey(other.getClass());
                        ensureForeignKey(modelClass, otherKey);
                        ContentValues back = new ContentValues();
                        back.put(otherKey, other.getBaseObjId());
                        db.update(tableName(modelClass), back, "id = ?", new String[]{ownId});
                        setIntField(model, otherKey, other.getBaseObjId());
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A model that declares the foreign-key field itself (e.g. "realmpatientecgobject_id") sees it filled. */
    private static void setIntField(LitePalSupport model, String name, long value) throws IllegalAccessException {
        for (Field field : columnFields(model.getClass())) {
            if (field.getName().equalsIgnoreCase(name)) {
                if (field.getType() == int.class) {
                    field.setInt(model, (int) value);
                } else if (field.getType() == long.class) {
                    field.setLong(model, value);
                }
            }
        }
    }

    static void assignId(LitePalSupport model, long id) {
        model.baseObjId = id;
        try {
            for (Field field : allFields(model.getClass())) {
                if (isIdField(field)) {
                    if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(model, (int) id);
                    } else if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(model, id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws Exception {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // models without a no-arg constructor (Kotlin data classes) are allocated bare
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, modelClass);
        }
    }

    private static <T> T fromCursor(Class<T> modelClass, Cursor cursor) throws Exception {
        T model = newInstance(modelClass);
        for (Field field : columnFields(modelClass)) {
            int index = cursor.getColumnIndex(columnName(field).toLowerCase(Locale.US));
            if (index < 0) {
                index = cursor.getColumnIndex(columnName(field));
            }
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = cursor.getString(index);
            } else if (type == int.class || type == Integer.class) {
                value = cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(index);
            } else if (type == short.class || type == Short.class) {
                value = cursor.getShort(index);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (type == boolean.class || type == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (type == float.class || type == Float.class) {
                value = cursor.getFloat(index);
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else if (type == char.class || type == Character.class) {
                String s = cursor.getString(index);
                value = s.isEmpty() ? null : s.charAt(0);
            } else if (type == Date.class) {
                value = new Date(cursor.getLong(index));
            } else {
                value = cursor.getBlob(index);
            }
            if (value != null) {
                field.set(model, value);
            }
        }
        assignId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndex("id")));
        return model;
    }

    /** The where clause of LitePal-style conditions ("a = ? and b = ?", value, value...). */
    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    /** The values of LitePal-style conditions, or null when there are none. */
    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    public static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String order, String limit) {
        String where = where(conditions);
        String[] args = args(conditions);
        ensureForeignKeys(modelClass, where, order);
        List<T> result = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(tableName(modelClass), null, where, args, null, null, order, limit);
        try {
            while (cursor.moveToNext()) {
                result.add(fromCursor(modelClass, cursor));
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public static synchronized int count(Class<?> modelClass, String[] conditions) {
        String where = where(conditions);
        ensureForeignKeys(modelClass, where);
        String sql = "SELECT COUNT(*) FROM " + tableName(modelClass) + (where == null ? "" : " WHERE " + where);
        Cursor cursor = LitePal.getDatabase().rawQuery(sql, args(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public static synchronized int delete(Class<?> modelClass, String... conditions) {
        String where = where(conditions);
        ensureForeignKeys(modelClass, where);
        return LitePal.getDatabase().delete(tableName(modelClass), where, args(conditions));
    }
}
