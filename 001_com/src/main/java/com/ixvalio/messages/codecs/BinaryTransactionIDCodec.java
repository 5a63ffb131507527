/*
 * Writes a TransactionID as a short byte-count prefix followed by the bytes from
 * ByteUtil.getBytes, and decode reads the same prefix and bytes back through
 * TransactionID.createTransactionID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryTransactionIDCodec implements TransactionIDCodec{

	public BinaryTransactionIDCodec() {
	}
	
	public void encode(TransactionID transactionID, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// A null id raises MarshallingException and nothing is written.
			if (transactionID != null) {
				String value = transactionID.getValue();
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts bytes rather than characters, so decode can allocate exactly
				// this many.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);
			} else {
				throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	public TransactionID decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// getShort is signed and is widened to int here to size the array.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return TransactionID.createTransactionID(ByteUtil.getString(byteStr));
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<TransactionID> getRelativeClass() {
		return TransactionID.class;
	}
}
