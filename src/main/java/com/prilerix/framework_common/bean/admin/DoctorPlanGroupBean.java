/*
 * Describes a group that adds a channel, a policy code and a member list to the UserMiniBean data,
 * each member in the same UserMiniBean shape.
 */
package com.prilerix.framework_common.bean.admin;

import com.prilerix.framework_common.bean.base.UserMiniBean;

import java.util.List;

public class DoctorPlanGroupBean extends UserMiniBean {
    private int channel;
    private List<UserMiniBean> members;
    private int policy;

    public int getChannel() {
        return channel;
    }

    /**
     * Returns the stored list itself, so changes made by callers show in this bean; null until
     * set.
     */
    public List<UserMiniBean> getMembers() {
        return members;
    }

    public int getPolicy() {
        return policy;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMembers(List<UserMiniBean> members) {
        this.members = members;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }
}
