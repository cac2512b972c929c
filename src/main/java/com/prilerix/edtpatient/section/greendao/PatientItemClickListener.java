/*
 * A tapped row marks its visitor as selected, puts it into the activity's kept intent as "data",
 * returns RESULT_OK and closes the list, so the caller receives the chosen visitor.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

class PatientItemClickListener implements AdapterView.OnItemClickListener{

    final PatientActivity mActivity;

    PatientItemClickListener(PatientActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes mVisitors directly, matching the adapter, which shows that list
        // in order.
        VisitorModel visitorModel = mActivity.mVisitors.get(position);
        visitorModel.setIsSelected(true);

        mActivity.mIntent.putExtra("data",visitorModel);
        mActivity.setResult(Activity.RESULT_OK, mActivity.mIntent);

        mActivity.finish();
    }
}
