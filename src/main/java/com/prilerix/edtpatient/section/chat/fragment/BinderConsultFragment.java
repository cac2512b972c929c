/*
 * Loads a doctor's consult records only when the host BinderConsultActivity supplies a non-empty
 * doctorHuid. Otherwise it shows a toast instead of calling loadMore.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.chat.activity.BinderConsultActivity;

public class BinderConsultFragment extends ConsultFragment {

    @Override
    protected void loadRecords() {
        // huid 取自所在的 BinderConsultActivity
        huid = ((BinderConsultActivity)mContext).doctorHuid;
        if (TextUtils.isEmpty(huid)) {
            showToastMessage("数据异常");
        } else {
            loadMore();
        }
    }
}
