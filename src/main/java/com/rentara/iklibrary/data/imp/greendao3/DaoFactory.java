/*
 * Maps each DaoType to a newly built CRUD object for that table, so callers get a fresh Database
 * implementation on every call without naming the concrete class. Types with no case fall through
 * to null. A null argument throws NullPointerException when the switch reads it.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import com.rentara.iklibrary.data.Database;
import com.rentara.iklibrary.data.imp.greendao.DaoType;

public class DaoFactory {
    public static Database  createDatabase(DaoType daoType)
    {
        // Each branch constructs a new instance. The UserInfo branch, for example, yields an
        // object bound to the current user's database file at the moment of construction.
        switch (daoType){
            case EcgDataChecked:
                return new DBEcgDataCheckedCrudDao();
            case EcgData:
                return new DBEcgDataCrudDao();
            case EcgTrend:
                return new DBSSEcgTrendCrudDao();
            case EcgSsProfile:
                return new DBSSProfileCrudDao();
            case UserInfo:
                return new DBUserInfoCrudDao();
            case EcgSympDict:
                return new DBEcgSympDictCrudDao();
            case DiseDict:
                return new DBDiseDistCrudDao();
            case UserHabitDict:
                return new DBHabitDistCrudDao();
            case ExplainDict:
                return new DBExplainDictDao();
            case UploadSync:
                return new DBUploadDataCrudDao();
            case DownloadSync:
                return new DBDownloadDataCrudDao();
            case SSHabitData:
                return new DBHabitDataCrudDao();
            case SSDiesData:
                return new DBDiseDataCurdDao();
            case SSWeightData:
                return new DBSSWeightDataCrudDao();
            case SSCholesterinData:
                return new DBSSCholseterinDataCrudDao();
            case SSNibpData:
                return new DBSSNibpDataCrudDao();
            case SSBgData:
                return new DBSSbgDataCrudDao();
            case SSSportData:
                return new DBSSSportCurdDataDao();
            case SSSpo2hData:
                return new DBSSSpo2hDataCrudData();
            case MsgList:
                return new DBMsgDataCrudDao();
        }
        // Reached for any DaoType value not listed in the switch, so callers must check the result
        // for null.
        return null;

    }

}
