/*
 * Fills a measure-reminder push dialog from the patient's care item. The getUser() member supplies
 * the name in the reminder text and the mRivOtherIcon avatar. The getPeer() member supplies
 * mRivUserIcon, and the creation time is reformatted into the date view. Unlike the ECG callback,
 * it does not store the item on the fragment.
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

class MeasureCareCallback extends SimpleDataCallback<CareItemBean> {
    final MeasurePushDialogFragment fragment;

    MeasureCareCallback(MeasurePushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CareItemBean data) {
        UserPhoneBean bean = data.getUser();
        if (bean != null) {
            // With a missing or empty name, the reminder text is left unchanged; getImage() + ""
            // turns a null image reference into the text null.
            if (!TextUtils.isEmpty(bean.getName())) {
                this.fragment.mTvContent.setText(String.format(this.fragment.getResources().getString(R.string.measure_dialog_main_hint), new Object[]{bean.getName()}));
            }
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivOtherIcon, bean.getSex(), bean.getImage() + "", bean.getHuid());
        }
        UserPhoneBean mine = data.getPeer();
        if (mine != null) {
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivUserIcon, mine.getSex(), mine.getImage() + "", mine.getHuid());
        }
        // A ParseException is printed and leaves time null, so the date text is not touched.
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
