// Stand-in for LitePal's org.litepal.LitePalDB (LitePal is not served by a registry): names the
// database file that LitePal.use switches to.
package org.litepal;

public class LitePalDB {
    private final String dbName;

    public LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /** A database laid out like the default one, under another file name. */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}
