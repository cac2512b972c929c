/*
 * Describes a doctor: identity, contact, hospital and department, titles and states with their *_t
 * companions, ratings, follow status, services and consult chats. Gson fills fields by name,
 * except that three JSON keys differ from the field names. getServiceList reads services from the
 * database by huid, separately from the services list held in memory. AdminBean extends this class
 * unchanged.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorBean extends BaseDBBean{
    private String user_id;
    /**
     * Holds another record's huid as a string; nothing here checks that it exists or that it
     * differs from this huid.
     */
    private String parenthuid;//上级huid
    private String huid;
    private String name;
    private String phone;
    private String channel;
    private String channel_t;
    private String hosp;
    private String hosp_name;
    /**
     * Gson maps the JSON key "dept" to hosp_dept, so dept_name below is a separate value and is
     * not filled from "dept".
     */
    @SerializedName("dept")
    private String hosp_dept;
    private String title;
    private String state;
    private String grade;
    private String birthday;
    private String experience;
    private String update_time;
    private String date_joined;
    private String sex_t;
    private String grade_t;
    private String sex;
    private String skill;
    private String dept_name;//组名
    /**
     * rank is a double, and score, integrity and follow_count are ints, so missing values read 0
     * and JSON values for them must be numeric.
     */
    private double rank;
    private String state_t;
    private String title_t;
    private int score;//积分
    private int integrity;//完整度
    private int follow_count;//被关注数
    /**
     * The JSON key is "is_follow", and the accessors are isFollow and setFollow.
     */
    @SerializedName("is_follow")
    private boolean isFollow;//是否已经关注
    /**
     * The JSON key "regular" fills this field, which getPersonal and setPersonal expose; the word
     * "personal" never appears in the JSON.
     */
    @SerializedName("regular")
    private boolean personal;//是否是个人医生
    private String visible;//是否显示
    private String auth_state;
    /**
     * Both lists stay null unless they are set, and nothing here allocates them. Callers iterating
     * getChatmodels or getServices must therefore handle null.
     */
    private List<PatientsConsultChatModel> chatmodels;
    private List<ServiceModel> services;
    private TeamBean teamBean;
    private int image;
    /**
     * These three primitives start false. Their setters drop the "is" prefix from the field name;
     * for example, setOpenChat writes isOpenChat.
     */
    private boolean isOpenChat;//展开已开通的服务（语音，视频）
    private boolean isOpenVChat;//展开已开通的服务（语音，视频）
    private boolean isDoctorShow;//是否展示医生，或医生信息

    public String getAuth_state() {
        return auth_state;
    }

    public String getBirthday() {
        return birthday;
    }
    public String getChannel() {
        return channel;
    }

    public String getChannel_t() {
        return channel_t;
    }

    public List<PatientsConsultChatModel> getChatmodels() {
        return chatmodels;
    }

    public String getDate_joined() {
        return date_joined;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getExperience() {
        return experience;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrade_t() {
        return grade_t;
    }

    public String getHosp() {
        return hosp;
    }

    public String getHosp_dept() {
        return hosp_dept;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getHuid() {
        return huid;
    }

    public int getImage() {
        return image;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getName() {
        return name;
    }

    public String getParenthuid() {
        return parenthuid;
    }

    /**
     * Uses a "get" prefix although it returns a boolean, unlike isFollow, so callers must use this
     * exact name.
     */
    public boolean getPersonal() {
        return personal;
    }

    public String getPhone() {
        return phone;
    }

    public double getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    /**
     * Calls DbHelper.findByField for every ServiceModel whose "doctor_huid" equals this doctor's
     * huid, so a null huid passes null as the value to match. Each call runs a fresh lookup and
     * leaves the services field untouched.
     */
    public List<ServiceModel> getServiceList(){
        return DbHelper.findByField(ServiceModel.class,"doctor_huid",huid);
    }

    /**
     * Returns only the in-memory list set by setServices or JSON mapping, never rows from the
     * database.
     */
    public List<ServiceModel> getServices() {
        return services;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getSkill() {
        return skill;
    }

    public String getState() {
        return state;
    }

    public String getState_t() {
        return state_t;
    }

    public TeamBean getTeamBean() {
        return teamBean;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_t() {
        return title_t;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVisible() {
        return visible;
    }

    public boolean isDoctorShow() {
        return isDoctorShow;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isOpenChat() {
        return isOpenChat;
    }

    public boolean isOpenVChat() {
        return isOpenVChat;
    }

    public void setAuth_state(String auth_state) {
        this.auth_state = auth_state;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_t(String channel_t) {
        this.channel_t = channel_t;
    }

    public void setChatmodels(List<PatientsConsultChatModel> chatmodels) {
        this.chatmodels = chatmodels;
    }

    public void setDate_joined(String date_joined) {
        this.date_joined = date_joined;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDoctorShow(boolean doctorShow) {
        isDoctorShow = doctorShow;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    /**
     * Gson does not use this setter; it writes isFollow directly from "is_follow".
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrade_t(String grade_t) {
        this.grade_t = grade_t;
    }

    public void setHosp(String hosp) {
        this.hosp = hosp;
    }

    public void setHosp_dept(String hosp_dept) {
        this.hosp_dept = hosp_dept;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenChat(boolean openChat) {
        isOpenChat = openChat;
    }

    public void setOpenVChat(boolean openVChat) {
        isOpenVChat = openVChat;
    }

    public void setParenthuid(String parenthuid) {
        this.parenthuid = parenthuid;
    }

    public void setPersonal(boolean personal) {
        this.personal = personal;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getServices.
     */
    public void setServices(List<ServiceModel> services) {
        this.services = services;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_t(String state_t) {
        this.state_t = state_t;
    }

    public void setTeamBean(TeamBean teamBean) {
        this.teamBean = teamBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_t(String title_t) {
        this.title_t = title_t;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
