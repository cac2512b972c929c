package com.prilerix.framework_common.bean.ecg;

import java.util.List;

/** A named group of ECG words. */
public class EcgGroupsBean {
    private String name;
    private List<EcgWord> words;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EcgWord> getWords() {
        return words;
    }

    public void setWords(List<EcgWord> words) {
        this.words = words;
    }
}
