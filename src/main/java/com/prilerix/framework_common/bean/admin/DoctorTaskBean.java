/*
 * Extends UserTinyBean with task types read from the JSON key task_types, groups, an enabled flag
 * that starts true and a UI selection flag, and folds the task types into one number for two type
 * checks.
 */
package com.prilerix.framework_common.bean.admin;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.UserTinyBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorTaskBean extends UserTinyBean {
    private boolean enabled = true;
    private boolean isCheck;//页面交互字段
    private List<String> groups;

    @SerializedName("task_types")
    private List<String> taskTypes;

    /**
     * Adds 1 for each ECG_REPORT and 2 for each ECG_CHECK: both once gives 3, null or empty gives
     * 0, and a repeated entry adds again, so two ECG_REPORT give 2.
     */
    private int getType() {
        int type = 0;
        if (null != taskTypes && !taskTypes.isEmpty()) {
            for (String taskType : taskTypes) {
                if (TextUtils.equals(taskType, "ECG_REPORT"))
                    type += 1;
                if (TextUtils.equals(taskType, "ECG_CHECK"))
                    type += 2;
            }
        }
        return type;
    }

    /**
     * @return 是否为检测
     */
    public boolean checkCheckType() {
        // True only for a sum of 2 or 3, so a list holding both types passes this check and
        // checkReportType.
        int type = getType();
        if (type != 0 && type != 1) {
            return type == 2 || type == 3;
        }
        return false;
    }

    /**
     * @return 是否为报告
     */
    public boolean checkReportType() {
        // True only for a sum of 1 or 3.
        int type = getType();
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return type == 3;
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public List<String> getGroups() {
        return groups;
    }

    public List<String> getTaskTypes() {
        return taskTypes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public void setTaskTypes(List<String> taskTypes) {
        this.taskTypes = taskTypes;
    }
}
