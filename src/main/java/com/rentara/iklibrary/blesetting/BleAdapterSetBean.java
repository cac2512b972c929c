package com.rentara.iklibrary.blesetting;

import java.util.List;

/**
 * ble_adapter.json: the BLE connection interval to use per phone manufacturer and model.
 */
public class BleAdapterSetBean {

    private List<SetBean> ble_adapters;

    public List<SetBean> getBleAdapters() {
        return ble_adapters;
    }

    public static class SetBean {
        private String manufacturer;
        private String model;
        private int minInterval;
        private int maxInterval;

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public int getMinInterval() {
            return minInterval;
        }

        public int getMaxInterval() {
            return maxInterval;
        }
    }
}
