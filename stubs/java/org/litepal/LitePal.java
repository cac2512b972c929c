// Stand-in for LitePal 2/3's org.litepal.LitePal (LitePal is not served by a registry): opens the
// app's database (no litepal.xml: the default file is "litepal.db", LitePal.use switches files)
// and runs the queries over android SQLite (see crud.DataHandler).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.io.File;
import java.util.Collection;
import java.util.List;

public class LitePal {

    private static final String DEFAULT_NAME = "litepal";
    private static Context context;
    private static String dbName = DEFAULT_NAME;
    private static SQLiteDatabase database;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Switches to the database the argument names; the next access opens it. */
    public static void use(LitePalDB litePalDB) {
        switchTo(litePalDB.getDbName());
    }

    public static void useDefault() {
        switchTo(DEFAULT_NAME);
    }

    // one lock (DataHandler's) guards the open database and every query on it
    private static void switchTo(String name) {
        synchronized (DataHandler.class) {
            if (database != null) {
                database.close();
                database = null;
            }
            dbName = name;
            DataHandler.reset();
        }
    }

    public static SQLiteDatabase getDatabase() {
        synchronized (DataHandler.class) {
            return openDatabase();
        }
    }

    private static SQLiteDatabase openDatabase() {
        if (database == null || !database.isOpen()) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String name = dbName.endsWith(".db") ? dbName : dbName + ".db";
            File file = context.getDatabasePath(name);
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            DataHandler.reset();
        }
        return database;
    }

    /** Deletes the database file of that name (closing it first when it is the one in use). */
    public static boolean deleteDatabase(String name) {
        String file = name.endsWith(".db") ? name : name + ".db";
        synchronized (DataHandler.class) {
            if (database != null && dbName.equals(name)) {
                database.close();
                database = null;
                DataHandler.reset();
            }
            return context != null && context.deleteDatabase(file);
        }
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return where(conditions).count(modelClass) > 0;
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        synchronized (DataHandler.class) {
            SQLiteDatabase db = getDatabase();
            db.beginTransaction();
            try {
                for (T model : collection) {
                    model.save();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
