/*
 * Carries the extras of one push and mirrors them into the local PushMessageModel store.
 * changeAndSave picks a lookup key: the time key matched against info for CARE pushes, or huid
 * matched against item for other pushes. It inserts an unread record only when that lookup finds
 * nothing. updateState later uses the same key choice to mark the record clicked or not. Both
 * steps therefore depend on type, info and item holding the same values between calls.
 */
package com.prilerix.framework_common.bean.patient.push;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;

import java.io.Serializable;

public class PushExtrasModel implements Serializable{
    private int code;
    private String type;
    private String info;
    private String alert;
    private String item;
    private int notificationId;


    //本地没有对应的推送消息时保存一条未读消息
    public void changeAndSave() {
        // For a non-CARE push with an empty item, no lookup runs, model stays null, and a new
        // record is still created.
        PushMessageModel model = null;
        if (isCarePush())
            model = (PushMessageModel) DbHelper.findFirstByField(PushMessageModel.class, PushMessageModel.getTimeKey(), info);
        else if (!TextUtils.isEmpty(item))
            model = (PushMessageModel) DbHelper.findFirstByField(PushMessageModel.class, "huid", item);
        // A record that already exists is left alone, so its read state is not reset.
        if (model != null) return;
        model = new PushMessageModel();
        // item is written as both the huid and the item of the new record.
        model.setHuid(item);
        model.setCode(code);
        model.setType(type);
        model.setItem(item);
        // Only CARE pushes get create_time, taken from info, which is the value the time-key
        // lookup matches.
        if (isCarePush())
            model.setCreate_time(info);
        // New records start flagged as unread.
        model.displayUnReadIcon = true;
        // The save is keyed on the same field and value used for the lookup above.
        if (isCarePush())
            model.saveOrUpdate(PushMessageModel.getTimeKey(), info);
        else
            model.saveOrUpdate("huid", item);

    }

    //更新push消息的点击状态
    public void updateState(boolean isClick) {
        // Uses the same key choice as changeAndSave: time key plus info for CARE, otherwise item
        // alone.
        if (isCarePush())
            updateState(PushMessageModel.getTimeKey(), info, isClick);
        else
            PushMessageModel.updateStatus(item, isClick);
    }
    //更新push消息的点击状态
    public void updateState(String key, String value, boolean isClick) {
        PushMessageModel.updateStatus(key, value, isClick);

    }
    public String getAlert() {
        return alert;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getItem() {
        return item;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getType() {
        return type;
    }

    /**
     * The check is case-sensitive, so "care" is not a CARE push; a null or empty type gives false.
     */
    public boolean isCarePush() {
        return !TextUtils.isEmpty(type) && TextUtils.equals(type, "CARE");
    }

    /**
     * The range is inclusive, so only 301 and 302 count; 300 and 303 both give false.
     */
    public boolean isEcgPush() {
        return code >= 301 && code <= 302;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
