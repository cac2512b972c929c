/*
 * Serves as the flatMap step after a server page has been fetched and cached: it discards the
 * fetched list and rereads the same page from the local database, so on success the caller
 * receives the database page rather than the raw server list.
 */
package com.dalrelio.patient.ecgrecord;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class EcgLoadFunc implements Func1<List<RealmPatientEcgObject>, Observable<List<RealmPatientEcgObject>>> {
    final EcgRepository repository;
    final String ownHuid;
    final String memberHuid;
    final String resultType;
    final int limit;
    final int offset;

    EcgLoadFunc(EcgRepository repository, String ownHuid, String memberHuid, String resultType, int limit, int offset) {
        this.repository = repository;
        this.ownHuid = ownHuid;
        this.memberHuid = memberHuid;
        this.resultType = resultType;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * The filters, limit and offset are captured at construction, so the reread covers exactly the
     * window that was requested from the server.
     */
    @Override
    public Observable<List<RealmPatientEcgObject>> call(List<RealmPatientEcgObject> list) {
        // 当网络请求返回成功之后，再重新从数据库读数据
        return repository.queryLocalEcg(ownHuid, memberHuid, resultType, limit, offset);
    }
}
