/*
 * Shared push fields: a numeric note type and a session huid.
 */
package com.prilerix.framework_common.bean.patient.push;

/**
 * Description: 推送基类
 */

public class BasePushModel {
    public int note_type;
    public String session_huid;//会话huid
}
