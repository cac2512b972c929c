/*
 * Holds an outgoing chat action: message text, a target type and recipient, plus duration,
 * medicine, allergy and treatment strings and an ExtBean with extra details. It has PostMsgBean's
 * four fields plus those four extras, and MessageLocalModel also has medicine, allergy, treatment
 * and duration fields.
 */
package com.prilerix.framework_common.bean.chat;

public class PostActionBean {
    private String msg;

    private String target_type;

    private String to;

    /**
     * duration is text; it matches MessageLocalModel's String duration rather than its long
     * mediaDuration.
     */
    private String duration;  //时长

    private String medicine;

    private String allergy;

    private String treatment;

    /**
     * ext is null until setExt is called; the getter returns the same ExtBean object, so edits
     * through it change this bean's data.
     */
    private ExtBean ext;

    public String getAllergy() {
        return allergy;
    }

    public String getDuration() {
        return duration;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getMsg() {
        return msg;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getTo() {
        return to;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
}
