/*
 * Forwards each finished tracking response to Unity: the response is turned into a map, serialized
 * as a JSON object and delivered to onReceiveNativeMessage on the GameObject named at
 * construction.
 */
package com.cymetec.unicloud.unitysdk;

import com.cymetec.unicloud.sdk.UCOnFinishedListener;
import com.cymetec.unicloud.sdk.UCResponseData;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

import org.json.JSONObject;

/**
 * Response delegate
 */
final class ResponseDelegate implements UCOnFinishedListener
{
	private final String gameobj;
	
	ResponseDelegate(final String gameObject)
	{
		gameobj = gameObject;
	}
	
	/**
	 * 回傳 response 資料給 Unity
	 */
	@Override
	public final void OnFinishTracking(final UCResponseData responseData)
	{		
		Map rs = responseData.toDic();
		String jsBody = (new JSONObject(rs)).toString();
		
		UnityPlayer.UnitySendMessage(gameobj, "onReceiveNativeMessage", jsBody);
	}	
}
