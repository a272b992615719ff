package com.cymetec.unicloud.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 轉送呼叫到 UCService
 */
public final class ServiceBridge extends HandlerThread
{
	private ServiceHandler handler;
	private IUCLogger logger;
	static Activity activity;
	
	/**
	 * 啟動 Android Service
	 * 
	 * @param activity	Android Activity
	 * @param appToken  Game Token
	 * @param environment	(Dev or Prod or Stage) 
	 * @param logLevel	Log 等級
	 * @param launchParams	Launch Params
	 */
	public ServiceBridge(final Activity activity, final String appToken, final String environment, final String logLevel, final Map launchParams)
	{
		super("UniCloud", 1);
		
		setDaemon(true);
		// The thread is started before getLooper() so the ServiceHandler gets a live looper.
		start();
		
		logger = UniCloudFactory.getLogger();
		
		// 建立 Handler 傳遞方式
		handler = new ServiceHandler(getLooper(), this);

		ServiceBridge.activity = activity;
		// 啟動 Android Service
		HashMap map = new HashMap();
		// launchParams is copied into a HashMap so it can go in the Intent as a Serializable
		// extra. A null map throws here.
		map.putAll(launchParams);
		Intent intent = new Intent(activity, UCService.class);		
		intent.putExtra("appToken", appToken);
		intent.putExtra("environment", environment);
		intent.putExtra("logLevel", logLevel);
		intent.putExtra("launchParams", map);
		activity.startService(intent);
	}
	
	/**
	 * 取得 Service 的 Token
	 * @return	Token, Service 不存在時為 null
	 */
	static String getServiceToken()
	{
		String token = null;
		if (UCService.Instance() != null)
			token = UCService.Instance().getToken();
		return token;
	}
	
	/**
	 * 取得 Service 的 Context
	 * @return	Context, Service 不存在時為 null
	 */
	static Context getServiceContext()
	{
		Context context = null;
		if (UCService.Instance() != null)
			context = UCService.Instance().getContext();
		return context;
	}
	
	/**
	 * Service 是否有運行
	 *  
	 * @return  true  有運行 
	 */
	final Boolean isServiceAvailable()
	{
		try
		{
			// If the service instance does not exist yet, the NullPointerException is caught and
			// reported as false.
			return UCService.Instance().isAvailable();
		}
		catch(NullPointerException e)
		{
			if (logger != null)		logger.Error("UniCloud service not found");
			return false;
		}
	}
	
	/**
	 * 收集 Tracking 資料
	 * 
	 * @param eventTime  	Tracking 時間
	 * @param eventName   	Tracking 名稱
	 * @param params        Tracking 內容
	 */
	final void sendTracking(final double eventTime, final String eventName, final Map params)
	{
		try
		{
			UCService.Instance().sendTracking(eventTime, eventName, params);
		}
		catch(NullPointerException e)
		{
			if (logger != null)		logger.Error("UniCloud service not found");
		}
	}	
	
	/**
	 * 更新 Activity
	 * 
	 * @param activity  		Android Activity
	 */	
	final void postActivity(final Activity activity)
    {
		// A null activity is ignored, so nothing is queued.
		if (activity != null)
		{
           	// 加入傳送 Handler Queue
           Message msg = Message.obtain();
           msg.arg1 = ServiceHandler.MSG_SET_ACTIVITY;
           msg.obj = activity;
           handler.sendMessage(msg);
		}
    }
	
	/**
	 * 設定 Service 的 launch params
	 * 
	 * @param activity  		Android Activity
	 * @param launchParams      launch params
	 */		
	final void setLaunchParams(final Activity activity, final Map launchParams)
	{
		// launchParams is passed to the service only when activity is non-null. The activity
		// itself is not used.
		if (activity != null)
		{
			try
			{
				UCService.Instance().setLaunchParams(launchParams);
			}
			catch (NullPointerException e) 
			{
				if (logger != null)		logger.Error("UniCloud service not found");
			}
		}
	}
	
	/**
	 * 設定 Listener response
	 * 
	 * @param listener  Listener for response
	 */	
	final void setOnFinishedListener(UCOnFinishedListener listener)
	{
		try
		{
			UCService.Instance().setOnFinishedListener(listener);
		}
		catch (NullPointerException e) 
		{
			if (logger != null)		logger.Error("UniCloud service not found");
		}
	}
	
	/**
	 * 送出 tracking
	 *  
	 * @param trakingCode		tracking 碼
	 * @param propertyCode		參數名與內容
	 */
	final void sendRequest(String trakingCode, final Map propertyCode)
	{
		try
		{
			UCService.Instance().sendRequest(trakingCode, propertyCode);
		}
		catch (NullPointerException e) 
		{
			if (logger != null)		logger.Error("UniCloud service not found");
		}
	}
	
	final void setEnabled(boolean enabled)
	{		
		// The outer catch covers a missing service. The inner catch covers a service whose handler
		// is null.
		try 
		{
			UCService service = UCService.Instance();
			try
			{
				service.handler.setEnabled(enabled);
			}
			catch(NullPointerException e)
			{
				if (UCService.instance.logger != null)		UCService.instance.logger.Error("UniCloud handler not found");
			}
		}
		catch(NullPointerException e)
		{
			if (logger != null)		logger.Error("UniCloud service not found");
		}
	}	
}
