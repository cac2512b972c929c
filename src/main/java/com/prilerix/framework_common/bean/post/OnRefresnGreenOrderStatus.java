package com.prilerix.framework_common.bean.post;

/** EventBus event: the status of a green-channel order changed (e.g. "CONFIRM"). */
public class OnRefresnGreenOrderStatus {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
