package com.rentara.iklibrary.data.greendb3;

/**
 * Row of t_ecg_data_checked; the fields follow EcgDataCheckedDao's columns.
 */
public class EcgDataChecked
{
	private Long	id;
	private String	userid;
	private String	ssid;
	private String	data;
	private String	checkedecgdataid;
	private String	ecgdataid;
	private String	viewstate;
	private String	timestamp;

	public EcgDataChecked()
	{
	}

	public EcgDataChecked(Long id, String userid, String ssid, String data, String checkedecgdataid, String ecgdataid, String viewstate, String timestamp)
	{
		this.id = id;
		this.userid = userid;
		this.ssid = ssid;
		this.data = data;
		this.checkedecgdataid = checkedecgdataid;
		this.ecgdataid = ecgdataid;
		this.viewstate = viewstate;
		this.timestamp = timestamp;
	}

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getUserid()
	{
		return userid;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	public String getSsid()
	{
		return ssid;
	}

	public void setSsid(String ssid)
	{
		this.ssid = ssid;
	}

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public String getCheckedecgdataid()
	{
		return checkedecgdataid;
	}

	public void setCheckedecgdataid(String checkedecgdataid)
	{
		this.checkedecgdataid = checkedecgdataid;
	}

	public String getEcgdataid()
	{
		return ecgdataid;
	}

	public void setEcgdataid(String ecgdataid)
	{
		this.ecgdataid = ecgdataid;
	}

	public String getViewstate()
	{
		return viewstate;
	}

	public void setViewstate(String viewstate)
	{
		this.viewstate = viewstate;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}
}
