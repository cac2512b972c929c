package com.rentara.iklibrary.data.greendb3;

/**
 * Row of ecg_habit_dict; the fields follow HabitDictDao's columns.
 */
public class HabitDict
{
	private Long	id;
	private String	data;

	public HabitDict()
	{
	}

	public HabitDict(Long id, String data)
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
