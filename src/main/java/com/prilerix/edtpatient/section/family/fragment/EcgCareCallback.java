/*
 * Fills an ECG push dialog once its patient's care item arrives. The item is kept on the fragment
 * so that the dialog's button can navigate later. The getUser() member supplies the name and the
 * mRivOtherIcon avatar, the getPeer() member supplies mRivUserIcon, and the creation time goes to
 * the date view.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.text.TextUtils;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.base.UserPhoneBean;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.util.DateUtils;

import java.text.ParseException;

class EcgCareCallback extends SimpleDataCallback<CareItemBean> {
    final EcgPushDialogFragment fragment;

    EcgCareCallback(EcgPushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CareItemBean data) {
        // Stored on the fragment because closeAndOpenEcg reads the ECG huid from it; until this
        // runs, a click opens no ECG.
        this.fragment.careItem = data;
        UserPhoneBean bean = data.getUser();
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getName())) {
                this.fragment.mTvContent.setText(String.format(this.fragment.getResources().getString(R.string.readecg_dialog_main_hint), new Object[]{bean.getName()}));
            }
            // getImage() + "" hands the loader a String; a null image reference becomes the text
            // null.
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivOtherIcon, bean.getSex(), bean.getImage() + "", bean.getHuid());
        }
        UserPhoneBean mine = data.getPeer();
        if (mine != null) {
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivUserIcon, mine.getSex(), mine.getImage() + "", mine.getHuid());
        }
        // A ParseException is printed and leaves time null, so the date view keeps whatever text
        // it already had.
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String time = null;
            try {
                time = DateUtils.convertDatePattern(data.getCreate_time(), "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(time)) {
                this.fragment.mTvContentDate.setText(time);
            }
        }
    }
}
