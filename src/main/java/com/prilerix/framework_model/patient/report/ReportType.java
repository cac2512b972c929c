/*
 * Enumerates the service kinds offered to a patient: manual reports, consultations, emergency
 * registration, card purchase and device rental. Each has fixed display texts, colours and an icon
 * key. Each also holds mutable selection state that callers fill in: the selected flag, date,
 * slot, time, amount, price text, remark, notice and a bound EditText. Because enum constants are
 * single instances, that state is shared by every user of a constant and persists until it is
 * overwritten.
 */
package com.prilerix.framework_model.patient.report;

import android.widget.EditText;

public enum ReportType {
    /**
     * Arguments follow the constructor order: name, description, text colour, time range,
     * deadline, payment text, icon key and background colour. For example, QUICK runs 08:00-21:00
     * with a 30-minute deadline on a #EDF9ED background.
     */
    NORMAL("NORMAL", "普通人工报告", "#d1d0ce", "全天", "下一工作日", "优惠券支付","read_normal","#ffffff"), // 普通人工报告
    QUICK("QUICK", "快速人工报告", "#4ec94d", "08:00-21:00", "30分钟内", "优惠券支付","read_quick","#EDF9ED"), // 快速人工报告
    URGENT("URGENT", "加急人工报告", "#FC9B11", "全天", "30分钟内", "优惠券支付","read_urgent","#FEEFE5"), // 加急人工报告
    DISABLE("", "加急人工报告", "#FC9B11", "该服务暂不可用", "该服务暂不可用", "该服务暂不可用", "该服务暂不可用","#D1D0CE"), // 加急人工报告
    GREEN("GREEN", "名医预约", "#FC9B11", "该服务暂不可用", "该服务暂不可用", "该服务暂不可用", "该服务暂不可用","#D1D0CE"),
    /**
     * From here on, colours and time texts are empty, and the icon key may differ from the name,
     * as with TEAMCHAT using TCHAT.
     */
    CHAT("CHAT", "普通咨询", "", "", "", "", "CHAT",""),
    RCHAT("RCHAT", "私人医生咨询", "", "", "", "", "RCHAT",""),
    ECHAT("ECHAT", "心电图咨询", "", "", "", "", "ECHAT",""),
    TEAMCHAT("TEAMCHAT", "团队咨询", "", "", "", "", "TCHAT",""),
    VIPCHAT("VIPCHAT", "VIP咨询", "", "", "", "", "VCHAT",""),
    ICE("ICE", "120急救", "", "", "", "120", "ICE_REGISTER",""),
    PRODUCT("PRODUCT", "卡片购买", "", "", "", "卡片购买", "SELL_CARD",""),
    RENT("RENT", "设备租赁", "", "", "", "", "LEASE_HARDWARE","");

    private String name;
    /**
     * priceText, remark and notice are not set by the constructor and stay null until their
     * setters run.
     */
    private String priceText;
    private String description;
    private String color;
    /**
     * selected, selectedDate, selectedSlot, selectedTime, amount and editText are public, so they
     * can change without going through their setters.
     */
    public boolean selected;
    private String remark;
    public String selectedDate;
    private String timeRange;
    private String deadline;
    private String paymentMethod;
    public String selectedSlot;
    private String notice;
    public String selectedTime;
    public double amount;
    public EditText editText;
    private String iconName;
    /**
     * Only backgroundColor is final; description and iconName can be replaced at runtime through
     * their setters.
     */
    private final String backgroundColor;

    ReportType(String name, String description, String color, String timeRange, String deadline, String paymentMethod, String iconName, String backgroundColor) {
        this.name = name;
        this.description = description;
        this.color = color;
        this.timeRange = timeRange;
        this.deadline = deadline;
        this.paymentMethod = paymentMethod;
        this.iconName = iconName;
        this.backgroundColor = backgroundColor;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getRemark() {
        return remark;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getName() {
        return name;
    }

    public String getPriceText() {
        return priceText;
    }


    /**
     * Parses priceText, and any failure returns 0.0, including the null value held before
     * setPriceText: "12.5" gives 12.5, while "abc" or null gives 0.0.
     */
    public Double getPrice() {
        try {
            return Double.parseDouble(getPriceText());
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }
    public String getSelectedTime() {
        return selectedTime;
    }

    public String getIconName() {
        return iconName;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getSelectedSlot() {
        return selectedSlot;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getAmount() {
        return amount;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getNotice() {
        return notice;
    }

    public String getColor() {
        return color;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedSlot(String selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Leaves an empty string rather than null, so getSelectedDate stays non-null after clearing.
     */
    public void clearSelectedDate() {
        this.selectedDate = "";
    }
}
