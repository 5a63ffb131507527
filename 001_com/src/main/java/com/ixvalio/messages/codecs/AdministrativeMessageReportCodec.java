/*
 * Declares how an AdministrativeMessageReport is written into an untyped buffer and rebuilt from a
 * buffer and key, extending StructureCodec for structures.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AdministrativeMessageReport;

public interface  AdministrativeMessageReportCodec extends StructureCodec<AdministrativeMessageReport> {
	public void encode(AdministrativeMessageReport strObj, Object buffer) throws MarshallingException;
	public AdministrativeMessageReport decode(Object buffer, Object key) throws MarshallingException;
}
