package com.cymetec.unicloud.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Service thread queue
 *
 */
final class ServiceHandler extends Handler
{
	/**
	 * Holds the bridge weakly, so a queued message does not keep it alive.
	 */
	private final WeakReference activityRef;
	
	final public static int MSG_SET_ACTIVITY = 10010;
	
	protected ServiceHandler(Looper looper, ServiceBridge activity)
    {
		super(looper);
		activityRef  = new WeakReference(activity);
    }

    @Override
    public final void handleMessage(Message msg)
    {
		super.handleMessage(msg);
				
		ServiceBridge activity = (ServiceBridge)activityRef.get();
		
		if (null == activity)
			return;
		
        switch (msg.arg1)
        {			        
        	case MSG_SET_ACTIVITY:		        		        	
	        	// 更新 Service 的 Activity, Service 尚未啟動時重新排入 queue
	        	Activity target = (Activity)msg.obj;
	        	
	        	// Until UCService has started, the message is re-posted with no delay, so this can
	        	// spin until the service comes up.
	        	if (!UCService.isStarted())
	        		activity.postActivity(target);
	        	else
	        		UCService.Instance().setActivity(target);
	        	
	        	break;
        	}
	}
}
