/*
 * Holds one ECG detail record with its measurement fields, plus the report and member objects
 * linked to it. The two int ids point to rows in local storage. getDBChild looks each one up
 * through DbHelper by its "id" column and stores the results in report and member. Those two
 * fields keep whatever was last set, until getDBChild or a setter runs again. canConsultDoctor
 * leaves its decision to ReportLabelUtil. ReportBean and its two nested holders model the report
 * row and the people named on it.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.equipment.EcgMemberModel;
import com.prilerix.framework_common.util.ReportLabelUtil;

import java.util.List;

/**
 * 心电详细的文件的数据结构
 */
public class EcgDetailModel extends BaseDBBean {

    /**
     * Row id used by getUserMemberModel to find the EcgMemberModel; it is turned into text for the
     * query.
     */
    private int ecgmembermodel_id;
    /**
     * Row id used by getLocalReportBean to find the ReportBean; it is turned into text for the
     * query.
     */
    private int reportbean_id;

    //心率
    private int bpm;
    //测量时长
    private int duration;
    private String file_name;
    private String file_url;
    private String huid;
    private String measure_time;
    private String memo;
    private String note;
    private int page_count;
    /**
     * Label that canConsultDoctor passes to ReportLabelUtil.
     */
    private String result_type;
    private String read_type;
    private String update_time;
    /**
     * Filled by getDBChild or setMember. Reading it never goes to storage, so it stays as last set
     * until one of those runs.
     */
    private EcgMemberModel member;
    private ReportBean report;

    /**
     * Runs both lookups and writes their results over report and member. Any value set earlier
     * through setReport or setMember is replaced.
     */
    @Override
    public void getDBChild() {
        setReport(getLocalReportBean());
        setMember(getUserMemberModel());
    }

    /**
     * True only when ReportLabelUtil accepts result_type as a valid label. The outcome for a null
     * result_type rests with that utility.
     */
    public boolean canConsultDoctor(){
        return ReportLabelUtil.isValidLabel(result_type);
    }

    public int getBpm() {
        return bpm;
    }

    public int getDuration() {
        return duration;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getHuid() {
        return huid;
    }


    public String getMeasure_time() {
        return measure_time;
    }

    public EcgMemberModel getMember() {
        return member;
    }

    public String getMemo() {
        return memo;
    }

    public String getNote() {
        return note;
    }

    public int getPage_count() {
        return page_count;
    }

    public String getRead_type() {
        return read_type;
    }

    /**
     * Returns the held field as is. Call getDBChild first if the report should come from storage.
     */
    public ReportBean getReport() {
        return report;
    }

    public String getResult_type() {
        return result_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setMember(EcgMemberModel member) {
        this.member = member;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Asks DbHelper for the first ReportBean whose id column equals reportbean_id as text. For
     * example, reportbean_id 42 becomes the query value "42". Each call queries again; nothing is
     * cached here.
     */
    public ReportBean getLocalReportBean() {
        return DbHelper.<ReportBean>findFirstByField(ReportBean.class, "id", String.valueOf(reportbean_id));
    }

    /**
     * Same lookup as getLocalReportBean, run against EcgMemberModel with ecgmembermodel_id.
     */
    public EcgMemberModel getUserMemberModel() {
        return DbHelper.<EcgMemberModel>findFirstByField(EcgMemberModel.class, "id", String.valueOf(ecgmembermodel_id));
    }

    /**
     * Report tied to an ECG record and storable through BaseDBBean. Its checker and reporter are
     * plain nested holders, not BaseDBBean subclasses.
     */
    public static class ReportBean extends BaseDBBean {

        private CheckerBean checker;
        private String create_time;
        /**
         * Kept as one string; this class never splits it into separate ids.
         */
        private String dis_ids;
        private String huid;
        private String opinion;
        private int priority;
        private int status;
        private String update_time;
        private String work_status;
        private ReporterBean reporter;
        /**
         * The list is stored and returned as the same reference, so a caller's changes show up
         * here.
         */
        private List<String> words;


        public CheckerBean getChecker() {
            return checker;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDis_ids() {
            return dis_ids;
        }

        public String getHuid() {
            return huid;
        }

        public String getOpinion() {
            return opinion;
        }

        public int getPriority() {
            return priority;
        }

        public ReporterBean getReporter() {
            return reporter;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public List<String> getWords() {
            return words;
        }

        public String getWork_status() {
            return work_status;
        }

        public void setChecker(CheckerBean checker) {
            this.checker = checker;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDis_ids(String dis_ids) {
            this.dis_ids = dis_ids;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setReporter(ReporterBean reporter) {
            this.reporter = reporter;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }

        public void setWork_status(String work_status) {
            this.work_status = work_status;
        }


        /**
         * Holds the huid and name of the report's checker.
         */
        public static class CheckerBean {

            private String huid;
            private String name;

            public String getHuid() {
                return huid;
            }

            public String getName() {
                return name;
            }

            public void setHuid(String huid) {
                this.huid = huid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same shape as CheckerBean, used for the reporter.
         */
        public static class ReporterBean {

            private String huid;
            private String name;

            public String getHuid() {
                return huid;
            }

            public String getName() {
                return name;
            }

            public void setHuid(String huid) {
                this.huid = huid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
