/*
 * Screen that introduces the emergency rescue service and makes activation depend on accepting its
 * terms. initView sets up the toolbar, underlines the terms link and loads the agreement page into
 * the WebView. initListener wires the checkbox and the activate and cancel buttons to listener
 * classes that read this activity's view fields. The activate button's color and clickability
 * follow the checkbox through ActivateCheckListener, and activation moves on to
 * AddEnmergencyInfoActivity.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.framework_common.util.ToolbarUtils;

public class ServiceIntroduceActivity extends EhBase2Activity {

    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.cb_reg_procotol)
    CheckBox mCbRegProcotol;
    @InjectView(R.id.tv_service_introduce_procotol)
    TextView mTvServiceIntroduceProcotol;
    @InjectView(R.id.btn_service_introduce_activate)
    Button mBtnServiceIntroduceActivate;
    @InjectView(R.id.btn_service_introduce_cancle)
    Button mBtnServiceIntroduceCancle;
    @InjectView(R.id.wv_agreement)
    WebView mWvAgreement;
    /**
     * Layout id the base class uses for this screen. It must contain every id the view injector
     * binds.
     */
    @Override
    public int getLayoutId(){
        return R.layout.activity_service_introduce;
    }

    @Override
    public void initListener() {
        // The checkbox listener fires only on later changes, so the button's first look comes from
        // the layout, not from this call.
        mCbRegProcotol.setOnCheckedChangeListener(new ActivateCheckListener(this));
        mBtnServiceIntroduceActivate.setOnClickListener(new ActivateClickListener(this));
        mBtnServiceIntroduceCancle.setOnClickListener(new CancelClickListener(this));
    }


    @Override
    public void initView(){
        super.initView();
        ToolbarUtils.setupToolbar(mToolbarPatientDetail,true);
        mTvEcgPatientDetail.setText(getString(R.string.service_introduce));
        mTvEcgPatientDetail.setTextColor(getResources().getColor(R.color.black_light));
        SpannableString content = new SpannableString("120救援服务条款及风险提示");
        // The span length is taken from the same literal, so the whole label is underlined. Change
        // both literals together.
        content.setSpan(new UnderlineSpan(), 0, "120救援服务条款及风险提示".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvServiceIntroduceProcotol.setText(content);
        mTvServiceIntroduceProcotol.setOnClickListener(new ProtocolClickListener(this));
        mWvAgreement.loadUrl("http://api.patient-service.example/ices/aidinfo/");
    }

}
