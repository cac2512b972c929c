package com.rentara.iklibrary.data.greendb3;

/**
 * Row of ecg_explain_dict; the fields follow ExplainDictDao's columns.
 */
public class ExplainDict
{
	private Long	id;
	private String	data;

	public ExplainDict()
	{
	}

	public ExplainDict(Long id, String data)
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
