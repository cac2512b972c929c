/*
 * Holds user, ssid, timestamp, data and a combined ssid-timestamp value as plain mutable strings,
 * with no validation. The empty constructor leaves every field null.
 */
package com.rentara.iklibrary.data.greendb3;

public class SSCholesterinData
{
	private Long	id;
	private String	userid;
	private String	ssid;
	private String	timestamp;
	private String	data;
	private String	ssidtimestamp;

	public SSCholesterinData()
	{

	}

	/**
	 * Unlike SSBgData, timestamp comes before data in this parameter list, so any code passing
	 * values positionally must follow this order.
	 */
	public SSCholesterinData(Long id, String userid, String ssid, String timestamp, String data, String ssidtimestamp)
	{
		super();
		this.id = id;
		this.userid = userid;
		this.ssid = ssid;
		this.timestamp = timestamp;
		this.data = data;
		this.ssidtimestamp = ssidtimestamp;
	}

	public String getData()
	{
		return data;
	}

	public Long getId()
	{
		return id;
	}

	public String getSsid()
	{
		return ssid;
	}

	public String getSsidtimestamp()
	{
		return ssidtimestamp;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public String getUserid()
	{
		return userid;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setSsid(String ssid)
	{
		this.ssid = ssid;
	}

	public void setSsidtimestamp(String ssidtimestamp)
	{
		this.ssidtimestamp = ssidtimestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

}
