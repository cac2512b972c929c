/*
 * Lists the user's visitors and returns the one picked. onCreate adds an add-patient footer,
 * fetches visitors through PatientListSubscriber, which fills mVisitors and sets the adapter, and
 * then wires the footer and row clicks. The starting intent is kept in mIntent and reused as the
 * result intent.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PatientActivity extends EhcapBaseActivity {

    @InjectView(R.id.lv_patient)
    ListView mLvPatient;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    /**
     * Filled by PatientListSubscriber and read by position in PatientItemClickListener; it is null
     * until the first response arrives.
     */
    List<VisitorModel> mVisitors;
    private LinearLayout mLlAddPatient;

    Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient);
        ButterKnife.inject(this);

        // Must run before initListener, which uses the mLlAddPatient created here, and it adds the
        // footer before the subscriber sets the adapter.
        initView();

        loadVisitors(false);

        initListener();
    }

    private void loadVisitors(final boolean isOnResult) {
        mIntent = getIntent();
        // Either extra may be absent; with an empty name, no row is preselected.
        final VisitorModel visitor = (VisitorModel) mIntent.getSerializableExtra("VisitorModel");
        final String name = mIntent.getStringExtra("name");

        mApiService.getVisitors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientListSubscriber(this,visitor,name,isOnResult));
    }

    private void initListener() {
        mLlAddPatient.setOnClickListener(new AddPatientClickListener(this));

        mLvPatient.setOnItemClickListener(new PatientItemClickListener(this));

    }

    private void initView() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);

        mTvEcgPatientDetail.setText("就诊人");

        View addView = View.inflate(this, R.layout.bottom_add_patient, null);
        mLvPatient.addFooterView(addView);

        mLlAddPatient = (LinearLayout) addView.findViewById(R.id.ll_add_patient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request that ends with RESULT_OK, whether from adding or editing, reloads the list
        // with isOnResult true, so a matching selection is also returned as this screen's result.
        if (resultCode == RESULT_OK) {
            loadVisitors(true);
        }
    }
}
