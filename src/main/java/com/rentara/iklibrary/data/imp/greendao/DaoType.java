/*
 * Lists the data kinds that change messages carry and that observers subscribe to; All is a
 * further constant alongside the per-table ones.
 */
package com.rentara.iklibrary.data.imp.greendao;

/**
 *
 * 描述：
 * <p>
 *  数据库枚举类型
 * </p>
 *
 */
public enum DaoType {
    CheckRecord,
    HistorySummary,
    HealthRecord,
    EcgDataChecked,
    EcgData,
    EcgTrend,
    EcgSsProfile,
    UserInfo,
    EcgSympDict,
    DiseDict,
    UserHabitDict,
    ExplainDict,
    UploadSync,
    SSHabitData,
    SSDiesData,
    SSWeightData,
    SSCholesterinData,
    SSNibpData,
    SSBgData,
    SSSportData,
    SSSpo2hData,
    MsgList,
    DownloadSync,
    All
}
