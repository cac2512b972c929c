/*
 * Stores the fetched QR result on FamilyQrShareActivity, which makes sharing possible. If the
 * result's URL is non-empty, it loads the image into the QR view with Glide and shows the hours
 * left before the code expires.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class QrcodeDataCallback extends SimpleDataCallback<CareQrcodeBean> {
    final FamilyQrShareActivity activity;

    QrcodeDataCallback(FamilyQrShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CareQrcodeBean d) {
        activity.qrcodeBean = d;
        if (!TextUtils.isEmpty(d.getQrcode_url())) {
            com.bumptech.glide.Glide.with(activity.mContext).load(d.getQrcode_url()).into(activity.mIvQrcode);
            // Integer division truncates the hours: 7200 seconds gives 2, 5399 gives 1, and
            // anything under 3600 shows 0.
            int hour = d.getExpire_seconds() / 60 / 60;
            activity.mTvHint.setText("该二维码将在" + hour + "小时后失效");
        }
    }
}
