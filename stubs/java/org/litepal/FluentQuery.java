// Stand-in for LitePal's org.litepal.FluentQuery (LitePal is not served by a registry): the
// where/order/limit/offset chain, run as one SQL query with the values as parameters.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    private String limitClause() {
        if (limit == null && offset == null) {
            return null;
        }
        // SQLite needs a limit before an offset; -1 means no limit
        return (offset != null ? offset + "," : "") + (limit != null ? limit : -1);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, conditions, order, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        Integer savedLimit = limit;
        limit = 1;
        List<T> list = find(modelClass);
        limit = savedLimit;
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return DataHandler.count(modelClass, conditions);
    }
}
