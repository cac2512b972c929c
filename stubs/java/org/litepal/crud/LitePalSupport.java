// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served by a registry):
// the base of the stored models; each model class is a table, each saved object a row.
package org.litepal.crud;

import java.util.List;

public class LitePalSupport {

    /** Row id of this object in its table; 0 while unsaved. */
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object (or updates its row when already saved); false when the row is refused. */
    public boolean save() {
        return DataHandler.save(this);
    }

    public void saveThrows() {
        if (!save()) {
            throw new IllegalStateException("save failed: " + getClass().getSimpleName());
        }
    }

    /**
     * Updates every row matching the conditions ("column = ?", value...) with this object's values,
     * or inserts it when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        synchronized (DataHandler.class) {
            if (conditions == null || conditions.length == 0) {
                return save();
            }
            List<? extends LitePalSupport> rows = DataHandler.query(getClass(), conditions, null, null);
            if (rows.isEmpty()) {
                baseObjId = 0;
                return save();
            }
            boolean ok = true;
            for (LitePalSupport row : rows) {
                DataHandler.assignId(this, row.baseObjId);
                ok &= save();
            }
            DataHandler.assignId(this, rows.get(0).baseObjId);
            return ok;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int count = DataHandler.delete(getClass(), "id = ?", String.valueOf(baseObjId));
        DataHandler.assignId(this, 0);
        return count;
    }
}
