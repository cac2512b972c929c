/*
 * Holds ECG symptoms as bare strings plus an EcgvalEntity of values. It is a plainer form than
 * EcgSympBean, whose list holds EcgSymp objects with a name and a suggestion.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.util.List;

/**
 * 心电结果返回的简单bean
 */
public class EcgSympEngineBean {
    private List<String> ecgsymp;//心电结果返回的症状列表
    private EcgvalEntity ecgval;//心电参数对象
    
    public List<String> getEcgsymp() {
        return ecgsymp;
    }
    
    public EcgvalEntity getEcgval() {
        return ecgval;
    }
    
    public void setEcgsymp(List<String> ecgsymp) {
        this.ecgsymp = ecgsymp;
    }
    
    public void setEcgval(EcgvalEntity ecgval) {
        this.ecgval = ecgval;
    }
}
