/*
 * Holds the same build and navigate helpers as the top-level functions, grouped in the
 * RouterCompanion companion object and called through the Router class.
 */
package com.prilerix.edtpatient.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class Router {
    companion object RouterCompanion{
        /**
         * 这里param2类型为String? 可空可不空，意味着这个参数不一定需要传。
         * 举例：例如登陆之后跳转到首页，我们可以直接build(path).navigation()
         * 如果跳转的时侯需要传值 比如id。这时候我们要使用withString()
         */
        fun navigate(path: String, param2: String? = null, param3: String? = null) {
            //同时，这里需要注意，上一个路由返回的是Postcard,调用run函数拿到Postcard对象后调用函数传参进行拼装路由
            ARouter.getInstance().build(path).run {
                // param2 is the extra's key and param3 its value; both are passed on even when
                // null.
                withString(param2, param3) //传递字符串
            }.navigation()
        }

        fun build(path: String): Postcard = ARouter.getInstance().build(path)
    }
}
