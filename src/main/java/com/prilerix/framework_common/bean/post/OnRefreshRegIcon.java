/*
 * Has no fields, so only the class itself carries meaning.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshRegIcon {
}
