package com.cymetec.unicloud.data;

import java.util.Map;

/**
 * Tracking 事件: time, name (or tracking code) and parameters
 */
public class EventData
{
	/**
	 * Only the name has a getter. Gson still serializes time and parameters, since it reads fields
	 * directly.
	 */
	private final double time;
	private final String name;
	private final Map parameters;

	public EventData(double time, String name, Map parameters)
	{
		this.time = time;
		this.name = name;
		this.parameters = parameters;
	}

	public String getName()
	{
		return name;
	}
}
