package com.ixvalio.ibus.replication;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Encoding and decoding helpers for replicated message elements
 */
public class ReplicationProtocolUtil {
	
	/**
	 * Writes an int count followed by each element; a null list writes nothing at all, not even a
	 * zero count.
	 */
	public static <T extends MessageElement> void encode(List<T> messageElements, ByteBuffer buff, CodecFactory codecFactory) {
		if (messageElements != null) {
			int length = messageElements.size();
			buff.putInt(length);
			for (MessageElement messageElement : messageElements) {
				ByteProtocolUtil.encodeSingleComplex(codecFactory, messageElement, buff);  // Element id are encoded by each message element 
			}
		}
		
	}

	
	/**
	 * Reads the count first; a negative count is rejected, and zero gives an empty list.
	 */
	public static <T extends MessageElement> List<T> decode(ByteBuffer buff, CodecFactory codecFactory) {
		
		int length = buff.getInt();
		if (length < 0) {
			throw new IllegalArgumentException("Invalid element count: " + length);
		}
		List<T> res = new ArrayList<T>();
		for (int k = 0; k < length; k++) {
			res.add((T) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
		}
		return res;
		
	}
	
	/**
	 * Encode an already encoded transaction
	 */
	public static void encode(byte[] encodedData, int nbElements, ByteBuffer buffer, CodecFactory codecFactory) {
		// Drops the first 5 bytes and the last 5 bytes of the encoded data; for example, 30 bytes
		// copy 20 bytes starting at offset 5.
		buffer.putInt(nbElements);
		buffer.put(encodedData,5,encodedData.length - 10);  // first fragment contains the size of the tx data 
	}
	
}
