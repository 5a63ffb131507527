/*
 * Encodes an ExecutionReportListStatus as the single char from getValue and decodes it by looking
 * up the instance for the char read back. A null status fails with MarshallingException; a
 * non-ByteBuffer buffer fails with MarshallingException on encode but with
 * IllegalArgumentException on decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryExecutionReportListStatusCodec implements ExecutionReportListStatusCodec
{

	@Override
	public void encode( ExecutionReportListStatus executionReportListStatus, Object buffer ) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (executionReportListStatus != null)
				buff.putChar(executionReportListStatus.getValue());
			else
				throw new MarshallingException("Null Object");
		} else {
			throw new MarshallingException( "Bad buffer used" );
		}
	}

	@Override
	public ExecutionReportListStatus decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Exactly one char is consumed, mirroring the putChar in encode.
			return ExecutionReportListStatus.getUniqueInstanceByValue(buff.getChar());
		}
        throw new IllegalArgumentException( "Bad buffer used" );
	}

	@Override
	public Class<ExecutionReportListStatus> getRelativeClass() {
		return ExecutionReportListStatus.class;
	}

}
