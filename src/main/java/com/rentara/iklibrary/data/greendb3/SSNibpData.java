package com.rentara.iklibrary.data.greendb3;

/**
 * Row of t_ss_nibp_data; the fields follow SSNibpDataDao's columns.
 */
public class SSNibpData
{
	private Long	id;
	private String	userid;
	private String	ssid;
	private String	data;
	private String	timestamp;
	private String	ssidtimestamp;

	public SSNibpData()
	{
	}

	public SSNibpData(Long id, String userid, String ssid, String data, String timestamp, String ssidtimestamp)
	{
		this.id = id;
		this.userid = userid;
		this.ssid = ssid;
		this.data = data;
		this.timestamp = timestamp;
		this.ssidtimestamp = ssidtimestamp;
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

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public String getSsidtimestamp()
	{
		return ssidtimestamp;
	}

	public void setSsidtimestamp(String ssidtimestamp)
	{
		this.ssidtimestamp = ssidtimestamp;
	}
}
