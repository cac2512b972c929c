/*
 * Shared string constants for the HTTP layer: the upload file-type codes and the server endpoint
 * paths. Every path starts with a slash and carries no host, so it only forms a full address when
 * appended to one of the two base URLs. ServiceUtil reads the ss_ list paths and get_ecg_data_list
 * from PostUrl when it queues download requests. It also passes the same text as queryDownload to
 * DataManager as a queue name.
 */
package com.rentara.iklibrary.HttpService.Utils;

public class IkEcgHttpConfig {

    //上传文件类型:   10000:头像 10001:语音 10002:视频 10003:图片 10004:日志，
    //              20000：心电数据

    public interface FileType {
        /**
         * Codes are decimal strings rather than ints; the media and log kinds sit in one range and
         * ECG data alone in another.
         */
        String HEAD_ICON = "10000";
        String SOUND = "10001";
        String VIDEO = "10002";
        String PICTURE = "10003";
        String LOG = "10004";
        String ECG_DATA = "20000";
    }


    /**
     * Fields of an interface are implicitly public static final, so each path here is a
     * compile-time constant usable in annotations and switch cases.
     */
    public interface PostUrl {
        /**
         * The debug and release base URLs share a host and differ only in port number; nothing in
         * this interface chooses between them.
         */
        String debugBaseUrl = "https://api.heart-monitor.example:9443";
        String baseUrl = "https://api.heart-monitor.example:8443";

        /**
         * @Description 检查验证码是否匹配成功
         */
        String check_code = "/api/v2/user/check_code";


        /**
         * @Description 用户注册
         */
        String register = "/api/v2/user/register";

        /**
         * @Description 登录接口
         */
        String login = "/api/v2/user/login";

        /**
         * @Description 注销接口
         */
        String logout = "/api/v2/user/logout";



        /**
         * @Description 重设密码
         */
        String reset_pwd = "/api/v2/user/reset_pwd";




        /**
         * @Description 获取个人信息
         */
        String get_user_info = "/api/v2/user/get_user_info";


        /**
         * @Description 更新用户信息
         */
        String update_user_info = "/api/v2/user/update_user_info";


    /**
    * @Description 上传视频或者图片等文件
   */
      String upload_file = "/api/v2/user/upload_file";


   /**
   * @Description 检查app新版本
   */
      String check_app_version = "/api/v2/user/check_app_version";

      String get_ecg_symp_cfg = "/api/v2/user/get_ecg_symp_cfg";


      /**
       * The field name reads ge_ but the path itself is get_dise_cfg, so callers must use this
       * exact field name to reach it.
       */
      String ge_dise_cfg = "/api/v2/user/get_dise_cfg";


   /**
   * @Description 检查设备新版本
   */
      String check_devfw_version = "/api/v2/user/check_devfw_version";


    /**
    * @Description 查询文件的下载地址
    */
         String get_download_file_url = "/api/v2/user/get_download_file_url";

        /**
       * @Description 添加心电数据
       */
    String add_ecg_data = "/api/v2/user/add_ecg_data";


    /**
     * @Description 添加心电数据V2
     */
    String add_ecg_data2 = "/api/v2/user/add_ecg_data2";


   /**
   * @Description 修改心电数据
   */
    String update_ecg_data = "/api/v2/user/update_ecg_data";


      /**
       * @Description 删除心电数据
       */
    String delete_ecg_data = "/api/v2/user/delete_ecg_data";


    /**
     * @Description 上传app的反馈意见等内容
     */
    String add_user_feedback = "/api/v2/user/add_user_feedback";


    /**
    * @Description 查询心电设备的诊断值
    */

    String get_dise_dict = "/api/v2/user/get_dise_dict";


    /**
     * @Description App获取所有可以选择的症状列表
     *
     */
    String get_symp_dict = "/api/v2/user/get_symp_dict";


    String get_habit_dict = "/api/v2/user/get_habit_dict";


    /**
     * @Description 获取单个心电数据的所有信息，
     *
     */
    String get_ecg_data_detail = "/api/v2/user/get_ecg_data_detail";


    /**
     * @Description 分页查询心电数据
     */
    String get_ecg_data_list = "/api/v2/user/get_ecg_data_list";


    /**
     * @Description 分页查询心电数据，返回H5连接
     */
    String get_ecg_data_list_h5_url = "/api/v2/user/get_ecg_data_list_h5_url";

    /**
     * The ss_ endpoints come in add and get-list pairs, with update and delete for profiles only;
     * the eight list paths from habit through nibp are the ones ServiceUtil queues for each ssid.
     */
    String add_ss_profile = "/api/v2/user/add_ss_profile";

    String update_ss_profile = "/api/v2/user/update_ss_profile";

    String delete_ss_profile = "/api/v2/user/delete_ss_profile";

    String get_ss_profile_list = "/api/v2/user/get_ss_profile_list";

    String add_ss_habit_data = "/api/v2/user/add_ss_habit_data";

    String get_ss_habit_data_list = "/api/v2/user/get_ss_habit_data_list";

    String add_ss_dises_data = "/api/v2/user/add_ss_dises_data";

    String get_ss_dises_data_list = "/api/v2/user/get_ss_dises_data_list";

    String add_ss_chol_data = "/api/v2/user/add_ss_chol_data";

    String get_ss_chol_data_list = "/api/v2/user/get_ss_chol_data_list";

    String add_ss_sport_data = "/api/v2/user/add_ss_sport_data";

    String get_ss_sport_data_list = "/api/v2/user/get_ss_sport_data_list";

    String add_ss_weight_data = "/api/v2/user/add_ss_weight_data";

    String get_ss_weight_data_list = "/api/v2/user/get_ss_weight_data_list";

    String add_ss_spo2h_data = "/api/v2/user/add_ss_spo2h_data";

    String get_ss_spo2h_data_list = "/api/v2/user/get_ss_spo2h_data_list";

    String add_ss_bg_data = "/api/v2/user/add_ss_bg_data";

    String get_ss_bg_data_list = "/api/v2/user/get_ss_bg_data_list";

    String add_ss_nibp_data = "/api/v2/user/add_ss_nibp_data";

    String get_ss_nibp_data_list = "/api/v2/user/get_ss_nibp_data_list";

    /**
     * The summary and trend queries have no matching add endpoint.
     */
    String get_ss_ecg_summary = "/api/v2/user/get_ss_ecg_summary";

    String get_ss_ecg_trend = "/api/v2/user/get_ss_ecg_trend";



    /**
     * @Description 查询已经查看了的心电数据，分页查询
     */
    String get_ecg_data_checked_list = "/api/v2/user/get_ecg_data_checked_list";


    String update_ecg_data_checked_viewstate = "/api/v2/user/update_ecg_data_checked_viewstate";


    /**
     * @Description 查询诊断解释
     */
    String get_explain_dict = "/api/v2/user/get_explain_dict";


    /**
     * @Description 查询消息
     */
    String get_msg_list = "/api/v2/user/get_msg_list";


    /**
     * @Description 更新消息的查看状态
     */
    String update_msg_viewstate = "/api/v2/user/update_msg_viewstate";


    /**
     * Unlike the entries above these are not paths but queue names; ServiceUtil passes a literal
     * with the same text to DataManager.addOne when storing DownloadData records.
     */
    String queryDownload = "queryDownload";


    String queryUpload = "queryUpload";


    }

}
