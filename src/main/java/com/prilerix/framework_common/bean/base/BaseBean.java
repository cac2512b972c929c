/*
 * Empty subclass that gives beans a huid string and LitePal database persistence.
 */
package com.prilerix.framework_common.bean.base;

public class BaseBean extends BaseHuidBean {
}
