package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.ShadowAMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Robolectric shadow of AMap's POI search (the served SDK asks AMap's network service, which the
 * host can't reach): answers from the place list of ShadowAMapLocationClient, the places whose name,
 * address or street holds the query's keyword and that lie within the search bound's radius.
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {

    private PoiSearch.Query query;
    private PoiSearch.SearchBound bound;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setQuery(PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected PoiSearch.Query getQuery() {
        return query;
    }

    @Implementation
    protected void setBound(PoiSearch.SearchBound bound) {
        this.bound = bound;
    }

    @Implementation
    protected PoiSearch.SearchBound getBound() {
        return bound;
    }

    @Implementation
    protected PoiResult searchPOI() {
        String keyword = query == null || query.getQueryString() == null ? "" : query.getQueryString();
        ArrayList<PoiItem> items = new ArrayList<>();
        for (String[] place : ShadowAMapLocationClient.PLACES) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(place[5]), Double.parseDouble(place[6]));
            boolean named = place[0].contains(keyword) || place[1].contains(keyword) || place[4].contains(keyword);
            int distance = bound == null || bound.getCenter() == null ? 0 : meters(bound.getCenter(), point);
            if (named && (bound == null || bound.getCenter() == null || distance <= bound.getRange())) {
                PoiItem item = new PoiItem(place[0], point, place[0], place[1]);
                item.setAdName(place[2]);
                item.setAdCode(place[3]);
                item.setDistance(distance);
                items.add(item);
            }
        }
        return PoiResult.createPagedResult(query, bound, Collections.emptyList(), Collections.emptyList(),
                items.size(), 1, items);
    }

    @Implementation
    protected void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(searchPOI(), 1000));
    }

    private static int meters(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
