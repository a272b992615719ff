package com.cymetec.unicloud.sdk;

import android.app.Activity;

import java.util.Map;

/**
 * UniCloud SDK 入口
 */
public final class UniCloud
{
	/**
	 * Null until start; every other method here throws NullPointerException if called first.
	 */
	private static ServiceBridge bridge;

	/**
	 * 啟動 UniCloud
	 *
	 * @param activity		Android Activity
	 * @param appToken		Game Token
	 * @param environment	Dev, Stage or Prod
	 * @param logLevel		Log 等級 (verbose, debug, info, warn, error, assert)
	 * @param launchParams	Launch Params
	 */
	public static void start(Activity activity, String appToken, String environment, String logLevel, Map launchParams)
	{
		// Only the first call takes effect; later calls with another token, environment or level
		// are ignored.
		if (bridge == null)
			bridge = new ServiceBridge(activity, appToken, environment, logLevel, launchParams);
	}

	public static void sendTracking(double eventTime, String eventName, Map params)
	{
		bridge.sendTracking(eventTime, eventName, params);
	}

	public static void sendRequest(String trackingCode, Map properties)
	{
		bridge.sendRequest(trackingCode, properties);
	}

	public static void setOnFinishedListener(UCOnFinishedListener listener)
	{
		bridge.setOnFinishedListener(listener);
	}

	public static void setLaunchParams(Activity activity, Map launchParams)
	{
		bridge.setLaunchParams(activity, launchParams);
	}

	public static void setActivity(Activity activity)
	{
		bridge.postActivity(activity);
	}

	public static void setEnabled(boolean enabled)
	{
		bridge.setEnabled(enabled);
	}

	public static boolean isServiceAvailable()
	{
		return bridge.isServiceAvailable();
	}
}
