package com.prilerix.framework_common.bean.ecg;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.equipment.EcgMemberModel;
import com.prilerix.framework_common.db.DbHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One ECG record, as the server sends it and as it is kept locally. A record measured on this
 * phone and not yet uploaded has huid equal to its measure_time.
 */
public class RealmPatientEcgObject extends BaseDBBean {

    private String huid;
    private String measure_time;
    private String measure_name;
    private String update_time;
    private String file_name;
    private String fileLocalUrl;
    private String note;
    private String memo;
    private String symp_info;
    private String result_type;
    private String read_type;
    private int read_state;
    private int bpm;
    private int duration;
    /** Measuring time in milliseconds; names the record's local pdf/edf/ecg files. */
    private long timestamp;
    private Date date;
    /** huid of the logged-in patient who owns the record (the server's user_huid). */
    @SerializedName(value = "ownHuid", alternate = {"user_huid"})
    private String ownHuid;
    /** huid of the family member the record was measured for, empty for the patient himself. */
    private String member_huid;
    private EcgMemberModel member;
    private boolean isLocal;
    private boolean collect;

    private transient OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh(RealmPatientEcgObject o);
    }

    /** The records of one member (an empty huid selects the patient's own records). */
    public static List<RealmPatientEcgObject> filterEcgsByMember(String memberHuid, List<RealmPatientEcgObject> ecgs) {
        List<RealmPatientEcgObject> result = new ArrayList<>();
        if (ecgs == null) {
            return result;
        }
        for (RealmPatientEcgObject ecg : ecgs) {
            String ecgMember = ecg.getMember() != null ? ecg.getMember().getHuid() : ecg.member_huid;
            if (TextUtils.isEmpty(memberHuid) ? TextUtils.isEmpty(ecgMember) : TextUtils.equals(memberHuid, ecgMember)) {
                result.add(ecg);
            }
        }
        return result;
    }

    /** Loads the stored member of this record. */
    public void getDBChild() {
        if (!TextUtils.isEmpty(member_huid)) {
            member = DbHelper.findFirstByField(EcgMemberModel.class, "huid", member_huid);
        }
    }

    /**
     * Saves the record keyed by huid; with saveMember its member is saved (keyed by huid) first.
     */
    public boolean saveSelf(boolean saveMember) {
        if (member != null) {
            member_huid = member.getHuid();
            if (saveMember) {
                member.saveSelf();
            }
        }
        if (date == null && !TextUtils.isEmpty(measure_time)) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(measure_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (timestamp == 0 && date != null) {
            timestamp = date.getTime();
        }
        return DbHelper.saveOrUpdateByField(this, "huid", huid);
    }

    /** Hands the server's copy of this record to the screen showing it. */
    public void setRefresh(RealmPatientEcgObject refreshed) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(refreshed);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void removeOnRefreshListener() {
        this.onRefreshListener = null;
    }

    /** The measuring day, yyyy-MM-dd. */
    public String getMeasureTimeByDay() throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return day.format(day.parse(measure_time));
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public String getMeasure_name() {
        return measure_name;
    }

    public void setMeasure_name(String measure_name) {
        this.measure_name = measure_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFileLocalUrl() {
        return fileLocalUrl;
    }

    public void setFileLocalUrl(String fileLocalUrl) {
        this.fileLocalUrl = fileLocalUrl;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSymp_info() {
        return symp_info;
    }

    public void setSymp_info(String symp_info) {
        this.symp_info = symp_info;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getRead_type() {
        return read_type;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    /** 0 not sent for reading, 1 being read, 2 read by a doctor. */
    public int getReadState() {
        return read_state;
    }

    public void setReadState(int read_state) {
        this.read_state = read_state;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Date getDate() {
        return date;
    }

    /** Also sets the timestamp that names the local files. */
    public void setDate(Date date) {
        this.date = date;
        if (date != null) {
            this.timestamp = date.getTime();
        }
    }

    public String getOwnHuid() {
        return ownHuid;
    }

    public void setOwnHuid(String ownHuid) {
        this.ownHuid = ownHuid;
    }

    public String getMember_huid() {
        return member_huid;
    }

    public EcgMemberModel getMember() {
        return member;
    }

    public void setMember(EcgMemberModel member) {
        this.member = member;
        this.member_huid = member == null ? null : member.getHuid();
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
