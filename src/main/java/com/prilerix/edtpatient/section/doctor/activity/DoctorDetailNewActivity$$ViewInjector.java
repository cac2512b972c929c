/*
 * Binds the doctor detail activity's views. inject looks up each layout id through the ButterKnife
 * finder, casts it and stores it in the matching package-private field of the target. reset sets
 * the same 21 fields back to null, so the two methods have to stay matched field for field.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorDetailNewActivity$$ViewInjector {
    /**
     * source is the object the finder searches, and it is passed through unchanged.
     * findRequiredView fails with an error naming the quoted field when an id is missing. Because
     * of that, a layout lacking any of these ids stops injection at that line and leaves every
     * later field unset.
     */
    public static void inject(ButterKnife.Finder finder, final DoctorDetailNewActivity target, Object source) {
        // The cast throws ClassCastException if the layout declares another view class for the id.
        // For example, a plain ImageView under riv_doctor_icon would fail here, since the field
        // needs RoundedImageView.
        target.mRivDoctorIcon = (RoundedImageView) finder.findRequiredView(source, R.id.riv_doctor_icon, "field 'mRivDoctorIcon'");
        target.mTvDoctorName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'");
        target.mTvDoctorDepart = (TextView) finder.findRequiredView(source, R.id.tv_doctor_depart, "field 'mTvDoctorDepart'");
        target.mTvDoctorTitle = (TextView) finder.findRequiredView(source, R.id.tv_doctor_title, "field 'mTvDoctorTitle'");
        target.mTvDoctorHosp = (TextView) finder.findRequiredView(source, R.id.tv_doctor_hosp, "field 'mTvDoctorHosp'");
        target.mRlDoctorInfo = (RelativeLayout) finder.findRequiredView(source, R.id.rl_doctor_info, "field 'mRlDoctorInfo'");
        target.mTvDoctorSkill = (TextView) finder.findRequiredView(source, R.id.tv_doctor_skill, "field 'mTvDoctorSkill'");
        target.mTvReversionRate = (TextView) finder.findRequiredView(source, R.id.tv_reversion_rate, "field 'mTvReversionRate'");
        target.mTvEffectRate = (TextView) finder.findRequiredView(source, R.id.tv_effect_rate, "field 'mTvEffectRate'");
        target.mTvMannerRate = (TextView) finder.findRequiredView(source, R.id.tv_manner_rate, "field 'mTvMannerRate'");
        target.mTvDoctorLabel = (TextView) finder.findRequiredView(source, R.id.tv_doctor_label, "field 'mTvDoctorLabel'");
        target.mCvDoctor = (CardView) finder.findRequiredView(source, R.id.cv_doctor, "field 'mCvDoctor'");
        target.mTvNormalPrice = (TextView) finder.findRequiredView(source, R.id.tv_normal_price, "field 'mTvNormalPrice'");
        target.mLlNormal = (LinearLayout) finder.findRequiredView(source, R.id.ll_normal, "field 'mLlNormal'");
        target.mTvVipPrice = (TextView) finder.findRequiredView(source, R.id.tv_vip_price, "field 'mTvVipPrice'");
        target.mLlVip = (LinearLayout) finder.findRequiredView(source, R.id.ll_vip, "field 'mLlVip'");
        target.mSvScroll = (NestedScrollView) finder.findRequiredView(source, R.id.sv_scroll, "field 'mSvScroll'");
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mIvDoctorCertification = (ImageView) finder.findRequiredView(source, R.id.iv_doctor_certification, "field 'mIvDoctorCertification'");
        target.mIvNormalGo = (ImageView) finder.findRequiredView(source, R.id.iv_normal_go, "field 'mIvNormalGo'");
        target.mIvVipGo = (ImageView) finder.findRequiredView(source, R.id.iv_vip_go, "field 'mIvVipGo'");
    }

    /**
     * Only drops the references and calls nothing on the views, so it also runs cleanly after an
     * inject that stopped partway. Once it has run, any activity method that touches these fields,
     * such as onClick or showDoctorInfo, would throw NullPointerException.
     */
    public static void reset(DoctorDetailNewActivity target) {
        target.mRivDoctorIcon = null;
        target.mTvDoctorName = null;
        target.mTvDoctorDepart = null;
        target.mTvDoctorTitle = null;
        target.mTvDoctorHosp = null;
        target.mRlDoctorInfo = null;
        target.mTvDoctorSkill = null;
        target.mTvReversionRate = null;
        target.mTvEffectRate = null;
        target.mTvMannerRate = null;
        target.mTvDoctorLabel = null;
        target.mCvDoctor = null;
        target.mTvNormalPrice = null;
        target.mLlNormal = null;
        target.mTvVipPrice = null;
        target.mLlVip = null;
        target.mSvScroll = null;
        target.mToolbar = null;
        target.mIvDoctorCertification = null;
        target.mIvNormalGo = null;
        target.mIvVipGo = null;
    }
}
