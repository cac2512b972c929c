/*
 * Reports a failed team-info request from TeamPresenter through showBindResult.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import android.text.TextUtils;
import android.util.Log;

import rx.functions.Action1;

class TeamErrorAction implements Action1<Throwable> {
    final TeamPresenter presenter;

    TeamErrorAction(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Log.e("TAG", String.valueOf(throwable.getMessage()));

        // An exception with a null message logs the text "null" and shows the fixed fallback
        // string. Any non-empty message is shown as is.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            presenter.view.showBindResult(throwable.getMessage());
        } else {
            presenter.view.showBindResult("请求数据失败！");
        }
    }
}
