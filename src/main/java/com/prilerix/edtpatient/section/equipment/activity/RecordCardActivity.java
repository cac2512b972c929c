/*
 * Hosts an EquipCardRecordFragment in a frame below a title bar whose back button calls
 * onBackPressed. initIntent stores the serializable "coupon" extra in the public coupon field.
 * initData then places the fragment in fl_fragment.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.equipment.fragment.EquipCardRecordFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.dalrelio.patient.R;

public class RecordCardActivity extends EhBaseActivity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;
    public CouponsBean coupon;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_record_card;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // The cast yields null when the extra is absent. An extra of another Serializable type
        // makes it throw ClassCastException.
        coupon = (CouponsBean) getIntent().getSerializableExtra("coupon");
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new CommonTitleView.OnBackClickListener() {
            @Override
            public void onBackClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // replace removes any fragment already in the container, so calling this again swaps in a
        // new fragment rather than stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(com.prilerix.edtpatient.R.id.fl_fragment, new EquipCardRecordFragment()).commit();
    }
}
