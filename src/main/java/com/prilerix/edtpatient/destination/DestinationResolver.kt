/*
 * Resolves a route path to its target page class: builds an ARouter Postcard, completes it through
 * LogisticsCenter, then returns its destination.
 */
package com.prilerix.edtpatient.destination

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 利用ARouter，根据路由地址得到对应的目标页面类
 */
object DestinationResolver {
    fun resolveDestination(path: String): Class<*> {
        return ARouter.getInstance().build(path).run {
            LogisticsCenter.completion(this)
            destination
        }
    }
}
