/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.errors;

/**
 * Error raised by the client API.
 */
public class APIException extends Exception
{
	private static final long serialVersionUID = 1L;

	public APIException(String message)
	{
		super(message);
	}
}
