/*
 * Looks up the greenDAO entity class that goes with a DaoType, using a static HashMap filled once
 * when the class loads and only read afterwards. Several types share a class. DiseDict and
 * SSDiesData both give SSDisesData, UploadSync and DownloadSync both give UploadData, and
 * UserHabitDict and SSHabitData both give SSHabitData.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import com.rentara.iklibrary.data.greendb3.EcgData;
import com.rentara.iklibrary.data.greendb3.EcgDataChecked;
import com.rentara.iklibrary.data.greendb3.EcgSympCfg;
import com.rentara.iklibrary.data.greendb3.SSBgData;
import com.rentara.iklibrary.data.greendb3.SSCholesterinData;
import com.rentara.iklibrary.data.greendb3.SSDisesData;
import com.rentara.iklibrary.data.greendb3.SSEcgTrend;
import com.rentara.iklibrary.data.greendb3.SSHabitData;
import com.rentara.iklibrary.data.greendb3.SSNibpData;
import com.rentara.iklibrary.data.greendb3.SSProfile;
import com.rentara.iklibrary.data.greendb3.SSSpo2hData;
import com.rentara.iklibrary.data.greendb3.SSSportData;
import com.rentara.iklibrary.data.greendb3.SSWeightData;
import com.rentara.iklibrary.data.greendb3.TLogin;
import com.rentara.iklibrary.data.greendb3.UploadData;
import com.rentara.iklibrary.data.greendb3.UserInfo;
import com.rentara.iklibrary.data.imp.greendao.DaoType;

import java.util.HashMap;
import java.util.Map;

public class GsonClassMap {

    private static Map<DaoType, Class> stringClassMap = new HashMap<>();
    static {
        stringClassMap.put(DaoType.DiseDict, SSDisesData.class);
        stringClassMap.put(DaoType.EcgData, EcgData.class);
        stringClassMap.put(DaoType.EcgDataChecked,EcgDataChecked.class);
        // EcgSympDict resolves to EcgSympCfg, while DaoFactory pairs the same type with
        // DBEcgSympDictCrudDao.
        stringClassMap.put(DaoType.EcgSympDict, EcgSympCfg.class);
        stringClassMap.put(DaoType.EcgTrend,SSEcgTrend.class);
        stringClassMap.put(DaoType.EcgSsProfile,  SSProfile.class);
        stringClassMap.put(DaoType.SSHabitData, SSHabitData.class);
        stringClassMap.put(DaoType.SSBgData,SSBgData.class);
        stringClassMap.put(DaoType.SSCholesterinData,SSCholesterinData.class);
        stringClassMap.put(DaoType.SSDiesData,SSDisesData.class);
        stringClassMap.put(DaoType.SSNibpData,SSNibpData.class);
        stringClassMap.put(DaoType.SSSpo2hData,SSSpo2hData.class);
        stringClassMap.put(DaoType.SSWeightData,SSWeightData.class);
        stringClassMap.put(DaoType.SSSportData,SSSportData.class);
        // HashMap accepts a null key, so getClass(null) returns TLogin.class rather than null.
        stringClassMap.put(null, TLogin.class);
        stringClassMap.put(DaoType.UploadSync, UploadData.class);
        stringClassMap.put(DaoType.DownloadSync, UploadData.class);
        stringClassMap.put(DaoType.UserHabitDict, SSHabitData.class);
        stringClassMap.put(DaoType.UserInfo, UserInfo.class);

    }

    /**
     * Returns null for any DaoType without an entry here. MsgList and ExplainDict are examples:
     * DaoFactory does build CRUD objects for them, but this map has no class for either.
     */
    public static Class getClass(DaoType daoType){
        Class ret = null;
        ret = stringClassMap.get(daoType);
        return ret;
    }

}
