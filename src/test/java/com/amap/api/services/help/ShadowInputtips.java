package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.ShadowAMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric shadow of AMap's input tips (the served SDK asks AMap's network service, which the
 * host can't reach): the tips are the places of ShadowAMapLocationClient's list whose name or
 * address holds the typed keyword.
 */
@Implements(Inputtips.class)
public class ShadowInputtips {

    private InputtipsQuery query;
    private Inputtips.InputtipsListener listener;

    @Implementation
    protected void __constructor__(Context context, Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void __constructor__(Context context, InputtipsQuery query) {
        this.query = query;
    }

    @Implementation
    protected InputtipsQuery getQuery() {
        return query;
    }

    @Implementation
    protected void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setInputtipsListener(Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword();
        for (String[] place : ShadowAMapLocationClient.PLACES) {
            if (place[0].contains(keyword) || place[1].contains(keyword)) {
                Tip tip = new Tip();
                tip.setID(place[0]);
                tip.setName(place[0]);
                tip.setAddress(place[1]);
                tip.setDistrict(place[2]);
                tip.setAdcode(place[3]);
                tip.setPostion(new LatLonPoint(Double.parseDouble(place[5]), Double.parseDouble(place[6])));
                tips.add(tip);
            }
        }
        return tips;
    }

    @Implementation
    protected void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(requestInputtips(), 1000));
    }
}
