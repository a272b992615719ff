/*
 * Callback interface for one send attempt: retry state, the response, failure and completion.
 */
package com.cymetec.unicloud.sdk;

import org.json.JSONObject;

/**
 * 傳送結果回報
 */
interface RequestCallback
{
	String getRetryStatus();

	boolean isFinalAttempt();

	void onResponse(Request r, UCResponseData responseData, JSONObject responseObject);

	void onFailed();

	void onCompleted();
}
