package com.ixvalio.util;

/**
 * A CSV text that does not follow the format, or a value asked for that the file does not hold.
 */
public class CSVParseException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Parse errors carry the line number in the message; no cause is kept.
	 */
	public CSVParseException(String message)
	{
		super(message);
	}
}
