/*
 * Three constants, each storing a type string equal to its own name.
 */
package com.prilerix.framework_model.patient.bean;

public enum GreenVisitEnum {
    IN("IN"),OUT("OUT"),SURGERY("SURGERY");
    private String mTypeName;
    GreenVisitEnum(String typeName){
        this.mTypeName = typeName;
    }
}
