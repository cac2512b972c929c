/*
 * Plain holder for five string values of a device broadcast packet, set and read through matching
 * accessors with no validation or defaults, so each field reads null until its setter runs.
 */
package com.telrerex.blelibrary.bean;

/**
 * 说明：广播包
 */
public class BleDeviceBean {

  private String devmanuid;
  private String devtype;
  private String devmode;
  private String devfwver;
  private String devhdver;

  /**
   * The accessor pair for the devhdver field is spelled DevHdver, with different capitals from the
   * field.
   */
  public String getDevHdver() {
    return devhdver;
  }

  public String getDevfwver() {
    return devfwver;
  }

  public String getDevmanuid() {
    return devmanuid;
  }

  public String getDevmode() {
    return devmode;
  }

  public String getDevtype() {
    return devtype;
  }


  public void setDevHdver(String devhdver) {
    this.devhdver = devhdver;
  }

  public void setDevfwver(String devfwver) {
    this.devfwver = devfwver;
  }

  public void setDevmanuid(String devmanuid) {
    this.devmanuid = devmanuid;
  }

  public void setDevmode(String devmode) {
    this.devmode = devmode;
  }

  public void setDevtype(String devtype) {
    this.devtype = devtype;
  }
}
