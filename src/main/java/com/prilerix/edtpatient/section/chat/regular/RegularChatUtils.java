/*
 * Shared helpers for the regular-chat flow: an hour-window check that decides whether a regular
 * chat can be bought now, and a toast shortcut through the activity.
 */
package com.prilerix.edtpatient.section.chat.regular;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.chat.DateUtils;

public class RegularChatUtils {


    /**
     * Enabled only while DateUtils reports the current hour in the 8 to 21 range;
     * CouponCheckSubscriber shows a hint instead of payment outside it.
     */
    public static boolean isRegularChatEnabled() {
        return DateUtils.isInHourRange(8,21);
    }

    public static void showToast(BaseActivity activity, int resId){
        activity.showToastMessage(resId);
    }

}
