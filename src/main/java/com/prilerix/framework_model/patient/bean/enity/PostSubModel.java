/*
 * Three public strings; implementing Serializable lets it pass through Java serialization.
 */
package com.prilerix.framework_model.patient.bean.enity;

import java.io.Serializable;

public class PostSubModel implements Serializable {

    public String idcard_num;
    public String mobile;
    public String name;
}
