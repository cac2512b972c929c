package com.prilerix.framework_common.db;

import android.content.ContentValues;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.common.PushMessageModel;

import org.litepal.FluentQuery;
import org.litepal.LitePal;
import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local store over LitePal: lookups by one or two columns, save-or-update by a key
 * column, paging, and the unread counters of push and chat messages.
 */
public class DbHelper {

    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return LitePal.findAll(cls);
    }

    public static <T> T findFirst(Class<T> cls, String field, String value) {
        return findFirstByField(cls, field, value);
    }

    /** A null value matches nothing (callers look up by an optional extra, e.g. a new address has no huid). */
    public static <T> T findFirstByField(Class<T> cls, String field, String value) {
        return value == null ? null : LitePal.where(field + " = ?", value).findFirst(cls);
    }

    public static <T> List<T> findByField(Class<T> cls, String field, String value) {
        return LitePal.where(field + " = ?", value).find(cls);
    }

    public static <T> T findFirstByTwoFields(Class<T> cls, String field1, String value1, String field2, String value2) {
        return LitePal.where(field1 + " = ? and " + field2 + " = ?", value1, value2).findFirst(cls);
    }

    public static <T> List<T> findByTwoFields(Class<T> cls, String field1, String value1, String field2, String value2) {
        return LitePal.where(field1 + " = ? and " + field2 + " = ?", value1, value2).find(cls);
    }

    /** The newest (by timestamp) row matching both fields. */
    public static <T> T findFirstDescByTwoFields(Class<T> cls, String field1, String value1, String field2, String value2) {
        return LitePal.where(field1 + " = ? and " + field2 + " = ?", value1, value2).order("timestamp desc").findFirst(cls);
    }

    /** The newest row matching both fields whose timeField is before the given time. */
    public static <T> T findFirstBeforeDesc(Class<T> cls, String field1, String value1, String field2, String value2,
                                            String timeField, String before) {
        return LitePal.where(field1 + " = ? and " + field2 + " = ? and " + timeField + " < ?", value1, value2, before)
                .order(timeField + " desc").findFirst(cls);
    }

    public static <T> List<T> findPageByField(Class<T> cls, String field, String value, int limit, int offset) {
        return LitePal.where(field + " = ?", value).limit(limit).offset(offset).find(cls);
    }

    /** One page of the rows matching the field, newest orderField first. */
    public static <T> List<T> findPageOrdered(Class<T> cls, String field, String value, int limit, int offset, String orderField) {
        return LitePal.where(field + " = ?", value).order(orderField + " desc").limit(limit).offset(offset).find(cls);
    }

    public static <T> List<T> findPageByTimestampDesc(Class<T> cls, String field, String value, int limit, int offset) {
        return findPageOrdered(cls, field, value, limit, offset, "timestamp");
    }

    /** One page, newest first, of the rows matching the field with a timestamp after the given one. */
    public static <T> List<T> findPageAfterTimestamp(Class<T> cls, String field, String value, String after, int limit, int offset) {
        return LitePal.where(field + " = ? and timestamp > ?", value, after)
                .order("timestamp desc").limit(limit).offset(offset).find(cls);
    }

    /** One page, newest first, of the rows matching the field with a timestamp between after and before. */
    public static <T> List<T> findPageByTimeRange(Class<T> cls, String field, String value, String before, String after,
                                                  int limit, int offset) {
        return LitePal.where(field + " = ? and timestamp < ? and timestamp > ?", value, before, after)
                .order("timestamp desc").limit(limit).offset(offset).find(cls);
    }

    /** Updates the rows whose field equals value with the bean, or saves it when there is none. */
    public static boolean saveOrUpdateByField(LitePalSupport bean, String field, String value) {
        // an explicit array: beans declare their own saveOrUpdate(String, String) that calls back here
        return bean.saveOrUpdate(new String[]{field + " = ?", value});
    }

    public static boolean syncUpdateByHuid(LitePalSupport bean, String huid) {
        return saveOrUpdateByField(bean, "huid", huid);
    }

    public static void saveOrUpdateAsyncByHuid(final LitePalSupport bean, final String huid) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                syncUpdateByHuid(bean, huid);
            }
        }).start();
    }

    public static <T extends LitePalSupport> void saveAllAsync(final List<T> list) {
        if (list == null) {
            return;
        }
        final List<T> copy = new ArrayList<>(list);
        new Thread(new Runnable() {
            @Override
            public void run() {
                LitePal.saveAll(copy);
            }
        }).start();
    }

    public static int deleteByField(Class<?> cls, String field, String value) {
        return LitePal.deleteAll(cls, field + " = ?", value);
    }

    public static int deleteAllOf(Class<?> cls) {
        return LitePal.deleteAll(cls);
    }

    /** Creates the table of the class (and its association columns) if it is not there yet. */
    public static void ensureTable(Class<?> cls) {
        DataHandler.ensureTable(cls);
    }

    /** Push messages still flagged unread. */
    public static int countUnreadDisplay() {
        return LitePal.where("displayUnReadIcon = ?", "1").count(PushMessageModel.class);
    }

    /** Unread push messages other than ECG reports and care pushes, which have badges of their own. */
    public static int countUnreadExcludingTypes() {
        return LitePal.where("displayUnReadIcon = ? and (type is null or type not in (?, ?))", "1", "ECG", "CARE")
                .count(PushMessageModel.class);
    }

    /** Unread local chat messages of a visit. */
    public static long countUnreadByVisitHuid(String visitHuid) {
        return LitePal.where("visit_huid = ? and isMessageRead = ?", visitHuid, "0").count(MessageLocalModel.class);
    }

    /** Marks every local message of the chat read. */
    public static void markMessagesRead(String chatHuid) {
        DataHandler.ensureTable(MessageLocalModel.class);
        ContentValues values = new ContentValues();
        values.put("isMessageRead", 1);
        LitePal.getDatabase().update(DataHandler.tableName(MessageLocalModel.class), values, "chuid = ?", new String[]{chatHuid});
    }

    /** Clears the unread flag of every push message of the type. */
    public static void resetPushStatus(String type) {
        DataHandler.ensureTable(PushMessageModel.class);
        ContentValues values = new ContentValues();
        values.put("displayUnReadIcon", 0);
        LitePal.getDatabase().update(DataHandler.tableName(PushMessageModel.class), values, "type = ?", new String[]{type});
    }
}
