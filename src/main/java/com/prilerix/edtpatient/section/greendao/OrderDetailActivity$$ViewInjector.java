/*
 * Binds the order-detail screen's views to the fields of an OrderDetailActivity, and clears those
 * fields again. inject looks up each view by its resource id in the given source and casts it into
 * the matching target field. reset sets the same fields back to null. A caller runs inject once
 * the layout exists, and runs reset when the views should no longer be held.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.MyFlowLayout;
import com.prilerix.edtpatient.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Static helpers only, so no binder instance or state is kept between calls. Each field listed in
 * inject has a matching null assignment in reset, so adding a view means editing both methods.
 */
public class OrderDetailActivity$$ViewInjector
{
    /**
     * The Finder hides whether source is an Activity or a View, so the same lookups work for
     * either. If any id is absent from the inflated layout, findRequiredView throws at once, and
     * no later field is assigned.
     */
    public static void inject(ButterKnife.Finder finder, final OrderDetailActivity target, Object source)
    {
        // The quoted field name is only text for the error raised when the view is missing. Keep
        // it equal to the real field name so that error points at the right field.
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
        // The cast must match the class the layout actually declares for this id, not what the
        // field name suggests. A mismatch fails here with a ClassCastException.
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mLvOrderDetail = (ListView) finder.findRequiredView(source, R.id.lv_order_detail, "field 'mLvOrderDetail'");
        target.mTvOrderTime = (TextView) finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
        target.mTvOrderHospital = (TextView) finder.findRequiredView(source, R.id.tv_order_hospital, "field 'mTvOrderHospital'");
        target.mTvOrderDepart = (TextView) finder.findRequiredView(source, R.id.tv_order_depart, "field 'mTvOrderDepart'");
        target.mTvOrderType = (TextView) finder.findRequiredView(source, R.id.tv_order_type, "field 'mTvOrderType'");
        target.mTvOrderExpert = (TextView) finder.findRequiredView(source, R.id.tv_order_expert, "field 'mTvOrderExpert'");
        target.mBtVisitPay = (Button) finder.findRequiredView(source, R.id.bt_visit_pay, "field 'mBtVisitPay'");
        target.mIvToogleOrder = (ImageView) finder.findRequiredView(source, R.id.iv_toogle_order, "field 'mIvToogleOrder'");
        target.mIvTooglePatient = (ImageView) finder.findRequiredView(source, R.id.iv_toogle_patient, "field 'mIvTooglePatient'");
        target.mLlPatientInfo = (LinearLayout) finder.findRequiredView(source, R.id.ll_patient_info, "field 'mLlPatientInfo'");
        target.mTvOrderdetailEdit = (TextView) finder.findRequiredView(source, R.id.tv_orderdetail_edit, "field 'mTvOrderdetailEdit'");
        target.mTvOrderdetailCancle = (TextView) finder.findRequiredView(source, R.id.tv_orderdetail_cancle, "field 'mTvOrderdetailCancle'");
        target.mTvOrderdetailSave = (TextView) finder.findRequiredView(source, R.id.tv_orderdetail_save, "field 'mTvOrderdetailSave'");
        target.mLlOrderdetailEdit = (LinearLayout) finder.findRequiredView(source, R.id.ll_orderdetail_edit, "field 'mLlOrderdetailEdit'");
        target.mEtOrderdetailCommand = (EditText) finder.findRequiredView(source, R.id.et_orderdetail_command, "field 'mEtOrderdetailCommand'");
        target.mBtnVisitCancel = (Button) finder.findRequiredView(source, R.id.btn_visit_cancel, "field 'mBtnVisitCancel'");
        // The cast relies on the layout declaring this id as the app's own MyFlowLayout.
        target.mFlow = (MyFlowLayout) finder.findRequiredView(source, R.id.flow, "field 'mFlow'");
        target.mIvOrder = (ImageView) finder.findRequiredView(source, R.id.iv_order, "field 'mIvOrder'");
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mCivChatUnread = (CircleImageView)finder.findRequiredView(source,R.id.civ_chat_unread,"field 'mCivChatUnread'");
    }

    /**
     * After this runs, every bound field is null, so any code that still touches these views must
     * first bind them again with inject.
     */
    public static void reset(OrderDetailActivity target)
    {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mIvToolbar = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mLvOrderDetail = null;
        target.mTvOrderTime = null;
        target.mTvOrderHospital = null;
        target.mTvOrderDepart = null;
        target.mTvOrderType = null;
        target.mTvOrderExpert = null;
        target.mBtVisitPay = null;
        target.mIvToogleOrder = null;
        target.mIvTooglePatient = null;
        target.mLlPatientInfo = null;
        target.mTvOrderdetailEdit = null;
        target.mTvOrderdetailCancle = null;
        target.mTvOrderdetailSave = null;
        target.mLlOrderdetailEdit = null;
        target.mEtOrderdetailCommand = null;
        target.mBtnVisitCancel = null;
        target.mFlow = null;
        target.mIvOrder = null;
        target.mTvTitle = null;
        target.mCivChatUnread = null;
    }
}
