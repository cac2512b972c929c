/*
 * Opens the evaluation screen for the comment that was tapped in AllCommentActivity's list.
 */
package com.prilerix.edtpatient.section.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilerix.edtpatient.section.evaluation.EvaluateDoctorActivity;
import com.prilerix.framework_model.patient.bean.DoctorCommentModel;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final AllCommentActivity activity;

    CommentItemClickListener(AllCommentActivity allCommentActivity) {
        this.activity = allCommentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position indexes activity.comments directly, so the adapter rows must match
        // that list one to one.
        DoctorCommentModel model = activity.comments.get(position);
        String chuid = model.getChat().getHuid();
        String doctorHuid = model.getDoctor().getHuid();

        Intent intent = new Intent(activity, EvaluateDoctorActivity.class);
        // The chat huid and the doctor huid go under the extra keys "mChuid" and "doctorHuid".
        intent.putExtra("mChuid", chuid);
        intent.putExtra("doctorHuid", doctorHuid);
        activity.startActivity(intent);
    }
}
