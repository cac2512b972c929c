/*
 * Declares only an empty public constructor and carries no data.
 */
package com.prilerix.framework_common.bean.post.guard;

public class OnRefreshGuardPlan {

    public OnRefreshGuardPlan(){}
}
