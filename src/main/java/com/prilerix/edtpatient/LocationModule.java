/*
 * Supplies the parts for showing the user's position on an AMap. These are a location client in
 * high-accuracy mode that reports to the given listener, an adapter that lets the map start and
 * stop that client, and the map wired to that adapter. The factories in this package chain them:
 * the client feeds the adapter, and the adapter feeds configureMap.
 */
package com.prilerix.edtpatient;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;

public class LocationModule {

    private AMapLocationListener locationListener;

    private AMap map;

    private Context context;

    public LocationModule(AMapLocationListener locationListener, AMap map, Context context) {
        this.locationListener = locationListener;
        this.map = map;
        this.context = context;
    }

    AMap configureMap(LocationSourceAdapter sourceAdapter) {
        // The source is registered before the my-location layer is turned on, so the map has an
        // adapter to call activate on.
        map.setLocationSource(sourceAdapter);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);
        return map;
    }

    public LocationSourceAdapter provideLocationSource(AMapLocationClient client) {
        return new LocationSourceAdapter(client);
    }

    public class LocationSourceAdapter implements LocationSource {

        /**
         * Set by the map in activate and cleared in deactivate, so it is null while the adapter is
         * inactive.
         */
        public OnLocationChangedListener onChangedListener;

        private AMapLocationClient locationClient;

        public LocationSourceAdapter(AMapLocationClient client) {
            this.locationClient = client;
        }

        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            onChangedListener = onLocationChangedListener;
            locationClient.startLocation();
        }

        @Override
        public void deactivate() {
            // The client is stopped and then destroyed, so it is released rather than only paused.
            locationClient.stopLocation();
            locationClient.onDestroy();
            onChangedListener = null;
        }

    }

    public AMapLocationClient provideLocationClient() {
        // Each call creates a fresh client bound to the same listener, so several clients would
        // all report to that one listener.
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(locationListener);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(mOption);
        return client;
    }
}
