/*
 * Data for the add button: it holds only a drawable resource id, which defaults to
 * consult_first_add.
 */
package com.prilerix.framework_model.common.tag;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.bean.BaseDataBean;

public class AddButtonData extends BaseDataBean {
    public int iconResId = R.drawable.consult_first_add;

}
