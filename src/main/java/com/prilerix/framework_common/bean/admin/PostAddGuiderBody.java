/*
 * Request body naming a guider by huid plus a workload, both strings passed through without
 * checks.
 */
package com.prilerix.framework_common.bean.admin;

public class PostAddGuiderBody {
    private String guider_huid;
    private String workload;

    public String getGuider_huid() {
        return guider_huid;
    }

    public String getWorkload() {
        return workload;
    }

    public void setGuider_huid(String guider_huid) {
        this.guider_huid = guider_huid;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }
}
