/*
 * Writes a ChatActionID as a short byte count followed by the bytes ByteUtil makes from its string
 * value, and reads that layout back into a new ChatActionID.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

public class BinaryChatActionIDCodec implements ChatActionIDCodec {

	@Override
	public void encode(ChatActionID chatActionID, Object buffer) throws MarshallingException{

		if(buffer instanceof	ByteBuffer){

			ByteBuffer buff= (ByteBuffer)buffer;
			if(chatActionID != null) {
				String value = chatActionID.getValue();
				// The count is taken from the byte array, not the string. For a value that yields
				// 3 bytes, the codec writes short 3 and then those 3 bytes, 5 in all.
				byte byteStr[] = ByteUtil.getBytes(value);
				buff.putShort((short)byteStr.length);
				buff.put(byteStr);
			} else{
    	     	// A null id fails with MarshallingException, while decode on a wrong buffer type
    	     	// throws IllegalArgumentException.
    	     	throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public ChatActionID decode(Object buffer, Object context) throws MarshallingException{
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff= (ByteBuffer)buffer;

			int strSize = buff.getShort();
			byte byteStr[] = new byte[strSize];
			buff.get(byteStr, 0, strSize);
			return ChatActionID.createChatActionID(ByteUtil.getString(byteStr));
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ChatActionID> getRelativeClass(){
		return ChatActionID.class;
	}

}
