/*
 * Logging interface whose methods take a format string with arguments, plus a method that returns
 * the current level.
 */
package com.cymetec.unicloud.sdk;

import android.util.Log;

/**
 * UniCloud 日誌
 */
public interface IUCLogger
{
	/**
	 * Log 等級, with android.util.Log's level
	 */
	enum LogLevel
	{
		/**
		 * Each level carries the matching android.util.Log constant.
		 */
		VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT);

		public final int androidLogLevel;

		LogLevel(int androidLogLevel)
		{
			this.androidLogLevel = androidLogLevel;
		}
	}

	void Debug(String format, Object... args);

	void Info(String format, Object... args);

	void Error(String format, Object... args);

	void Assert(String format, Object... args);

	LogLevel GetLogLevel();
}
