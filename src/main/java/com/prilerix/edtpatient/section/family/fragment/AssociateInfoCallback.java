/*
 * Fills the join dialog of a FamilyJoinPushDialogFragment once its FamilyItemBean loads. The
 * user's name goes into the formatted main text and their avatar into mRivOtherIcon. The peer's
 * avatar goes into mRivUserIcon, and the creation time goes into the date line. Values the bean
 * lacks leave those views untouched.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.base.UserPhoneBean;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.util.DateUtils;

import java.text.ParseException;

class AssociateInfoCallback extends SimpleDataCallback<FamilyItemBean> {
    final FamilyJoinPushDialogFragment owner;

    AssociateInfoCallback(FamilyJoinPushDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(FamilyItemBean result) {

        UserPhoneBean userPhoneBean = result.getUser();
        if (userPhoneBean != null) {
            if (!TextUtils.isEmpty(userPhoneBean.getName()))
                owner.mTvContent.setText(String.format(owner.getResources().getString(R.string.associate_dialog_main_hint), userPhoneBean.getName()));
            AvatarLoader.loadAvatar(owner.mContext, owner.mRivOtherIcon, userPhoneBean.getSex(), userPhoneBean.getImage() + "", userPhoneBean.getHuid());
        }
        // The variable is reused for the peer, whose picture fills the user icon, while the user's
        // picture fills the other icon.
        userPhoneBean = result.getPeer();
        if (userPhoneBean != null) {
            AvatarLoader.loadAvatar(owner.mContext, owner.mRivUserIcon, userPhoneBean.getSex(), userPhoneBean.getImage() + "", userPhoneBean.getHuid());
        }
        if (!TextUtils.isEmpty(result.getCreate_time())) {
            String dateString = null;
            try {
                // Converts create_time between a full date-time pattern and a
                // year-month-day-hour-minute display pattern. On a ParseException the date line is
                // left as it was.
                dateString = DateUtils.convertDatePattern(result.getCreate_time(), "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(dateString)) {
                owner.mTvContentDate.setText(dateString);
            }
        }
    }
}
