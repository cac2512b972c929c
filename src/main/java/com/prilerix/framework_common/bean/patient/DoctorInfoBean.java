/*
 * Holds a doctor's profile fields on top of BaseDBBean. Most accessors only read or write their
 * field. Services can come from two places: getServices returns the in-memory list set through
 * setServices, while getListServices runs a fresh DbHelper lookup keyed on this bean's id. The two
 * lists can differ, and neither method updates the other.
 */
package com.prilerix.framework_common.bean.patient;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

public class DoctorInfoBean extends BaseDBBean {

    private String grade;
    private int image;
    private String birthday;
    private String name;
    private String grade_t;
    private String sex;
    private String sex_t;
    private String title;
    private String title_t;
    /**
     * Filled only through setServices, and never read back from or written to storage here.
     */
    private List<ServiceModel> services;
    private String huid;

    public String getBirthday() {
        return birthday;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrade_t() {
        return grade_t;
    }

    public String getHuid() {
        return huid;
    }

    public int getImage() {
        return image;
    }

    /**
     * Calls DbHelper.findByField for ServiceModel records whose DoctorInfoBean_id field equals
     * String.valueOf(getId()). For example, id 7 is matched as "7". A new lookup runs on each
     * call, and nothing is cached in the services field.
     */
    public List<ServiceModel> getListServices() {
        return DbHelper.findByField(ServiceModel.class, "DoctorInfoBean_id",
                String.valueOf(getId()));
    }

    public String getName() {
        return name;
    }

    public List<ServiceModel> getServices() {
        return services;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_t() {
        return title_t;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrade_t(String grade_t) {
        this.grade_t = grade_t;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServices(List<ServiceModel> services) {
        this.services = services;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_t(String title_t) {
        this.title_t = title_t;
    }

}
