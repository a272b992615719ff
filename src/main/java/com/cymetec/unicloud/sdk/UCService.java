/*
 * Runs as a sticky service that the static instance exposes once onCreate has run. onStartCommand
 * stores the token and launch parameters, sets sandbox mode and the log level, then builds the
 * TransportThread on a background thread, and only after that marks the service started. As the
 * thread's callback, the service remembers the request that was last answered and counts attempts.
 * It re-posts a failed request until the third attempt, then resets the count.
 */
package com.cymetec.unicloud.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.cymetec.unicloud.core.ApiConfig;
import com.cymetec.unicloud.core.Transport;

import java.util.Map;

import org.json.JSONObject;

/**
 * UniCloud Android Service: turns each call into a Request for its TransportThread, hands every
 * response to the listener, and retries a failed request until the final attempt
 */
public final class UCService extends Service implements RequestCallback
{
	static final int MAX_ATTEMPTS = 3;

	static UCService instance;
	/**
	 * Volatile because the start thread writes it and callers on other threads read it; enqueue
	 * refuses work until it is true.
	 */
	private static volatile boolean started = false;

	IUCLogger logger;
	TransportHandler handler;

	private TransportThread transport;
	private String token;
	private Activity activity;
	private Map launchParams;
	private UCOnFinishedListener listener;
	private Request current;
	private int attempt = 1;

	static UCService Instance()
	{
		return instance;
	}

	static boolean isStarted()
	{
		return started;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	/**
	 * 啟動: reads appToken, environment (Prod uses the live path, Dev and Stage the sandbox),
	 * logLevel and launchParams, then starts the TransportThread off the main thread, as it
	 * authorises over the network
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Only a start that has an intent and no transport yet sets the service up, so a sticky
		// restart, which has a null intent, changes nothing.
		if (intent != null && transport == null)
		{
			token = intent.getStringExtra("appToken");
			launchParams = (Map) intent.getSerializableExtra("launchParams");
			// Any environment other than exactly "Prod", null included, turns sandbox mode on.
			ApiConfig.setSandboxMode(!"Prod".equals(intent.getStringExtra("environment")));
			UCLogger ucLogger = UniCloudFactory.getLogger();
			ucLogger.setLogLevel(intent.getStringExtra("logLevel"));
			logger = ucLogger;
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					transport = new TransportThread(UCService.this);
					handler = transport.getHandler();
					// started is written after handler, so a thread that sees started as true also
					// sees the handler set.
					started = true;
				}
			}, "UniCloud start").start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy()
	{
		started = false;
		if (transport != null)
			transport.quit();
		instance = null;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	String getToken()
	{
		return token;
	}

	Context getContext()
	{
		return getApplicationContext();
	}

	Map getLaunchParams()
	{
		return launchParams;
	}

	Boolean isAvailable()
	{
		return started && Transport.isAuthorized();
	}

	void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	void setLaunchParams(Map launchParams)
	{
		this.launchParams = launchParams;
	}

	void setOnFinishedListener(UCOnFinishedListener listener)
	{
		this.listener = listener;
	}

	void sendTracking(double eventTime, String eventName, Map params)
	{
		enqueue(new Request(eventTime, eventName, params));
	}

	void sendRequest(String trackingCode, Map properties)
	{
		// The current time is given in seconds with a fraction, so 1500 ms becomes 1.5.
		enqueue(new Request(System.currentTimeMillis() / 1000.0, trackingCode, properties));
	}

	private void enqueue(Request r)
	{
		// A request made before start completes, or while the handler is disabled, is logged and
		// dropped; it is never queued for later.
		if (!started)
			logger.Error("UniCloud is starting, not sent: %s", r.getName());
		else if (!handler.isEnabled())
			logger.Info("UniCloud is disabled, not sent: %s", r.getName());
		else
			transport.enqueue(r);
	}

	@Override
	public String getRetryStatus()
	{
		return "(attempt " + attempt + " of " + MAX_ATTEMPTS + (isFinalAttempt() ? ", final)" : ", will retry)");
	}

	@Override
	public boolean isFinalAttempt()
	{
		// With MAX_ATTEMPTS at 3, attempts 1 and 2 can be retried and attempt 3 is final.
		return attempt >= MAX_ATTEMPTS;
	}

	@Override
	public void onResponse(Request r, UCResponseData responseData, JSONObject responseObject)
	{
		// The request is remembered so that onFailed can post the same object again.
		current = r;
		if (listener != null)
			listener.OnFinishTracking(responseData);
	}

	/**
	 * 重試: the failed request goes back to the front of the queue until its final attempt
	 */
	@Override
	public void onFailed()
	{
		// On the final attempt the counter returns to 1 for the next request and nothing is
		// re-posted. Otherwise the counter rises, for example from 1 to 2, and the remembered
		// request is posted with the same arg1 code that the handler uses to process a request.
		if (isFinalAttempt())
		{
			attempt = 1;
			return;
		}
		attempt++;
		Message msg = Message.obtain();
		msg.arg1 = 78878;
		msg.obj = current;
		// It goes to the front of the queue so the retry runs before the requests waiting behind
		// it.
		handler.sendMessageAtFrontOfQueue(msg);
	}

	@Override
	public void onCompleted()
	{
		attempt = 1;
	}
}
