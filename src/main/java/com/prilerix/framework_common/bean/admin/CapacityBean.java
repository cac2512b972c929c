/*
 * Filters capability entries down to those that are switched on and whose module code appears in a
 * fixed list of allowed codes.
 */
package com.prilerix.framework_common.bean.admin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CapacityBean {
    private boolean enable;
    private ModuleBean module;

    /**
     * Null or empty codes return false; otherwise only the fifteen listed codes, matched exactly
     * and case-sensitively, return true, so "admin_read" gives false.
     */
    public static boolean checkIfCanUse(String code) {
        if (TextUtils.isEmpty(code))
            return false;
        switch (code) {
            case "ADMIN_READ":
            case "ADMIN_CHAT":
            case "ADMIN_VCHAT":
            case "ADMIN_COUPON":
            case "ADMIN_PATIENT":
            case "ADMIN_DOCTOR":
            case "ADMIN_INCOME":
            case "ADMIN_HARDWARE":
            case "ADMIN_SCHEDULE":
            case "ADMIN_DOCTOR_AUDIT":
            case "ADMIN_SERVICE_AUDIT":
            case "ADMIN_HARDWARE_LEASE":
            case "ADMIN_COMMISSION":
            case "ADMIN_SCREEN":
            case "ADMIN_CLINIC":

                return true;
            default:
                return false;
        }
    }

    /**
     * @param origins 原始的所有状态值
     * @return 返回将不能使用的过滤掉的CapacityBean集
     */
    public static List<CapacityBean> getEnableCapacityList(List<CapacityBean> origins) {
        // Builds a new list in the original order and leaves the input untouched; a null input
        // list or a null element throws a NullPointerException.
        List<CapacityBean> results = new ArrayList<>();
        for (CapacityBean bean : origins) {
            // The null check on the module must come before getCode, or an enabled bean without a
            // module would throw.
            if (bean.isEnable() && bean.getModule() != null && checkIfCanUse(bean.getModule().getCode())) {
                results.add(bean);
            }
        }

        return results;
    }

    public ModuleBean getModule() {
        return module;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setModule(ModuleBean module) {
        this.module = module;
    }
}
