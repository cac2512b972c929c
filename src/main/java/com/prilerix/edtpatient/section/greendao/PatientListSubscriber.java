/*
 * Receives the visitor list, marks the entry that matches the visitor passed in, optionally sets
 * that entry as the activity result, and installs a fresh PatientAdapter on the list.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import android.app.Activity;
import android.text.TextUtils;

import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

class PatientListSubscriber extends LoadingSubscriber<Response<List<VisitorModel>>> {

    final PatientActivity mActivity;
    final VisitorModel mVisitor;
    final String mName;
    /**
     * True only for reloads after the add or edit screen, the case where a matching entry is also
     * returned.
     */
    final boolean mSetResult;
    PatientListSubscriber(PatientActivity activity, VisitorModel visitor, String name, boolean isOnResult) {

        this.mActivity = activity;
        this.mVisitor = visitor;
        this.mName = name;
        this.mSetResult = isOnResult;
    }



    @Override
    public void onNext(Response<List<VisitorModel>> visitors) {

        // Stays 0 when no visitor was passed, so only an entry with id 0 can then match.
        int myId = 0;

        if (null != mVisitor) {
            myId = mVisitor.getMyId();
        }

        mActivity.mVisitors = new ArrayList<>();
        mActivity.mVisitors = visitors.body();

        //表示上一页面传过来的对象不为空，需要选中
        for (int i = 0; i < mActivity.mVisitors.size(); i++) {
            // Needs both the id match and a non-empty name; with an empty name, nothing is
            // selected or returned.
            if (mActivity.mVisitors.get(i).getMyId() == myId && !TextUtils.isEmpty(mName)) {
                mActivity.mVisitors.get(i).setIsSelected(true);

                //表示需要返回数据
                if (mSetResult) {
                    mActivity.mIntent.putExtra("data", mActivity.mVisitors.get(i));
                    mActivity.setResult(Activity.RESULT_OK, mActivity.mIntent);
                }
            }
        }
        // A new adapter on every response replaces the old rows entirely.
        final PatientAdapter adapter = new PatientAdapter(mActivity, mActivity.mVisitors);
        mActivity.mLvPatient.setAdapter(adapter);
    }

    @Override
    public void onCompleted() {
    }
}
