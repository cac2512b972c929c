/*
 * Fills an encouragement push dialog from the patient's care item. The getUser() member gives the
 * name for the encourage text and the mRivOtherIcon avatar. The getPeer() member gives
 * mRivUserIcon, and the creation time becomes the date line. The item itself is not stored on the
 * fragment.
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

class PraiseCareCallback extends SimpleDataCallback<CareItemBean> {
    final PraisePushDialogFragment fragment;

    PraiseCareCallback(PraisePushDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CareItemBean data) {
        UserPhoneBean bean = data.getUser();
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getName())) {
                this.fragment.mTvContent.setText(String.format(this.fragment.getResources().getString(R.string.encourage_dialog_main_hint), new Object[]{bean.getName()}));
            }
            // getImage() + "" passes a String to the loader; a null image reference turns into the
            // text null.
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivOtherIcon, bean.getSex(), bean.getImage() + "", bean.getHuid());
        }
        UserPhoneBean mine = data.getPeer();
        if (mine != null) {
            AvatarLoader.loadAvatar(this.fragment.mContext, this.fragment.mRivUserIcon, mine.getSex(), mine.getImage() + "", mine.getHuid());
        }
        // An empty create time skips the date entirely; a ParseException prints its trace and
        // leaves time null, so the view keeps its old text.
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
