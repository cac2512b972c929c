/*
 * Adds nothing to TagRelationModel; it only gives that type another name.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.doctor.TagRelationModel;

public class RealmTagModel extends TagRelationModel {
}
