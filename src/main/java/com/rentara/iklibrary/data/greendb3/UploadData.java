package com.rentara.iklibrary.data.greendb3;

/**
 * Row of t_com_upload_data; the fields follow UploadDataDao's columns.
 */
public class UploadData
{
	private Long	id;
	private String	data;
	private String	url;

	public UploadData()
	{
	}

	public UploadData(Long id, String data, String url)
	{
		this.id = id;
		this.data = data;
		this.url = url;
	}

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
