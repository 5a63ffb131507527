package com.ixvalio.util;

import java.util.Map;

/**
 * Stack traces as text, for diagnostics in the logs.
 */
public class ThreadDumper
{
	private static final int COMPACT_MAX_FRAMES = 10;

	private ThreadDumper()
	{
	}

	/**
	 * The stacks of all live threads.
	 */
	public static String dump()
	{
		StringBuilder sb = new StringBuilder();
		// One snapshot of all live threads, in map order.
		for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet())
		{
			Thread thread = entry.getKey();
			sb.append('"').append(thread.getName()).append("\" id=").append(thread.getId()).append(' ')
					.append(thread.getState()).append(thread.isDaemon() ? " daemon" : "").append('\n');
			for (StackTraceElement element : entry.getValue())
			{
				sb.append("\tat ").append(element).append('\n');
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * The current thread's callers (without this method) on one line, at most ten frames.
	 */
	public static String compactStackTrace()
	{
		// Frame 0 is this method itself, so the loop starts at 1.
		StackTraceElement[] stack = new Throwable().getStackTrace();
		StringBuilder sb = new StringBuilder();
		// One more than the limit because frame 0 is skipped, which leaves at most ten callers.
		int end = Math.min(stack.length, COMPACT_MAX_FRAMES + 1);
		for (int i = 1; i < end; i++)
		{
			if (i > 1)
			{
				sb.append(" <- ");
			}
			StackTraceElement element = stack[i];
			String className = element.getClassName();
			// Simple class name: with no package, lastIndexOf gives -1 and the whole name is kept.
			// The line number is negative when unknown.
			sb.append(className.substring(className.lastIndexOf('.') + 1)).append('.').append(element.getMethodName())
					.append(':').append(element.getLineNumber());
		}
		return sb.toString();
	}
}
