/*
 * Holds the outcome of one request, which is either an error text or the server's code and message
 * with the raw body; the success and retry flags are set afterwards. GetError works out an error
 * text from these fields, and toDic puts all of them into one map.
 */
package com.cymetec.unicloud.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 一筆 request 的結果
 */
public final class UCResponseData
{
	private boolean wasSuccess = false;
	private boolean willRetry = false;
	private String error;
	private String code;
	private String message;
	private String body;

	static UCResponseData fromError(String error)
	{
		UCResponseData data = new UCResponseData();
		data.error = error;
		return data;
	}

	static UCResponseData fromJson(JSONObject obj, String body)
	{
		UCResponseData data = new UCResponseData();
		data.code = obj.optString("code");
		data.message = obj.optString("message");
		data.body = body;
		return data;
	}

	void setWillRetry(boolean willRetry)
	{
		this.willRetry = willRetry;
	}

	void setWasSuccess(boolean wasSuccess)
	{
		this.wasSuccess = wasSuccess;
	}

	public String GetError()
	{
		if (error != null)
			return error;
		// Without an error text, a failed response joins its code and message with a space, so
		// code 401 and message Unauthorized give "401 Unauthorized"; a successful one gives null.
		return wasSuccess ? null : code + " " + message;
	}

	/**
	 * 給 Unity 的資料
	 */
	public Map toDic()
	{
		Map map = new HashMap();
		map.put("success", wasSuccess);
		map.put("willRetry", willRetry);
		if (GetError() != null)		map.put("error", GetError());
		if (code != null)			map.put("code", code);
		if (message != null)		map.put("message", message);
		if (body != null)			map.put("response", body);
		return map;
	}
}
