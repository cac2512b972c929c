/*
 * Holds one row of the t_msg_list table as plain mutable fields, with no validation. The
 * six-argument constructor takes values in table column order, which MsgDataDao.readEntity relies
 * on when it passes cursor columns positionally. The no-argument constructor leaves every field
 * null.
 */
package com.rentara.iklibrary.data.greendb3;

public class MsgData
{
	/**
	 * When this is null, MsgDataDao leaves the key unbound so SQLite generates one, then stores it
	 * back through setId.
	 */
	private Long	id;
	private String	msgid;
	private String	msgtype;
	private String	msgtime;
	private String	msgbody;
	private String	viewstate;

	public MsgData()
	{

	}

	public MsgData(Long id, String msgid, String msgtype, String msgtime, String msgbody, String viewstate)
	{
		super();
		this.id = id;
		this.msgid = msgid;
		this.msgtype = msgtype;
		this.msgtime = msgtime;
		this.msgbody = msgbody;
		this.viewstate = viewstate;
	}

	public Long getId()
	{
		return id;
	}

	public String getMsgbody()
	{
		return msgbody;
	}

	public String getMsgid()
	{
		return msgid;
	}

	public String getMsgtime()
	{
		return msgtime;
	}

	public String getMsgtype()
	{
		return msgtype;
	}

	public String getViewstate()
	{
		return viewstate;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setMsgbody(String msgbody)
	{
		this.msgbody = msgbody;
	}

	public void setMsgid(String msgid)
	{
		this.msgid = msgid;
	}

	public void setMsgtime(String msgtime)
	{
		this.msgtime = msgtime;
	}

	public void setMsgtype(String msgtype)
	{
		this.msgtype = msgtype;
	}

	public void setViewstate(String viewstate)
	{
		this.viewstate = viewstate;
	}

}
