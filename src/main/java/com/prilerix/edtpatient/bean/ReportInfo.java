/*
 * Public-field holder of an int total, default 0, and a String caption, default null.
 */
package com.prilerix.edtpatient.bean;

public class ReportInfo
{
    public int total;
    public String caption;
}
