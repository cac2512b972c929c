/*
 * Holds the login parameters: app, device and OS details, account, password and vendor
 * credentials. All of them are plain strings and none is validated. Every setter except setManupwd
 * returns void.
 */
package com.rentara.iklibrary.HttpService.Bean.request;

/*
	用户登录参数
*/
public class LoginRequestBean {

	private String appid;
	private String devmode;
	private String imei;
	private String osname;
	private String ostype;
	private String appver;
	private String oslang;
	private String acc;
	private  String pwd;
	private String manuid;
	private String manupwd;


	public String getAcc() {
		return acc;
	}

	public void setAcc(String acc) {
		this.acc = acc;
	}

	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public String getDevmode() {
		return devmode;
	}
	public void setDevmode(String devmode) {
		this.devmode = devmode;
	}
	public String getImei() {
		return imei;
	}



	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getOsname() {
		return osname;
	}
	public void setOsname(String osname) {
		this.osname = osname;
	}
	public String getOstype() {
		return ostype;
	}
	public void setOstype(String ostype) {
		this.ostype = ostype;
	}
	public String getAppver() {
		return appver;
	}
	public void setAppver(String appver) {
		this.appver = appver;
	}
	public String getOslang() {
		return oslang;
	}
	public void setOslang(String oslang) {
		this.oslang = oslang;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getManuid() {
		return manuid;
	}

	public void setManuid(String manuid) {
		this.manuid = manuid;
	}

	public String getManupwd() {
		return manupwd;
	}

	/**
	 * Returns this, so a call to it can be chained, e.g. new LoginRequestBean().setManupwd(p).
	 */
	public LoginRequestBean setManupwd(String manupwd) {
		this.manupwd = manupwd;
        return this;
	}
}
