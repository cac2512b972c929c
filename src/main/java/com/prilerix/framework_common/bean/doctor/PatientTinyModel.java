/*
 * Holds a short patient profile as a LitePal-mapped row keyed by huid and sortable by name.
 * compareTo lets lists be sorted through PinyinUtils, and saveSelf hands the record to DbHelper
 * with huid as the matching field.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.util.PinyinUtils;

import org.litepal.annotation.Column;

public class PatientTinyModel extends BaseDBBean implements Comparable<PatientTinyModel>{

    /**
     * LitePal declares this column unique and not null, so the huid identifies one stored row.
     */
    @Column(unique = true, nullable = false)
    private String huid;
    private String name;
    private String sex;
    private String sex_t;
    private String birthday;
    private int image;
    private String phone;
    private boolean isVip;
    private int bits;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getBits() {
        return bits;
    }

    public void setBits(int bits) {
        this.bits = bits;
    }

    // names grouped under "#" sort after the rest, otherwise by pinyin initials
    @Override
    public int compareTo(PatientTinyModel another) {
        if ((PinyinUtils.getGroupLetter(getName()).equals("#")) && (!PinyinUtils.getGroupLetter(another.getName()).equals("#"))) {
            return 1;
        }
        if ((!PinyinUtils.getGroupLetter(getName()).equals("#")) && (PinyinUtils.getGroupLetter(another.getName()).equals("#"))) {
            return -1;
        }
        // When both names fall in "#" or both fall outside it, only the initials decide, so two
        // different names with the same initials compare as 0 and a stable sort keeps their input
        // order.
        return  PinyinUtils.toPinyinInitials(getName()).compareToIgnoreCase(PinyinUtils.toPinyinInitials(another.getName()));
    }

    public void saveSelf(){
        // Refers to the huid field by its name as a string, so renaming the field leaves this
        // literal behind unless it is updated too.
        DbHelper.saveOrUpdateByField(this, "huid", huid);
    }
}
