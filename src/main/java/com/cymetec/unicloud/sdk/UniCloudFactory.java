package com.cymetec.unicloud.sdk;

import com.cymetec.unicloud.core.ApiConfig;
import com.cymetec.unicloud.core.Transport;

/**
 * The SDK's one logger and one Transport
 */
final class UniCloudFactory
{
	/**
	 * One logger for the process, so the level the service sets applies to every caller.
	 */
	private static final UCLogger logger = new UCLogger();
	private static Transport transport;

	static UCLogger getLogger()
	{
		return logger;
	}

	/**
	 * The Transport, made from ApiConfig and the service's token on first use
	 */
	static synchronized Transport getTransport()
	{
		// The token is read only here; a later token needs restartTransport to take effect.
		if (transport == null)
			transport = new Transport(ApiConfig.scheme, ApiConfig.host, ApiConfig.port, ServiceBridge.getServiceToken());
		return transport;
	}

	/**
	 * A new Transport; resetAuth clears the stored authorisation first
	 */
	static synchronized Transport restartTransport(boolean resetAuth)
	{
		if (resetAuth)
			Transport.resetAuth();
		// Cleared under the same lock so getTransport builds a new one and no caller gets the old
		// instance.
		transport = null;
		return getTransport();
	}
}
