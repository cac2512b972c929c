/*
 * Serializable data holder for one ECG record. It pairs flat string fields (IDs, times, mode,
 * file, duration) with nested entities for the detection device, settings, diagnostic values,
 * environment and position. It also holds two lists of reviewed results. It only stores values.
 * Each getter returns the stored reference unchanged, and no setter checks, copies or converts its
 * argument. A field stays null until its setter is called.
 */
package com.rentara.iklibrary.HttpService.Bean.request;

import com.rentara.iklibrary.HttpService.Bean.request.common.DetectDevEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.EcgvalEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.EnvdataEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.GpsdataEntity;
import com.rentara.iklibrary.HttpService.Bean.request.common.SsinfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 心电数据
 */

public class EcgDataBean implements Serializable {
	/**
	 * Fixed serialization ID, so streams written by one build read back in another as long as the
	 * fields stay compatible; changing it makes earlier serialized records unreadable.
	 */
	private static final long serialVersionUID = -6041517971646792534L;

	private String ecgdataid;		//心电数据ID
	private String userid;			//用户
	/**
	 * Times and durations are plain strings here; no format or time zone is enforced by this
	 * class.
	 */
	private String detecttime;		//检测时间
	private String manussid;  		//厂商ID
	private String ssid;   			//设备号
	private String timestamp;		//终端时间
	private DetectDevEntity detectdev;//检测仪器
	private SsinfoEntity ssinfo;    //个性化设置
	private EcgvalEntity ecgval; 	//诊断值
	/**
	 * The list is kept by reference, so changes the caller makes to it later show up in this bean
	 * too.
	 */
	private List<String> ecgsymp;	//症状
	private EnvdataEntity envdata; 	//环境量
	private GpsdataEntity gpsdata;	//位置
	/**
	 * Meant to hold an ECGRecordMode code, e.g. "10000" for manual, but the setter accepts any
	 * string.
	 */
	private String recordmode;		//检测类别
	private String checkedviewstate;//审核后查看方式
	private String ecgfile;			//附加文件
	/**
	 * Both result lists use EcgDataCheckedBean and start null, not empty; readers must check for
	 * null.
	 */
	private List<EcgDataCheckedBean> acr; //医院评估结果
	private List<EcgDataCheckedBean> ccr; //本地评估结果
	private String detectdur;		//检测时长
	/**
	 * Mode codes for recordmode; interface constants are implicitly public, static and final, so
	 * they are usable without an instance.
	 */
	public interface ECGRecordMode
	{
		//手动检测
		public static final String ManualMode="10000";
		//自动检测
		public static final String AutomaticMode="20000";
	}
	public DetectDevEntity getDetectdev() {
		return detectdev;
	}
	public void setDetectdev(DetectDevEntity detectdev) {
		this.detectdev = detectdev;
	}
	/**
	 * The no-argument constructor leaves every field null; values are filled in through the
	 * setters.
	 */
	public EcgDataBean() {
	}
	public String getEcgdataid() {
		return ecgdataid;
	}
	public void setEcgdataid(String ecgdataid) {
		this.ecgdataid = ecgdataid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getDetecttime() {
		return detecttime;
	}
	public void setDetecttime(String detecttime) {
		this.detecttime = detecttime;
	}
	public String getManussid() {
		return manussid;
	}
	public void setManussid(String manussid) {
		this.manussid = manussid;
	}
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public SsinfoEntity getSsinfo() {
		return ssinfo;
	}
	public void setSsinfo(SsinfoEntity ssinfo) {
		this.ssinfo = ssinfo;
	}
	public EcgvalEntity getEcgval() {
		return ecgval;
	}
	public void setEcgval(EcgvalEntity ecgval) {
		this.ecgval = ecgval;
	}
	public List<String> getEcgsymp() {
		return ecgsymp;
	}
	/**
	 * Stores the given list itself, not a copy; null is accepted.
	 */
	public void setEcgsymp(List<String> ecgsymp) {
		this.ecgsymp = ecgsymp;
	}
	public GpsdataEntity getGpsdata() {
		return gpsdata;
	}
	public void setGpsdata(GpsdataEntity gpsdata) {
		this.gpsdata = gpsdata;
	}
	public List<EcgDataCheckedBean> getAcr() {
		return acr;
	}

	public void setAcr(List<EcgDataCheckedBean> acr) {
		this.acr = acr;
	}

	public List<EcgDataCheckedBean> getCcr() {
		return ccr;
	}

	public void setCcr(List<EcgDataCheckedBean> ccr) {
		this.ccr = ccr;
	}

	public EnvdataEntity getEnvdata() {
		return envdata;
	}

	public void setEnvdata(EnvdataEntity envdata) {
		this.envdata = envdata;
	}

	public String getEcgfile() {
		return ecgfile;
	}

	public void setEcgfile(String ecgfile) {
		this.ecgfile = ecgfile;
	}

	public String getRecordmode() {
		return recordmode;
	}

	public void setRecordmode(String recordmode) {
		this.recordmode = recordmode;
	}
	public String getCheckedviewstate() {
		return checkedviewstate;
	}
	public void setCheckedviewstate(String checkedviewstate) {
		this.checkedviewstate = checkedviewstate;
	}
	public String getDetectdur() {
		return detectdur;
	}
	public void setDetectdur(String detectdur) {
		this.detectdur = detectdur;
	}
}
