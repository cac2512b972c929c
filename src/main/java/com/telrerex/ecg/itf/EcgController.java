/*
 * ECG controller that can be started and tuned by mode, data length, sample rate and gain, and
 * that reports changes to DataListener instances.
 */
package com.telrerex.ecg.itf;

public interface EcgController extends ObservableDeviceController {
    void start();

    void setMode(EcgMode mode);

    void setDataLength(int len);

    void setSampleRate(int rate);

    void setGain(double gain);

    public enum EcgMode {
         /**自己的算法*/
        ECGModeSelf(0,"\u81ea\u5df1\u7684\u7b97\u6cd5"),
        /**神念科技的算法*/
        ECGModeNeurosky(1,"\u795e\u5ff5\u7b97\u6cd5");

        /**
         * code is the integer form of the mode and label is its display text; both are fixed per
         * constant.
         */
        private int code;
        private String label;

        EcgMode(int backcode, String label) {
            this.code = backcode;
            this.label=label;
        }

        public int getCode() {
            return code;
        }
        public String getLabel() {
            return label;
        }
    }
}
