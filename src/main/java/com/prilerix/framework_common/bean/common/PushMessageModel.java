/*
 * Stores push notifications as database rows through DbHelper and finds a row again by one of two
 * keys. Pushes of type "CARE" are matched on create_time; all others are matched on huid. The
 * static query and updateStatus methods read or rewrite rows by any field name given. The instance
 * methods save this object keyed by the field given or by huid. setCreate_time also fills a
 * millisecond timestamp from the text.
 */
package com.prilerix.framework_common.bean.common;

import android.text.TextUtils;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.util.DateUtils;

public class PushMessageModel extends BaseDBBean {
    private String huid;
    private String alert;
    private String type;
    private int code;
    private String title;
    private String extras;
    private String create_time;
    private long timestamp;
    /**
     * Public flag that the updateStatus methods read and write directly; it is false until set.
     */
    public boolean displayUnReadIcon = false;
    private String item;

    public PushMessageModel() {
    }

    public static String getTimeKey() {
        return "create_time";
    }

    /**
     * For a CARE message the creation time is the key, so two CARE messages with the same
     * create_time resolve to the same row.
     */
    public static PushMessageModel query(PushMessageModel model) {
        if (TextUtils.equals(model.getType(), "CARE")) {
            return query(getTimeKey(), model.getCreate_time());
        }
        return query("huid", model.getHuid());
    }

    /**
     * Makes the same choice from push extras: a care push matches its info text against
     * create_time, and any other matches its item text against huid.
     */
    public static PushMessageModel query(PushExtrasModel model) {

        if (model.isCarePush()) {
            return query(getTimeKey(), model.getInfo());
        }
        return query("huid", model.getItem());
    }

    /**
     * 查询记录
     * field 为字段
     * value 为值
     */
    public static PushMessageModel query(String field, String value) {
        // An empty or null field or value returns null before any query is made.
        if (TextUtils.isEmpty(field) || TextUtils.isEmpty(value)) {
            return null;
        }
        return DbHelper.findFirstByField(PushMessageModel.class, field, value);
    }

    /**
     * 更新状态
     */
    public static void updateStatus(String field, String value, boolean displayUnReadIcon) {
        PushMessageModel model = DbHelper.findFirstByField(PushMessageModel.class, field, value);
        if (null != model) {
            model.displayUnReadIcon = displayUnReadIcon;
            DbHelper.saveOrUpdateByField(model, field, value);
        }
    }

    /**
     * 更新状态
     */
    public static void updateStatus(String huid, boolean isRead) {
        // The boolean is passed through unchanged as the new displayUnReadIcon.
        updateStatus("huid", huid, isRead);
    }

    public String getAlert() {
        return alert;
    }

    public int getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExtras() {
        return extras;
    }

    public String getHuid() {
        return huid;
    }

    public String getItem() {
        return item;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * 保存 或者 更新记录。
     *
     * @param field 为字段
     * @param value 为值
     */
    public void saveOrUpdate(String field, String value) {
        DbHelper.saveOrUpdateByField(this, field, value);
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Only this setter derives timestamp. A create_time that DateUtils.parseDefaultToMillis
     * rejects gives 0, and an empty or null one leaves the earlier timestamp untouched.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        if (!TextUtils.isEmpty(create_time)) {
            long timestamp = 0;
            try {
                timestamp = DateUtils.parseDefaultToMillis(create_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.timestamp = timestamp;
        }
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PushMessageModel{" +
                "huid='" + huid + '\'' +
                ", alert='" + alert + '\'' +
                ", type='" + type + '\'' +
                ", code=" + code +
                ", title='" + title + '\'' +
                ", extras='" + extras + '\'' +
                ", create_time='" + create_time + '\'' +
                ", timestamp=" + timestamp +
                ", displayUnReadIcon=" + displayUnReadIcon +
                ", item='" + item + '\'' +
                '}';
    }

    /**
     * 更新状态
     */
    public void updateStatus(boolean isRead) {
        // Saves keyed by huid, so a row first found by create_time is still written back under its
        // huid.
        displayUnReadIcon = isRead;
        DbHelper.saveOrUpdateByField(this, "huid", huid);
    }
}
