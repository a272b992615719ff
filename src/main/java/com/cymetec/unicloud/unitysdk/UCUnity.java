package com.cymetec.unicloud.unitysdk;

import com.cymetec.unicloud.sdk.UniCloud;

/**
 * UniCloud Unity plugin
 */
public class UCUnity
{
	/**
	 * 設定 Listener response
	 * 
	 * @param gameObject  接收 response 的 Unity GameObject 名稱
	 */
	public static void setResponseDelegateListener(String gameObject)
	{
		// Each call replaces the service listener with one that forwards to the named GameObject.
		UniCloud.setOnFinishedListener(new ResponseDelegate(gameObject));
	}
}
