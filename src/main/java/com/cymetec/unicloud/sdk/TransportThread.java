/*
 * Sends requests to the backend from its own looper thread and reports each outcome to a
 * RequestCallback. enqueue only posts a request to the handler, and processRequest does the work:
 * it checks the network and authorization, builds, encrypts and sends the payload, and turns the
 * result into a UCResponseData. Failures before sending, and a 403 reply, go through reportError,
 * which ends with onFailed; other replies and exceptions end with onCompleted. The transporter
 * field is shared by these paths and is replaced when it is missing or after a 403.
 */
package com.cymetec.unicloud.sdk;

import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cymetec.unicloud.core.ApiConfig;
import com.cymetec.unicloud.core.Transport;
import com.cymetec.unicloud.data.GpData;
import com.cymetec.unicloud.data.Result;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public final class TransportThread extends HandlerThread implements RequestQueue
{
	private IUCLogger logger;	
	private TransportHandler handler;
	private RequestCallback callback;
	private Transport transporter;			
	
	public TransportThread(RequestCallback callback)
	{
		super("UniCloud", 1);
		
	    setDaemon(true);
	    start();
	    
		logger = UniCloudFactory.getLogger();
		
		// The handler is created after start(), and getLooper() waits until the thread has
		// prepared its looper, so the handler always gets a live queue.
		handler = new TransportHandler(getLooper(), this);
		
		this.callback = callback;
	
		transporter = UniCloudFactory.getTransport();		

		if (logger != null)
			logger.Debug("API Url: %s", "api.service.example" + ApiConfig.path);
		
        // 開始傳送內建 Handler Queue
        Message msg = Message.obtain();
        msg.arg1 = 79979;
        handler.sendMessage(msg);        
	}
	
	final TransportHandler getHandler()
	{
		return handler;
	}
	
	private static String buildErrorMessage(String msg, Throwable t)
	{
		return null == t ?
				String.format("%s", msg) : String.format("%s: %s", msg, t);
	}
	
	public static void setHttpTimeouts()
	{
		int connTimeout = 60000;
		int soTimeout = 60000;

		BasicHttpParams params = new BasicHttpParams();    
		HttpConnectionParams.setConnectionTimeout(params, connTimeout);
		HttpConnectionParams.setSoTimeout(params, soTimeout);		    	
	}
		
	private void reportError(Request r, String message, Throwable t)
	{
		String requestName = r.getFailureMessage(), callbackTag = callback.getRetryStatus();
		
		String errorMsg = buildErrorMessage(message, null);
		
		logger.Error("%s. (%s) %s", requestName, errorMsg, callbackTag);
		
		UCResponseData respData = UCResponseData.fromError(errorMsg);

		// willRetry is true unless the callback says this is the final attempt, and onResponse
		// gets a null JSON object because no server reply exists.
		respData.setWillRetry(!callback.isFinalAttempt());
		
		callback.onResponse(r, respData, null);
				
		callback.onFailed();
	}
		
	@Override
	public final void enqueue(Request r)
	{
		// 加入傳送 Handler Queue
        Message msg = Message.obtain();
        // sendMessage returns at once; the request travels in msg.obj and is handled later on this
        // thread's looper, so callers never block on the network.
        msg.arg1 = 78878;
        msg.obj = r;
        handler.sendMessage(msg);
	}
	 
	public final void processRequest(Request r)
	{         
		boolean force;
		
		if (!RequestUtils.isNetworkAvailable(RequestUtils.getContext()))
		{
			force = true;
			
			reportError(r, "Network unavailable", null);
		}
		else
		{
			force = true;
			
			try
			{				
				// A missing transporter is fetched again from the factory, but this request is
				// still reported as failed; only later requests can use the new instance.
				if (null == transporter)
				{
					transporter = UniCloudFactory.getTransport();
					
					reportError(r, "Transporter is initializing", null);
					
					return;
				}
				
				// If isAuthorized throws, force stays true, so the request is reported as not ready.
				force = !Transport.isAuthorized();
			}
			catch (Exception ex)
			{
				// 發生例外時視為尚未就緒
			}
			
			if (force)
				reportError(r, "Transporter is not ready", null);
		}

		if (force)
			return;	
		
        GpData d = RequestUtils.toGpData(r);
                        
        // The data checker runs only when the configured level's androidLogLevel is at or below
        // DEBUG's value.
        if (UniCloudFactory.getLogger().GetLogLevel().androidLogLevel <= IUCLogger.LogLevel.DEBUG.androidLogLevel)
        {
            String s = RequestUtils.checkData(d);
            
            if (!(null == s || s.isEmpty()))
            {
                UniCloudFactory.getLogger().Assert("Transport data checker:");
                UniCloudFactory.getLogger().Assert(s);
            }
        }
        
        RequestUtils.prepareData(d, RequestUtils.getContext());
        
        if (logger != null)
        {
            Gson gs = new GsonBuilder().setPrettyPrinting().create();
            logger.Debug("tptData: \n%s", gs.toJson(d));
        }        
		
		try
		{
			String s;
			Result res;
			int status;		
						
			// The payload is encrypted before sending. The response code is parsed as an integer,
			// so a non-numeric code throws and lands in the catch below as a request error.
			res = Transport.sendRequest(Transport.encryptPayload(d));
			
			status = Integer.parseInt(res.getCode());
			
			s = new Gson().toJson(res);
			
			JSONObject respObj = RequestUtils.toJsonObject(s);
			
			UCResponseData respData = UCResponseData.fromJson(respObj, s);
		
			if (200 == status)
			{
				respData.setWasSuccess(true);
				
				logger.Info(r.getSuccessMessage());
			}
			else if (403 == status)
			{
				// A 403 restarts the transport and reports through reportError instead of
				// onCompleted, so the caller sees onFailed with willRetry set from isFinalAttempt.
				transporter = UniCloudFactory.restartTransport(true);
				
				reportError(r, "Transporter restart", null);
				
				return;
			}
			else
			{
				// Any other status still reaches onResponse and onCompleted, but without
				// setWasSuccess(true).
				logger.Error("%s. (%s)", r.getFailureMessage(), respData.GetError());				
			}
			
			callback.onResponse(r, respData, respObj);

			callback.onCompleted();
		}
		catch (Exception ex)
		{
			// Errors from encryption, sending or parsing are turned into an error response and
			// still end with onCompleted, not onFailed.
			String requestName = r.getFailureMessage();
			String errorMsg = buildErrorMessage("Transporter request error", ex);
			
			logger.Error("%s. (%s)", requestName, errorMsg);
			
			UCResponseData respData = UCResponseData.fromError(errorMsg);
			
			callback.onResponse(r, respData, null);
			
			callback.onCompleted();			
		}		
	}	
}
