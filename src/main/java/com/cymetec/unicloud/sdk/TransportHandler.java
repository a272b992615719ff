package com.cymetec.unicloud.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * TransportThread 的 Handler: 79979 starts the thread, 78878 sends the request in msg.obj;
 * while disabled, the service queues no request
 */
final class TransportHandler extends Handler
{
	/**
	 * Shared with TransportThread; only requests with arg1 78878 reach its processRequest.
	 */
	private final TransportThread thread;
	/**
	 * Volatile, so a flag set on one thread is seen by UCService.enqueue on another without
	 * locking.
	 */
	private volatile boolean enabled = true;

	TransportHandler(Looper looper, TransportThread thread)
	{
		super(looper);
		this.thread = thread;
	}

	void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// Dispatch is on arg1, not msg.what; any other arg1 value is ignored.
		switch (msg.arg1)
		{
			case 79979:
				UniCloudFactory.getLogger().Debug("Transport thread started");
				break;
			case 78878:
				// msg.obj must hold a Request, or the cast throws ClassCastException on the looper
				// thread.
				thread.processRequest((Request) msg.obj);
				break;
		}
	}
}
