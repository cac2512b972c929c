/*
 * Public-field holder of an int count, default 0, and a String label, default null.
 */
package com.prilerix.edtpatient.bean;

public class PhotoInfo
{
    public int count;
    public String label;
}
