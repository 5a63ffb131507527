/*
 * Declares how ExecutionReportListStatus values are encoded into and decoded from an untyped
 * buffer, with a string cache passed in and failures raised as MarshallingException.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.marshalling.MarshallingException;

public interface ExecutionReportListStatusCodec extends Codec<ExecutionReportListStatus> {
	public void encode(ExecutionReportListStatus describable, Object buff)throws MarshallingException;
	public ExecutionReportListStatus decode(Object buff, Object stringCache)throws MarshallingException;
}
