/*
 * Same shape as DoctorPlanGroupBean, but each member is a DoctorTaskBean carrying task types,
 * groups and selection flags.
 */
package com.prilerix.framework_common.bean.admin;

import com.prilerix.framework_common.bean.base.UserMiniBean;

import java.util.List;

public class DoctorPlanGroupFullBean extends UserMiniBean {
    private int channel;
    private List<DoctorTaskBean> members;
    private int policy;

    public int getChannel() {
        return channel;
    }

    /**
     * Returns the stored list itself rather than a copy; null until set, so check it before
     * iterating.
     */
    public List<DoctorTaskBean> getMembers() {
        return members;
    }

    public int getPolicy() {
        return policy;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMembers(List<DoctorTaskBean> members) {
        this.members = members;
    }

    public void setPolicy(int policy) {
        this.policy = policy;
    }
}
