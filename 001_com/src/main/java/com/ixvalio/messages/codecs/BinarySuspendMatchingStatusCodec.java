/*
 * Writes a SuspendMatchingStatus to a ByteBuffer as the single char from getValue, and reads it
 * back by looking up the instance for that char. Encode and decode must agree on this one-char
 * layout. Nothing here marks where the value starts or ends, so any field header or size around it
 * must come from the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

/**
 * MessageBean Binary implementation of an SuspendMatchingStatusCodec.
 */
public class BinarySuspendMatchingStatusCodec implements SuspendMatchingStatusCodec
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#encode(java.lang.Object, java.lang.Object)
	 */
	public void encode(SuspendMatchingStatus suspendMatchingStatus, Object buffer) throws MarshallingException
	{

		// Only the project's own ByteBuffer type is accepted. Any other buffer object fails here
		// with MarshallingException, while decode reports the same case as
		// IllegalArgumentException.
		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			if (suspendMatchingStatus != null)
			{

				// The status is stored by its char value, which is the key decode passes to
				// getUniqueInstanceByValue.
				buff.putChar(suspendMatchingStatus.getValue());
			}
			else
			{
				throw new MarshallingException("Null Object");
			}
		}
		else
		{
			throw new MarshallingException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#decode(java.lang.Object, java.lang.Object)
	 */
	public SuspendMatchingStatus decode(Object buffer, Object context) throws MarshallingException
	{

		if (buffer instanceof ByteBuffer)
		{

			ByteBuffer buff = (ByteBuffer)buffer;

			// Consumes exactly one char and returns the instance the lookup gives for it; no new
			// object is built, so nothing is assigned afterwards.
			SuspendMatchingStatus suspendMatchingStatus = SuspendMatchingStatus.getUniqueInstanceByValue(buff.getChar());

			// do not assign value, value is unchangeable
			return suspendMatchingStatus;
		}
		else
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvalio.messages.marshalling.Codec#getRelativeClass()
	 */
	public Class<SuspendMatchingStatus> getRelativeClass()
	{

		return SuspendMatchingStatus.class;
	}
}
