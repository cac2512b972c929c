package com.prilerix.framework_common.bean.ecg;

/**
 * Request body carrying an ECG huid and a title. Both stay null until set.
 */
public class EcgFavoriteBody {

    private String ecg_huid;
    private String title;

    public String getEcg_huid() {
        return ecg_huid;
    }

    public String getTitle() {
        return title;
    }

    public void setEcg_huid(String ecg_huid) {
        this.ecg_huid = ecg_huid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
