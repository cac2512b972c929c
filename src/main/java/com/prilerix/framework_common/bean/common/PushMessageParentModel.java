package com.prilerix.framework_common.bean.common;

import java.util.List;

/**
 * One page of /pushs/ (count and results).
 */
public class PushMessageParentModel {

    private int count;
    private List<PushMessageModel> results;
}
