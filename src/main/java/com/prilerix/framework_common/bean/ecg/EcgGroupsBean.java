package com.prilerix.framework_common.bean.ecg;

import java.util.List;

/** A named group of ECG words (filled from the server's JSON). */
public class EcgGroupsBean {
    private String name;
    private List<EcgWord> words;
}
