package com.cymetec.unicloud.sdk;

import java.util.Map;

/**
 * 一筆 tracking: an event (time, name, parameters) or a tracking code with its properties
 */
final class Request
{
	private final double eventTime;
	private final String name;
	/**
	 * A raw Map that may be null. toGpData then sets no sections.
	 */
	private final Map params;

	Request(double eventTime, String name, Map params)
	{
		this.eventTime = eventTime;
		this.name = name;
		this.params = params;
	}

	double getEventTime()
	{
		return eventTime;
	}

	String getName()
	{
		return name;
	}

	Map getParams()
	{
		return params;
	}

	/**
	 * Log text only, built from the name.
	 */
	String getSuccessMessage()
	{
		return "Tracking sent: " + name;
	}

	String getFailureMessage()
	{
		return "Tracking failed: " + name;
	}
}
