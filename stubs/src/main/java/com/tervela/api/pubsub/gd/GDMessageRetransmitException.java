/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub.gd;

/**
 * Guaranteed-delivery event about one message.
 */
public class GDMessageRetransmitException extends GDMessageException
{
	private static final long serialVersionUID = 1L;

	public GDMessageRetransmitException(String message)
	{
		super(message);
	}
}
