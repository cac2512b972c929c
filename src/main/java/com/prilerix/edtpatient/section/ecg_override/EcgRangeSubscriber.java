/*
 * Rx OnSubscribe that, when subscribed, queries ECG records whose timestamp lies between two
 * yyyy-MM-dd dates and loads each record's child data. It then hands the list to the repository
 * and emits it once before completing.
 */
package com.prilerix.edtpatient.section.ecg_override;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 按日期范围查询心电记录。
 */
class EcgRangeSubscriber implements Observable.OnSubscribe<List<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final String startDate;
    final String endDate;

    EcgRangeSubscriber(EcgRepository repo, String startDate, String endDate) {
        this.repository = repo;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void call(final rx.Subscriber<? super List<RealmPatientEcgObject>> subscriber) {
        long start = DateUtil.parse(startDate, "yyyy-MM-dd").getTime();
        long end = DateUtil.parse(endDate, "yyyy-MM-dd").getTime();
        // Both bounds are epoch milliseconds passed to the query as strings.
        List<RealmPatientEcgObject> records = DbHelper.where("timestamp between ? and ?",
                String.valueOf(start), String.valueOf(end)).find(RealmPatientEcgObject.class);
        // When nothing matches, no onNext is sent, only onCompleted, so subscribers receive no
        // list at all rather than an empty one.
        if (records != null && !records.isEmpty()) {
            // 逐条加载子数据
            for (RealmPatientEcgObject record : records) {
                record.getDBChild();
            }
            // The repository and the subscriber receive the same new ArrayList built from the
            // query result.
            List<RealmPatientEcgObject> list = new ArrayList<>();
            list.addAll(records);
            repository.saveRecords(list);
            subscriber.onNext(list);
        }
        subscriber.onCompleted();
    }
}
