/*
 * Opens EditPatientActivity for one visitor and starts it through the adapter's PatientActivity,
 * so a RESULT_OK reply reaches that activity's onActivityResult and reloads the list.
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

class EditPatientClickListener implements View.OnClickListener{

    final PatientAdapter mAdapter;
    final ViewGroup mGroup;
    final VisitorModel mVisitor;

    EditPatientClickListener(PatientAdapter adapter, ViewGroup parent, VisitorModel vistor) {

        this.mAdapter = adapter;
        this.mGroup = parent;
        this.mVisitor = vistor;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mGroup.getContext(), EditPatientActivity.class);
        // The id travels as a String: appending "" turns the numeric getMyId(), e.g. 42, into
        // "42".
        intent.putExtra("id", mVisitor.getMyId() + "");
        mAdapter.mActivity.startActivityForResult(intent, 1);
    }
}
