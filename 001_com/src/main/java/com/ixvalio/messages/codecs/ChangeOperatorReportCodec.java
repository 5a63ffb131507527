/*
 * Declares the encode and decode pair for ChangeOperatorReport structures, typed through
 * StructureCodec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeOperatorReport;

public abstract interface ChangeOperatorReportCodec
extends StructureCodec<ChangeOperatorReport>
{
	public abstract void encode(ChangeOperatorReport changeOperatorReport, Object buffer)
	    throws MarshallingException;

	public abstract ChangeOperatorReport decode(Object buffer, Object context)
	    throws MarshallingException;
}
