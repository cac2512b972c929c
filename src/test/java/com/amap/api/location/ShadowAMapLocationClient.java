package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of AMap's location client. The served SDK locates through AMap's network
 * service, which the host can't reach; this stand-in answers startLocation, on the main looper as
 * the SDK does, with a fix at the first place of {@link #PLACES}, the small place list that the
 * AMap shadows (this one, ShadowPoiSearch, ShadowInputtips) answer from. Set for every test and the
 * start class in robolectric.properties.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    /** Name, address, district, ad code, street, latitude, longitude. */
    public static final String[][] PLACES = {
            {"安定门小区", "北京市东城区安定门东大街1号", "东城区", "110101", "安定门东大街", "39.9489", "116.4159"},
            {"安定门社区医院", "北京市东城区安定门东大街9号", "东城区", "110101", "安定门东大街", "39.9492", "116.4175"},
            {"雍和宫", "北京市东城区雍和宫大街12号", "东城区", "110101", "雍和宫大街", "39.9473", "116.4171"},
            {"中关村大厦", "北京市海淀区中关村大街27号", "海淀区", "110108", "中关村大街", "39.9837", "116.3163"},
    };

    private AMapLocationListener listener;
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        this.listener = null;
    }

    @Implementation
    protected void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(getLastKnownLocation());
            }
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    /** The fix at the first place of the list. */
    @Implementation
    protected AMapLocation getLastKnownLocation() {
        String[] place = PLACES[0];
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setAoiName(place[0]);
        location.setPoiName(place[0]);
        location.setAddress(place[1]);
        // the city heads the address, e.g. "北京市"
        location.setCity(place[1].substring(0, place[1].indexOf('市') + 1));
        location.setDistrict(place[2]);
        location.setAdCode(place[3]);
        location.setStreet(place[4]);
        location.setLatitude(Double.parseDouble(place[5]));
        location.setLongitude(Double.parseDouble(place[6]));
        return location;
    }
}
