/*
 * Carries either an EcgWord or a custom name with its selected flag; each constructor fills one
 * group and leaves the other at null or false.
 */
package com.prilerix.framework_common.bean.post;

import com.prilerix.framework_common.bean.ecg.EcgWord;

public class OnRefreshEcgWord {

    public OnRefreshEcgWord(EcgWord ecgWord) {
        this.ecgWord = ecgWord;
    }

    public OnRefreshEcgWord(String customName, boolean isSelected) {
        this.customName = customName;
        this.isSelected = isSelected;
    }

    public EcgWord ecgWord;
    public String customName;//自定义
    public boolean isSelected;//是否自定义选中


}
