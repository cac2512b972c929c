/*
 * Describes one channel through its feature flags, contact details and identifiers, on top of
 * BaseDBBean. Its only logic is checkIfCanConsultTeam, which reads with_chat and myId. Two fields
 * are bound to JSON keys other than their own names through @SerializedName.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.annotations.SerializedName;

public class ChannelBean extends BaseDBBean {

    /**
     * The boolean flags default to false when Gson fills the bean from JSON that lacks them.
     * checkIfCanConsultTeam therefore treats a missing with_chat as no chat.
     */
    private boolean visible;
    private String code;
    private String image;
    private boolean is_screen;
    private String channel_type;
    private boolean with_chat;
    private boolean has_green;
    private boolean has_ice;
    private boolean with_read;
    private boolean show_doctor;
    private String name;
    private String head_huid;
    /**
     * package is a Java keyword, so the JSON key "package" is bound to the field packageX instead.
     */
    @SerializedName("package")
    private String packageX;
    private boolean green_vendor;
    /**
     * The JSON key "id" fills myId. A missing key leaves it at 0, which matches neither 1 nor any
     * positive hospital id.
     */
    @SerializedName("id")
    private int myId;
    private String brief;
    private String phone;
    private String email;
    private boolean has_rchat;


    /**
     * Returns true only when with_chat is set and the channel id is either 1 or the given hospital
     * id. For example, with with_chat true and myId 7, hospId 7 gives true and hospId 5 gives
     * false. With with_chat false the result is always false, whatever the ids.
     */
    public boolean checkIfCanConsultTeam(int hospId) {
        if (with_chat) {
            if (myId == 1 || myId == hospId) {
                return true;
            }
        }
        return false;
    }

    public String getBrief() {
        return brief;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getHead_huid() {
        return head_huid;
    }

    public String getImage() {
        return image;
    }

    public int getMyId() {
        return myId;
    }

    public String getName() {
        return name;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isGreen_vendor() {
        return green_vendor;
    }

    public boolean isHas_green() {
        return has_green;
    }

    public boolean isHas_ice() {
        return has_ice;
    }

    public boolean isHas_rchat() {
        return has_rchat;
    }

    public boolean isIs_screen() {
        return is_screen;
    }

    public boolean isShow_doctor() {
        return show_doctor;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isWith_chat() {
        return with_chat;
    }

    public boolean isWith_read() {
        return with_read;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGreen_vendor(boolean green_vendor) {
        this.green_vendor = green_vendor;
    }

    public void setHas_green(boolean has_green) {
        this.has_green = has_green;
    }

    public void setHas_ice(boolean has_ice) {
        this.has_ice = has_ice;
    }

    public void setHas_rchat(boolean has_rchat) {
        this.has_rchat = has_rchat;
    }

    public void setHead_huid(String head_huid) {
        this.head_huid = head_huid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_screen(boolean is_screen) {
        this.is_screen = is_screen;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShow_doctor(boolean show_doctor) {
        this.show_doctor = show_doctor;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWith_chat(boolean with_chat) {
        this.with_chat = with_chat;
    }

    public void setWith_read(boolean with_read) {
        this.with_read = with_read;
    }
}
