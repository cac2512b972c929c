/*
 * Plain mutable holder of profile values, mostly strings plus three int fields, with a getter and
 * setter per field and no checks, defaults or conversions between them. Every setter stores its
 * argument as given, null included, and no method reads more than one field.
 */
package com.prilerix.framework_model.patient.bean;

public class EditableInfoPatchModle {

    private String allergy;
    private String blood_type;
    private String common_medicine;
    private String email;
    private String hosp;
    private String univ;
    private String dept;
    /**
     * Because role is a primitive int, it reads 0 when never set, so an unset role cannot be told
     * apart from an explicit 0.
     */
    private int role;
    private String sex;
    /**
     * sex_t is stored apart from sex, and neither setter touches the other, so a caller that
     * changes one must set the other itself to keep them matching.
     */
    private String sex_t;
    private String name;
    private String taboo;
    /**
     * height and weight are ints that default to 0, so a holder built without them reports 0 for
     * both rather than null.
     */
    private int height;
    private int weight;
    /**
     * Kept as an unparsed string, and no format is checked on set or get.
     */
    private String birthday;
    private String skill;
    private String title;
    /**
     * As with sex and sex_t, title_t is stored independently of title and is not derived from it.
     */
    private String title_t;

    public String getAllergy() {
        return allergy;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public String getCommon_medicine() {
        return common_medicine;
    }

    public String getDept() {
        return dept;
    }

    public String getEmail() {
        return email;
    }

    public int getHeight() {
        return height;
    }

    public String getHosp() {
        return hosp;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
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

    public String getTaboo() {
        return taboo;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_t() {
        return title_t;
    }

    public String getUniv() {
        return univ;
    }

    public int getWeight() {
        return weight;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public void setCommon_medicine(String common_medicine) {
        this.common_medicine = common_medicine;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHosp(String hosp) {
        this.hosp = hosp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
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

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_t(String title_t) {
        this.title_t = title_t;
    }

    public void setUniv(String univ) {
        this.univ = univ;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
