package com.cymetec.unicloud.sdk;

/**
 * 接收每個 request 的 response
 */
public interface UCOnFinishedListener
{
	/**
	 * Called from UCService.onResponse only while a listener is set, once per response, including
	 * attempts that will be retried.
	 */
	void OnFinishTracking(UCResponseData responseData);
}
