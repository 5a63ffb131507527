/*
 * Writes a ChatActionType as its int value in four bytes and decodes by handing the int read back
 * to ChatActionType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryChatActionTypeCodec implements ChatActionTypeCodec {

	@Override
	public void encode(ChatActionType chatActionType, Object buffer) throws MarshallingException{

		if(buffer instanceof	ByteBuffer){

			ByteBuffer buff= (ByteBuffer)buffer;
			if(chatActionType != null) {

				buff.putInt(chatActionType.getValue());

			} else{
    	     	// A null type is refused with MarshallingException before anything is written.
    	     	throw new MarshallingException("Null Object");
			}
		}else{
			throw new MarshallingException("Bad buffer used");
		}
	}

	@Override
	public ChatActionType decode(Object buffer, Object context) throws MarshallingException{
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff= (ByteBuffer)buffer;

			// Which instance comes back, including for an int no type uses, is decided by
			// getUniqueInstanceByValue.
			return ChatActionType.getUniqueInstanceByValue(buff.getInt());
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ChatActionType> getRelativeClass(){
		return ChatActionType.class;
	}

}
