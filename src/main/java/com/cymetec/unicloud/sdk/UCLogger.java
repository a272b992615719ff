package com.cymetec.unicloud.sdk;

import android.util.Log;

/**
 * 寫入 android.util.Log 的 IUCLogger; messages below the chosen level are dropped
 */
final class UCLogger implements IUCLogger
{
	private static final String TAG = "UniCloud";

	/**
	 * Until setLogLevel matches a name, messages below INFO are dropped.
	 */
	private LogLevel level = LogLevel.INFO;

	/**
	 * 依文字設定 Log 等級 (verbose, debug, info, warn, error, assert); other text keeps the level
	 */
	void setLogLevel(String name)
	{
		// A null or unknown name matches no constant, so the previous level stays.
		for (LogLevel l : LogLevel.values())
		{
			if (l.name().equalsIgnoreCase(name))
				level = l;
		}
	}

	private void log(LogLevel at, String format, Object[] args)
	{
		// Passes when the message's Android priority is at or above the chosen one; at INFO, Debug
		// calls print nothing.
		if (at.androidLogLevel >= level.androidLogLevel)
			Log.println(at.androidLogLevel, TAG, args.length == 0 ? format : String.format(format, args));
	}

	@Override
	public void Debug(String format, Object... args)
	{
		log(LogLevel.DEBUG, format, args);
	}

	@Override
	public void Info(String format, Object... args)
	{
		log(LogLevel.INFO, format, args);
	}

	@Override
	public void Error(String format, Object... args)
	{
		log(LogLevel.ERROR, format, args);
	}

	@Override
	public void Assert(String format, Object... args)
	{
		log(LogLevel.ASSERT, format, args);
	}

	@Override
	public LogLevel GetLogLevel()
	{
		return level;
	}
}
