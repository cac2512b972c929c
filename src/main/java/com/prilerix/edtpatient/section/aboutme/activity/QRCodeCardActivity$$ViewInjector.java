/*
 * Binds QRCodeCardActivity's title bar, avatar, name, content text and QR image views by id, and
 * nulls them in reset. The ids come from two resource classes, the imported R and
 * com.prilerix.edtpatient.R, and each must match the id in the activity's @InjectView annotation.
 * A missing view makes findRequiredView fail with the quoted field name, and a view of another
 * class fails the cast.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class QRCodeCardActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.QRCodeCardActivity target, Object source) {
        target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mRivIcon = (RoundedImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_icon, "field 'mRivIcon'");
        target.mTvUserName = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mIvQrcode = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_qrcode, "field 'mIvQrcode'");
    }

    public static void reset(com.prilerix.edtpatient.section.aboutme.activity.QRCodeCardActivity target) {
        target.mCtvTitle = null;
        target.mRivIcon = null;
        target.mTvUserName = null;
        target.mTvContent = null;
        target.mIvQrcode = null;
    }
}
