package com.rentara.iklibrary.data.greendb3;

/**
 * Row of t_user_info; the fields follow UserInfoDao's columns.
 */
public class UserInfo
{
	private Long	id;
	private String	userid;
	private String	data;

	public UserInfo()
	{
	}

	public UserInfo(Long id, String userid, String data)
	{
		this.id = id;
		this.userid = userid;
		this.data = data;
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

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}
}
