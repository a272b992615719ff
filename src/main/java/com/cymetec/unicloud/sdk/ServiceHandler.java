/*
 * Runs on the bridge's looper thread and applies queued activity updates to UCService. It holds
 * the bridge only weakly, so once the bridge has been collected, any queued messages are dropped.
 */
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
	private final WeakReference<ServiceBridge> bridgeRef;
	
	final public static int MSG_SET_ACTIVITY = 10010;
	
	protected ServiceHandler(Looper looper, ServiceBridge bridge)
    {
		super(looper);
		bridgeRef  = new WeakReference<ServiceBridge>(bridge);
    }

    @Override
    public final void handleMessage(Message msg)
    {
		super.handleMessage(msg);
				
		ServiceBridge bridge = bridgeRef.get();
		
		if (null == bridge)
			return;
		
        // Dispatches on arg1 rather than what; a message with any other arg1 is ignored.
        switch (msg.arg1)
        {			        
        	case MSG_SET_ACTIVITY:		        		        	
	        	// 更新 Service 的 Activity, Service 尚未啟動時重新排入 queue
	        	Activity target = (Activity)msg.obj;
	        	
	        	// postActivity re-sends the message at once with no delay, so it keeps cycling
	        	// through the queue until UCService reports that it has started.
	        	if (!UCService.isStarted())
	        		bridge.postActivity(target);
	        	else
	        		UCService.Instance().setActivity(target);
	        	
	        	break;
        	}
	}
}
