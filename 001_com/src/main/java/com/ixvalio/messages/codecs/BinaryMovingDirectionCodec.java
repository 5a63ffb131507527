/*
 * Writes a MovingDirection as the single char returned by getValue. It reads the direction back by
 * looking up the instance for that char with MovingDirection.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class BinaryMovingDirectionCodec implements MovingDirectionCodec {

	@Override
	public void encode(final MovingDirection movingDirection, final Object buffer) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new MarshallingException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		if(movingDirection!=null){
			buff.putChar(movingDirection.getValue());
		}else{
			throw new MarshallingException("Null Object");
		}
	}

	@Override
	public MovingDirection decode(final Object buffer, final Object context) throws MarshallingException {
		if(!(buffer instanceof ByteBuffer)){
			throw new IllegalArgumentException("Bad buffer used");
		}

		final ByteBuffer buff = (ByteBuffer)buffer;

		final MovingDirection movingDirection = MovingDirection.getUniqueInstanceByValue(buff.getChar());

		return movingDirection;
	}

	@Override
	public Class<MovingDirection> getRelativeClass(){
		return MovingDirection.class;
	}
}
