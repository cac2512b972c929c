/*
 * Holds one row of t_ss_bg_data as six plain fields, with no validation. The full constructor's
 * parameter order matches the column order SSBgDataDao.readEntity passes positionally. The empty
 * constructor leaves every field null.
 */
package com.rentara.iklibrary.data.greendb3;

public class SSBgData
{
	private Long	id;
	private String	userid;
	private String	ssid;
	private String	data;
	private String	timestamp;
	/**
	 * Maps to a UNIQUE column, so two stored rows cannot share the same non-null value.
	 */
	private String	ssidtimestamp;

	public SSBgData()
	{

	}

	public SSBgData(Long id, String userid, String ssid, String data, String timestamp, String ssidtimestamp)
	{
		super();
		this.id = id;
		this.userid = userid;
		this.ssid = ssid;
		this.data = data;
		this.timestamp = timestamp;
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
