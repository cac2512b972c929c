/*
 * Pairs a list of ECG symptom entries with one EcgvalEntity of measured values, and the nested
 * EcgSymp type gives each symptom a code, a display name and a suggestion. The list and the values
 * object are set and read independently, and either is null until its setter is called.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.util.List;

/**
 * 根据心电内容返回的数据bean
 */
public class EcgSympBean {
    private List<EcgSymp> ecgsymps;//心电结果返回的症状列表
    private EcgvalEntity ecgval;//心电参数对象
    
    public List<EcgSymp> getEcgsymps() {
        return ecgsymps;
    }
    
    public EcgvalEntity getEcgval() {
        return ecgval;
    }
    
    /**
     * The list reference is stored as given, so later changes the caller makes to that list are
     * visible through getEcgsymps.
     */
    public void setEcgsymps(List<EcgSymp> ecgsymps) {
        this.ecgsymps = ecgsymps;
    }
    
    public void setEcgval(EcgvalEntity ecgval) {
        this.ecgval = ecgval;
    }
    
    /**
     * 代表心电结果点名称对应的bean
     */
    public static class EcgSymp {
        private String sympcode;//症状code
        private String name;//症状名称
        private String suggestion;//症状建议
        
        public EcgSymp() {
        }
        
        /**
         * Arguments are taken in the order code, name, suggestion, and because all three are
         * String, swapping two of them still compiles.
         */
        public EcgSymp(String sympcode, String name, String suggestion) {
            this.sympcode = sympcode;
            this.name = name;
            this.suggestion = suggestion;
        }
        
        public String getName() {
            return name;
        }
        
        public String getSuggestion() {
            return suggestion;
        }
        
        public String getSympcode() {
            return sympcode;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }
        
        public void setSympcode(String sympcode) {
            this.sympcode = sympcode;
        }
    }
}
