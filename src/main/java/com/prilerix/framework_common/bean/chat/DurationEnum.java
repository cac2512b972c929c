package com.prilerix.framework_common.bean.chat;

/**
 * How long a symptom has lasted, as offered when asking a doctor: the label shown and the code
 * the server keeps.
 */
public enum DurationEnum {
    DAY("一天内", "DAY"),
    WEEK("一周内", "WEEK"),
    MONTH("一个月内", "MONTH"),
    YEAR("一年内", "YEAR"),
    OVER_YEAR("一年以上", "OVER_YEAR");

    private final String name;
    private final String duration;

    DurationEnum(String name, String duration) {
        this.name = name;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }
}
