/*
 * Moves a ByteArrayField through a ByteBuffer as a four-byte length followed by the raw bytes.
 * decode reads the length, rejects a negative one, and pulls the bytes in fixed-size chunks
 * through readBytes. It then wraps the result in a new ByteBuffer for
 * ByteArrayField.createByteArrayField.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

import java.io.ByteArrayOutputStream;

public class BinaryByteArrayFieldCodec implements ByteArrayFieldCodec
{

	/**
	 * This is the largest piece copied per step in readBytes; smaller payloads use their own
	 * length.
	 */
	private static final int CHUNK_SIZE = 8192;

	@Override
	public void encode(ByteArrayField byteArrayField, Object buffer)
			throws MarshallingException {
    	if (buffer instanceof ByteBuffer)
    	{
    		ByteBuffer buff = (ByteBuffer) buffer;
    		if (byteArrayField != null)
    		{
    			// the value buffer's position is written as the length of the data
    			buff.putInt(byteArrayField.getValue().position());
    			buff.put(byteArrayField.getValue().asByteArray());
    		} else {
    			throw new MarshallingException("Null Object");
    		}
    	} else {
    		throw new MarshallingException("Bad buffer used");
    	}

	}

	@Override
	public ByteArrayField decode(Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof ByteBuffer)
		{
			ByteBuffer buff = (ByteBuffer) buffer;
			int length = buff.getInt();
			if (length < 0) {
				throw new MarshallingException("Bad byte array size: " + length);
			}
			byte[] tabByte = readBytes(buff, length);
			ByteBuffer value = ByteBuffer.wrap(tabByte);
			return ByteArrayField.createByteArrayField(value);
    	} else {
    		throw new IllegalArgumentException("Bad buffer used");
    	}

	}

	/**
	 * Memory grows with the bytes actually copied rather than being taken all at once from the
	 * declared length. For length 20000 the loop copies 8192, 8192, then 3616. For length 0 the
	 * loop does not run and an empty array comes back.
	 */
	private static byte[] readBytes(ByteBuffer buff, int length) {
		int chunkSize = Math.min(length, CHUNK_SIZE);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int left = length;
		while (left > 0) {
			int n = Math.min(left, chunk.length);
			buff.get(chunk, 0, n);
			out.write(chunk, 0, n);
			left -= n;
		}
		return out.toByteArray();
	}

	@Override
	public Class<ByteArrayField> getRelativeClass() {
		return ByteArrayField.class;
	}

}
