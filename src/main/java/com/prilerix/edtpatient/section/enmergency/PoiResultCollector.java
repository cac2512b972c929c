/*
 * Collects AMap POI search results into a list supplied by MapActivity and hands that list to the
 * activity's presenter for display.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.util.Log;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

class PoiResultCollector implements PoiSearch.OnPoiSearchListener {
    final MapActivity mapActivity;
    /**
     * The list is shared with the caller and never cleared here, so repeated searches add to
     * earlier results unless the caller clears it.
     */
    final ArrayList results;

    PoiResultCollector(MapActivity mapActivity, ArrayList results) {

        this.mapActivity = mapActivity;
        this.results = results;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        for (PoiItem poi : poiResult.getPois()) {
            Log.e("test", "location:" + poi.toString());
            results.add(poi);
        }
        mapActivity.presenter.showPoiList(results);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
