/*
 * Resolves a request path to the DaoType whose table its data belongs to, using a static HashMap
 * filled once at class load. Most keys are API paths, and the add, update, delete and list paths
 * of one resource all map to the same type. Two keys, queryDownload and queryUpload, are plain
 * names rather than paths. The returned DaoType is the kind of value DaoFactory.createDatabase and
 * GsonClassMap.getClass take.
 */
package com.rentara.iklibrary.data.imp.greendao3;

import com.rentara.iklibrary.data.imp.greendao.DaoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlDaoTypeManger {
    /**
     * Keys must match exactly. A full URL with host, a query string or a trailing slash finds
     * nothing.
     */
    private static Map<String, DaoType> daoTypeMap = new HashMap<>();
    private static List<DaoType> uploaddaoTypeMap = new ArrayList<>();

    static {

        // Both the get and update user-info paths resolve to UserInfo, which DaoFactory turns into
        // a DBUserInfoCrudDao.
        daoTypeMap.put("/api/v2/user/get_user_info", DaoType.UserInfo);
        daoTypeMap.put("/api/v2/user/update_user_info", DaoType.UserInfo);

        daoTypeMap.put("/api/v2/user/get_msg_list", DaoType.MsgList);

        daoTypeMap.put("/api/v2/user/add_ss_profile", DaoType.EcgSsProfile);
        daoTypeMap.put("/api/v2/user/update_ss_profile", DaoType.EcgSsProfile);
        daoTypeMap.put("/api/v2/user/delete_ss_profile", DaoType.EcgSsProfile);
        daoTypeMap.put("/api/v2/user/get_ss_profile_list", DaoType.EcgSsProfile);

        daoTypeMap.put("/api/v2/user/add_ss_habit_data", DaoType.SSHabitData);
        daoTypeMap.put("/api/v2/user/get_ss_habit_data_list", DaoType.SSHabitData);

        daoTypeMap.put("/api/v2/user/add_ecg_data", DaoType.EcgData);
        daoTypeMap.put("/api/v2/user/add_ecg_data2", DaoType.EcgData);
        daoTypeMap.put("/api/v2/user/get_ecg_data_list", DaoType.EcgData);
        daoTypeMap.put("/api/v2/user/update_ecg_data", DaoType.EcgData);
        daoTypeMap.put("/api/v2/user/delete_ecg_data", DaoType.EcgData);
        // This path alone maps to EcgDataChecked; the other ECG paths map to EcgData.
        daoTypeMap.put("/api/v2/user/update_ecg_data_checked_viewstate", DaoType.EcgDataChecked);

        daoTypeMap.put("/api/v2/user/add_ss_dises_data",DaoType.SSDiesData);
        daoTypeMap.put("/api/v2/user/get_ss_dises_data_list",DaoType.SSDiesData);

        daoTypeMap.put("/api/v2/user/add_ss_chol_data", DaoType.SSCholesterinData);
        daoTypeMap.put("/api/v2/user/get_ss_chol_data_list", DaoType.SSCholesterinData);

        daoTypeMap.put("/api/v2/user/add_ss_sport_data", DaoType.SSSportData);
        daoTypeMap.put("/api/v2/user/get_ss_sport_data_list", DaoType.SSSportData);
        daoTypeMap.put("/api/v2/user/add_ss_weight_data", DaoType.SSWeightData);
        daoTypeMap.put("/api/v2/user/get_ss_weight_data_list", DaoType.SSWeightData);
        daoTypeMap.put("/api/v2/user/add_ss_nibp_data", DaoType.SSNibpData);
        daoTypeMap.put("/api/v2/user/get_ss_nibp_data_list", DaoType.SSNibpData);
        daoTypeMap.put("/api/v2/user/add_ss_spo2h_data", DaoType.SSSpo2hData);
        daoTypeMap.put("/api/v2/user/get_ss_spo2h_data_list", DaoType.SSSpo2hData);
        daoTypeMap.put("/api/v2/user/add_ss_bg_data", DaoType.SSBgData);
        daoTypeMap.put("/api/v2/user/get_ss_bg_data_list", DaoType.SSBgData);

        daoTypeMap.put("/api/v2/user/get_dise_dict", DaoType.DiseDict);
        daoTypeMap.put("/api/v2/user/get_symp_dict", DaoType.EcgSympDict);
        daoTypeMap.put("/api/v2/user/get_habit_dict", DaoType.UserHabitDict);

        daoTypeMap.put("queryDownload", DaoType.DownloadSync);
        daoTypeMap.put("queryUpload", DaoType.UploadSync);
        daoTypeMap.put("/api/v2/user/get_explain_dict", DaoType.ExplainDict);


        uploaddaoTypeMap.add(DaoType.EcgSsProfile);


    }

    /**
     * Returns null for any string not registered above. That includes null itself, because no null
     * key is ever put into this map.
     */
    public static DaoType getDaotype(String url){
        DaoType daoType = null;
        daoType = daoTypeMap.get(url);
        return daoType;
    }


}
