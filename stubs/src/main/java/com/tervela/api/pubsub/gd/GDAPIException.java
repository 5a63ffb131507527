/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub.gd;

import com.tervela.api.errors.APIException;

/**
 * Guaranteed-delivery event, handed to the GDStatusNotification of a GD context.
 */
public class GDAPIException extends APIException
{
	private static final long serialVersionUID = 1L;

	public GDAPIException(String message)
	{
		super(message);
	}
}
