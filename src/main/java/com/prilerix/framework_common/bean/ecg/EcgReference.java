/*
 * Links an EcgBean to a ref_type string and an oss_key string, with plain accessors and no logic.
 */
package com.prilerix.framework_common.bean.ecg;

public class EcgReference {

    private EcgBean ecg;
    private String ref_type;
    private String oss_key;

    public EcgBean getEcg() {
        return ecg;
    }

    public String getOss_key() {
        return oss_key;
    }

    public String getRef_type() {
        return ref_type;
    }

    public void setEcg(EcgBean ecg) {
        this.ecg = ecg;
    }

    public void setOss_key(String oss_key) {
        this.oss_key = oss_key;
    }

    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }
}
