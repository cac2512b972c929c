/*
 * Small string helpers for query and path fragments, which return null for null or empty input.
 */
package com.prilerix.framework_common.util

object UrlHelper {
    /**
     * 获取 "=" 之后的值
     */
    fun getValue(param: String?): String? {
        param ?: return null
        param.ifEmpty { return null }
        // With no "=" the whole string is returned, and only the first "=" splits: "a=b=c" gives
        // "b=c".
        return param.substringAfter("=")
    }

    /**
     * 解析path 获取数组结果
     */
    fun splitPath(path: String?): Array<String?>? {
        path ?: return null
        path.ifEmpty { return null }
        if (path.contains("/").not()) {
            return null
        }
        // Splits at the first slash only: "user/detail/1" gives ["user", "detail/1"], and "/x"
        // gives ["", "x"].
        val path1 = path.substringAfter("/")
        val content = path.substringBefore("/")
        val pathResult = arrayOfNulls<String>(2)
        pathResult[0] = content
        pathResult[1] = path1
        return pathResult
    }

}
