package com.rentara.iklibrary.data.greendb3;

/**
 * Row of ecg_dise_dict; the fields follow DiseDictDao's columns.
 */
public class DiseDict
{
	private Long	id;
	private String	data;

	public DiseDict()
	{
	}

	public DiseDict(Long id, String data)
	{
		this.id = id;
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

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}
}
