/*
 * Holds a huid plus tags and names lists in public fields without accessors.
 */
package com.prilerix.framework_common.bean.doctor;

import java.util.ArrayList;

public class PostAddTagBean {

    public String huid;
    public ArrayList<String> tags;
    public ArrayList<String> names;
}
