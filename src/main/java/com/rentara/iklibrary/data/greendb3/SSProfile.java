package com.rentara.iklibrary.data.greendb3;

/**
 * Row of t_ss_profile; the fields follow SSProfileDao's columns.
 */
public class SSProfile
{
	private Long	id;
	private String	userid;
	private String	ssid;
	private String	data;
	private String	sscreatedtime;

	public SSProfile()
	{
	}

	public SSProfile(Long id, String userid, String ssid, String data, String sscreatedtime)
	{
		this.id = id;
		this.userid = userid;
		this.ssid = ssid;
		this.data = data;
		this.sscreatedtime = sscreatedtime;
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

	public String getSscreatedtime()
	{
		return sscreatedtime;
	}

	public void setSscreatedtime(String sscreatedtime)
	{
		this.sscreatedtime = sscreatedtime;
	}
}
