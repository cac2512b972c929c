/*
 * Serializable holder of public fields: an ecgs string list, start and end date strings, and
 * user_huid.
 */
package com.prilerix.framework_common.bean.postbean;

import java.io.Serializable;
import java.util.List;

public class PostEcgReportMsgBean implements Serializable {
    public List<String> ecgs;

    public String start; //2017-01-01

    public String end;//2017-02-01

    public String user_huid;
}
