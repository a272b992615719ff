package com.cymetec.unicloud.data;

/**
 * API server reply, read with Gson
 */
public class Result
{
	private String code;
	/**
	 * Object, because Gson fills it with whatever JSON type the reply holds.
	 */
	private Object message;
	private String authData;

	public String getCode()
	{
		return code;
	}

	public Object getMessage()
	{
		return message;
	}

	public String getAuthData()
	{
		return authData;
	}
}
