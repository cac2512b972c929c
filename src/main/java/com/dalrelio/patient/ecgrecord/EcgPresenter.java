/*
 * Presenter for the ECG record list: first loads and load-more both go through
 * EcgRepository.loadEcgList with the same arguments and differ only in the callback,
 * EcgRefreshCallback or EcgLoadMoreCallback, each of which reports to the attached EcgView.
 */
package com.dalrelio.patient.ecgrecord;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;

public class EcgPresenter implements PresenterMarker {
    EcgView view;
    private EcgRepository repository;


    public EcgPresenter(EhcapBaseActivity callback) {
        this.repository = new EcgRepository(callback);
    }

    /**
     * currentPageIndex is passed straight through as the offset of both the server request and the
     * local query; attachView must have been called first, since the callbacks dereference view.
     */
    public void loadMoreEcg(String ownHuid, String memberHuid, String resultType, int size, int currentPageIndex) {
        repository.loadEcgList(ownHuid, memberHuid, resultType, size, currentPageIndex, new EcgLoadMoreCallback(this));
    }

    public void attachView(BaseMvpView view) {
        // The view must be an EcgView; any other BaseMvpView throws ClassCastException.
        this.view = (EcgView) view;
    }

    public void loadEcg(String ownHuid, String memberHuid, String resultType, int size, int currentPageIndex) {
        repository.loadEcgList(ownHuid, memberHuid, resultType, size, currentPageIndex, new EcgRefreshCallback(this));
    }
}
