/*
 * Converts an AdministrativeMessageID to and from a ByteBuffer. Encode writes a two-byte length
 * followed by the bytes ByteUtil produces for the value, and decode rebuilds the ID through its
 * factory method. Any other buffer type is rejected.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryAdministrativeMessageIDCodec	implements AdministrativeMessageIDCodec {
	
	@Override
	public void encode(AdministrativeMessageID administrativeMessageID, Object buffer) throws MarshallingException {

		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if(administrativeMessageID != null) {
				String value = administrativeMessageID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix is the byte count, not the character count, so decode reads back
				// exactly the bytes written here.
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public AdministrativeMessageID decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer) {
				ByteBuffer buff = (ByteBuffer) buffer;

				// Masking reads the prefix as unsigned 0–65535, so a prefix of 0x8000 yields 32768
				// rather than a negative array size.
				int strSize = buff.getShort() & 0xFFFF;
				byte[] byteStr = new byte[strSize];
				buff.get(byteStr,0,strSize);
				AdministrativeMessageID administrativeMessageID =
				AdministrativeMessageID.createAdministrativeMessageID(ByteUtil.getString(byteStr));

				return administrativeMessageID;
			} else {
			throw new IllegalArgumentException("Bad buffer used");
		} 
	}
	
	@Override
	public Class<AdministrativeMessageID> getRelativeClass() {
		return AdministrativeMessageID.class;
	}
}
