/*
 * Loads points of interest and danger contacts from a ContactPoiProvider and passes them to an
 * attached PoiView. attachView must come before loadPoiData or refresh, because the results and
 * refresh use view directly; detachView clears it. PoiSubscriber shows a non-empty list and
 * selects its first item. On completion or error it hides loading only while a view is attached.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.amap.api.services.core.PoiItem;
import com.prilerix.edtpatient.listener.ChatEventListener;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

import rx.Subscriber;

public class MapPoiPresenter implements ChatEventListener {


    private ContactPoiProvider model;

    PoiView view;

    public MapPoiPresenter(ContactPoiProvider model) {
        this.model = model;
    }


    public void loadPoiData() {

        model.getPoiItems().subscribe(new PoiSubscriber());
        model.getDangerContracts().subscribe(new DangerContractSubscriber(this));

    }

    public void refresh() {
        view.clearPoiItems();
        loadPoiData();
    }

    public void attachView(BaseMvpView view) {
        // The cast means a view that is not a PoiView throws ClassCastException.
        this.view = (PoiView) view;
    }

    public void detachView() {
        this.view = null;
    }

    public void showPoiList(List<PoiItem> poiList) {
        view.showPoiItems(poiList);
    }

    class PoiSubscriber extends Subscriber<List<PoiItem>> {

        @Override
        public void onCompleted() {
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(List<PoiItem> poiItems) {
            // A null or empty result leaves the current list and selection as they are.
            if (poiItems == null || poiItems.isEmpty()) {
                return;
            }
            view.showPoiItems(poiItems);
            view.onPoiItemSelected(poiItems.get(0));
        }

        @Override
        public void onStart() {
            super.onStart();
        }
    }
}
