package com.prilerix.framework_common.bean.doctor;

import java.util.List;

public class PatientPostNewTag {

    public List<String> peers;
    public String name;

    /**
     * Keeps the given list itself, so later changes to it show through here.
     */
    public PatientPostNewTag(List<String> peers, String name){
        this.peers = peers;
        this.name = name;
    }


}
