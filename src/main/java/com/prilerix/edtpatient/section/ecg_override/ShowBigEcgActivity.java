/*
 * Shows one ECG PDF full screen. The launching intent supplies a type that picks the heading, a
 * result_type that decides whether the result line shows, and a file path that is loaded into the
 * PDF view.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class ShowBigEcgActivity extends EhcapBaseActivity {


    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.pdf_detail)
    PDFView mPdfDetail;
    @InjectView(R.id.tv_ecg_result)
    TextView mTvEcgResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_ecg);
        // inject follows setContentView, so the required views exist when they are looked up.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        // Headings: 0 is on rising in the morning, 1 after exercise, 2 after a full meal. A
        // missing extra gives -1 and, like any other value, the plain ECG heading.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 0:
                mTvEcgPatientDetail.setText("早晨起");
                break;
            case 1:
                mTvEcgPatientDetail.setText("运动后");
                break;
            case 2:
                mTvEcgPatientDetail.setText("饱餐后");
                break;
            default:
                mTvEcgPatientDetail.setText("心电图");
                break;
        }
        int result_type = getIntent().getIntExtra("result_type", 0);
        // Only -3 shows the result text; a missing extra defaults to 0 and hides it.
        if (result_type == -3) {
            mTvEcgResult.setVisibility(View.VISIBLE);
        } else {
            mTvEcgResult.setVisibility(View.GONE);
        }

        String path = getIntent().getStringExtra("path");
        try {
            // A missing path makes new File throw NullPointerException, which this catch prints,
            // leaving the PDF view empty.
            mPdfDetail.fromFile(new File(path)).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
