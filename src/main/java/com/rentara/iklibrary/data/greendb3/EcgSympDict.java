package com.rentara.iklibrary.data.greendb3;

/**
 * Row of ecg_symp_dict; the fields follow EcgSympDictDao's columns.
 */
public class EcgSympDict
{
	private Long	id;
	private String	data;

	public EcgSympDict()
	{
	}

	public EcgSympDict(Long id, String data)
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
