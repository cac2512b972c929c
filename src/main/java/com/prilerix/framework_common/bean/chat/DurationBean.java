package com.prilerix.framework_common.bean.chat;

/** One choice of how long a symptom has lasted: its label and the code sent to the server. */
public class DurationBean {
    private String name;
    private String duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
