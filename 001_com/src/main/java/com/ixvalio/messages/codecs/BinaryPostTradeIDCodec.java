/*
 * Writes a PostTradeID to a ByteBuffer as a short length followed by the bytes ByteUtil makes from
 * its string value, and decode reads that layout back into a new PostTradeID. A null field or a
 * buffer of any other type fails.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

/**
 * PostTradeID Field Codec.
 */
public class BinaryPostTradeIDCodec implements PostTradeIDCodec {
	/** {@inheritDoc} */
	@Override
	public void encode(PostTradeID postTradeID, Object buffer) throws MarshallingException{
        if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(postTradeID!=null){
				String value = postTradeID.getValue();
				
				byte[] byteStr = ByteUtil.getBytes(value);
				// The prefix counts bytes, not characters, so decode can allocate the exact array.
				buff.putShort((short) byteStr.length);
				buff.put(byteStr);	
			} else {
				throw new MarshallingException("Null Object");
			}
		} else {
			throw new MarshallingException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public PostTradeID decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			// The length is read as a signed short, the width encode wrote, and exactly that many
			// bytes are copied before they are turned back into a string.
			int strSize = buff.getShort();
			byte[] byteStr = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			PostTradeID postTradeID = PostTradeID.createPostTradeID(ByteUtil.getString(byteStr));
			
			return postTradeID;
		}  else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<PostTradeID> getRelativeClass() {
		return PostTradeID.class;
	}

}
