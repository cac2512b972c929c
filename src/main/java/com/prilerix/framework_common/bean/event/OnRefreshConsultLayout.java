/*
 * Event whose one flag is fixed by the constructor, since there is no no-arg constructor.
 */
package com.prilerix.framework_common.bean.event;

public class OnRefreshConsultLayout {
    public boolean isRefresh;

    public OnRefreshConsultLayout(boolean refresh) {
        isRefresh=refresh;
    }
}
