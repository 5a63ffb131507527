/*
 * Writes and reads a LimitResponse as optional binary fields, security definition (186) and
 * quantity (202), followed by the end-of-fields marker and custom fields. Each set field is framed
 * by ByteProtocolUtil header and trailer calls around a body produced through the codec factory,
 * with the constant 36 passed for both fields. decode accepts the fields in any order and
 * overwrites a field that repeats. It skips unknown ids by size and stops at the marker before
 * reading custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary implementation of the {@link LimitResponseCodec} interface
 * 
 * Used to encode / decode a {@link LimitResponse}
 * 
 */
public class BinaryLimitResponseCodec implements LimitResponseCodec {

	private static final Logger log = LoggerFactory
			.getLogger(BinaryLimitResponseCodec.class);

	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryLimitResponseCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(LimitResponse limitResponse, Object buffer)
			throws MarshallingException {

		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;

			if (limitResponse.isSetSecurityDefinition()) {

				SecurityDefinition securityDefinition = limitResponse
						.getSecurityDefinition();

				// The start position returned here goes to the trailer along with the end
				// position, so the body must be written between the two calls and nothing else.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 186,
						buff);
				// The constant 36 passed here must match the one decode passes for the same field
				// id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						securityDefinition,
						(short) 36,
						(short) 186,
						buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// Quantity is encoded as a complex field through the codec factory, framed like the
			// security definition, and not as a bare number.
			if (limitResponse.isSetQuantity()) {

				Quantity quantity = limitResponse.getQuantity();

				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(
						(short) 202, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,
						quantity, (short) 36,
						(short) 202, buff);
				ByteProtocolUtil
						.encodeBinaryFieldTrailer(buff, posBefore,
								buff.position());
			}

			// end-of-fields marker
			buff.putShort((short) -32768);
			this.encodeCustomFields(limitResponse, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public LimitResponse decode(Object buffer, Object context)
			throws MarshallingException {

		if (buffer instanceof ByteBuffer) {

			ByteBuffer buff = (ByteBuffer) buffer;

			// A field absent from the stream is left as the factory created it.
			LimitResponse res = this.objectFactory.newLimitResponse();

			boolean noMoreFields = false;
			while (!noMoreFields) {
				int size;
				short fid = buff.getShort();

				switch (fid) {
				case 186:
					// The size is read only to advance past the field header;
					// decodeBinarySingleComplex consumes the body.
					size = buff.getInt();
					res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 36, fid,
									buff));
					break;

				case 202:
					size = buff.getInt();
					res.setQuantity((Quantity) ByteProtocolUtil
							.decodeBinarySingleComplex(codecFactory,
									(short) 36, fid, buff));
					break;

				case -32768:
					noMoreFields = true;
					break;

				default:
					if (log.isDebugEnabled())
						log.debug(new StringBuilder("Field ").append(fid)
								.append(" does not exist, skipped").toString());
					// we have to skip the field
					size = buff.getInt();
					// The skip is size minus 5, so a size of 20 skips 15 bytes; a size below 5
					// throws MarshallingException instead of moving backwards.
					if (size < 5)
						throw new MarshallingException(new StringBuilder("Invalid size ").append(size)
								.append(" for field ").append(fid).toString());
					buff.skip(size - 5);
					break;
				}
			}

			// Custom fields come after the marker on both sides, so they can only be read once the
			// loop has ended.
			this.decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(LimitResponse limitResponse, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(limitResponse, buffer,
				this.codecFactory);
	}

	@Override
	public void decodeCustomFields(LimitResponse limitResponse, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(limitResponse, buffer,
				this.codecFactory);
	}

	@Override
	public Class<LimitResponse> getRelativeClass() {
		return LimitResponse.class;
	}

}
