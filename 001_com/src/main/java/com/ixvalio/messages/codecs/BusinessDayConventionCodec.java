/*
 * Declares the encode and decode pair for BusinessDayConvention values through the generic Codec
 * interface.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.marshalling.MarshallingException;

public abstract interface BusinessDayConventionCodec
	extends Codec<BusinessDayConvention>
{
	public abstract void encode(BusinessDayConvention businessDayConvention, Object buffer)
	    throws MarshallingException;

	public abstract BusinessDayConvention decode(Object buffer, Object context)
	    throws MarshallingException;
}
