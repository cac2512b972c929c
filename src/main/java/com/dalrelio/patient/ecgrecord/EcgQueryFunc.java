/*
 * Reads one page of ECG records from the local database when subscribed. It chooses the filter
 * column and result set from the captured arguments, loads each record's child data, and emits the
 * page once followed by completion.
 */
package com.dalrelio.patient.ecgrecord;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class EcgQueryFunc implements Observable.OnSubscribe<List<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final String resultType;
    final String ownHuid;
    final String memberHuid;
    final int limit;
    final int offset;

    /**
     * The argument order is memberHuid, resultType, ownHuid, which differs from the field order;
     * queryLocalEcg passes them in this order.
     */
    EcgQueryFunc(EcgRepository repository, String memberHuid, String resultType, String ownHuid, int limit, int offset) {
        this.repository = repository;
        this.resultType = resultType;
        this.ownHuid = ownHuid;
        this.memberHuid = memberHuid;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public void call(Subscriber<? super List<RealmPatientEcgObject>> subscriber) {
        DbHelper.findAll(RealmPatientEcgObject.class);

        List<RealmPatientEcgObject> list;
        // An empty memberHuid selects the ownHuid column, otherwise member_huid is used. A
        // non-empty resultType only switches to the four abnormal result types, and its value is
        // never matched. Example: an empty memberHuid with resultType set gives the owner's
        // abnormal records, newest timestamp first.
        if (TextUtils.isEmpty(memberHuid)) {
            // 当 memberHuid 为空的时候，只查询 ownerHuid 的心电数据，而成员的并不查询

            if (TextUtils.isEmpty(resultType)) {
                list = DbHelper.findPageOrdered(RealmPatientEcgObject.class, "ownHuid", ownHuid, limit, offset, "timestamp");
            } else {
                // 只查询异常心电

                list = DbHelper.where("ownHuid=? and result_type in ('ABNORMAL','SERIOUS','AUTO_ABNORMAL','AUTO_SERIOUS')", ownHuid)
                        .order("timestamp desc").limit(limit).offset(offset).find(RealmPatientEcgObject.class);
            }
        } else {
            if (TextUtils.isEmpty(resultType)) {
                list = DbHelper.findPageOrdered(RealmPatientEcgObject.class, "member_huid", memberHuid, limit, offset, "timestamp");
            } else {
                // 只查询异常心电

                list = DbHelper.where("member_huid=? and result_type in ('ABNORMAL','SERIOUS','AUTO_ABNORMAL','AUTO_SERIOUS')", memberHuid)
                        .order("timestamp desc").limit(limit).offset(offset).find(RealmPatientEcgObject.class);
            }
        }


        if (list != null && !list.isEmpty()) {
            // 加载子数据
            for (RealmPatientEcgObject ecg : list) {
                ecg.getDBChild();
            }
        } else {
            // A null or empty result is replaced by an empty list, so onNext never receives null.
            list = new ArrayList<>();
        }
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
