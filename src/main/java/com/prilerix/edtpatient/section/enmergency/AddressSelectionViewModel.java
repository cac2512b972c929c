/*
 * Data-binding state for choosing a pickup address from map search results. The setters for the
 * selected POI and the confirmed flag call notifyChange so bound views refresh. setCurrentPoi does
 * not, so a new current POI shows only after another notifying setter runs. The display getters
 * derive their text from the current POI.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.databinding.BaseObservable;

import com.amap.api.services.core.PoiItem;

public class AddressSelectionViewModel extends BaseObservable {
    private PoiItem selectedPoi;
    private PoiItem currentPoi;
    private boolean confirmed;
    private String addressText;

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
        notifyChange();
    }

    public String getAddressText() {
        if (getCurrentPoi() == null) {
            // With no current POI the prompt text is returned, and getDisplayTitle reuses it as
            // the title.
            addressText = "请选择120实际接送的地址";
        } else {
            addressText = getCurrentPoi().getAdName();
        }
        return addressText;
    }

    public String getDisplayTitle() {
        if (getCurrentPoi() == null) {
            return getAddressText();
        } else {
            return getCurrentPoi().getTitle();
        }
    }

    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    public PoiItem getCurrentPoi() {
        return currentPoi;
    }

    public void setSearchKeyword(String searchKeyword) {
        // The keyword is not stored.
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
        notifyChange();
    }

    public void setCurrentPoi(PoiItem currentPoi) {
        this.currentPoi = currentPoi;
    }
}
