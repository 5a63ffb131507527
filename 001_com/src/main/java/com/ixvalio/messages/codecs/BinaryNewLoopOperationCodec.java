package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewOperation;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NewLoopOperation codec
 */
public class BinaryNewLoopOperationCodec implements NewLoopOperationCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryNewLoopOperationCodec.class);

	/**
	 * Codec factory
	 */
	protected CodecFactory codecFactory;

	/**
	 * Object factory
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Main Constructor
	 * 
	 * @param codecFactory
	 * @param objectFactory
	 */
	public BinaryNewLoopOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Set the codec factory
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set the object factory
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode NewLoopOperation to buffer
	 * 
	 * @param newLoopOperation NewLoopOperation object that needs to be serialized
	 * @param buffer to serialize NewLoopOperation to
	 * @exception MarshallingException if the encoding fails
	 */
	@Override
	public void encode(NewLoopOperation newLoopOperation, Object buffer) throws MarshallingException {
		// Any non-ByteBuffer buffer is rejected, and a null operation fails on the first isSet
		// call.
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			if (newLoopOperation.isSetFirstOperation()) {
				NewOperation firstOperation;
				firstOperation = newLoopOperation.getFirstOperation();
				// Ids 1 and 2 are local to this structure. The body is written by the generic
				// complex encoder without a field id.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1, buff);
				// Decode must pair this with decodeSingleComplex, or the bytes will not line up.
				ByteProtocolUtil.encodeSingleComplex(codecFactory, firstOperation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (newLoopOperation.isSetSecondOperation()) {
				NewOperation secondOperation;
				secondOperation = newLoopOperation.getSecondOperation();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 2, buff);
				ByteProtocolUtil.encodeSingleComplex(codecFactory, secondOperation, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The sentinel must come before the custom fields, because decode reads custom fields
			// only after it.
			buff.putShort((short) -32768);
			this.encodeCustomFields(newLoopOperation, buff);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Deserialize NewLoopOperation from buffer
	 * 
	 * @param buffer to deserialize NewLoopOperation from
	 * @return newLoopOperation the object deserialized
	 * @exception MarshallingException if the decoding fails
	 */

	@Override
	public NewLoopOperation decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			final ByteBuffer buff = (ByteBuffer) buffer;
			// Missing fields keep the object factory defaults.
			final NewLoopOperation res = objectFactory.newNewLoopOperation();
			short fid;
			boolean noMoreFields = false;
			// Fields may appear in any order, and a repeated id overwrites the earlier value.
			while (!noMoreFields) {
				fid = buff.getShort();
				switch (fid) {
					case -32768:
						noMoreFields = true;
						continue;
					case 1: {
						// The size is ignored, because decodeSingleComplex reads the body itself.
						buff.getInt(); // read the field size
						res.setFirstOperation((NewOperation) ByteProtocolUtil.decodeSingleComplex(codecFactory,
								buff));
						continue;
					}
					case 2: {
						buff.getInt(); // read the field size
						res.setSecondOperation((NewOperation) ByteProtocolUtil.decodeSingleComplex(codecFactory,
								buff));
						continue;
					}
					default:
						if (log.isDebugEnabled()) {
							log.debug("Field " + fid + " does not exist, skipped");
						}
						// An unknown field is skipped as size minus 5 bytes, which must match the
						// trailer layout. For example, a size of 12 skips 7 bytes.
						final int size = buff.getInt();
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						// This exits only the switch, so reading continues with the next id.
						break;
				}
			}
			// Custom fields follow the sentinel, in the same order as encode.
			this.decodeCustomFields(res, buff);
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encode custom fields for NewLoopOperation
	 * 
	 * @param newLoopOperation object that needs to be serialized
	 * @param buffer to serialize NewLoopOperation to
	 * @exception MarshallingException if the encoding fails
	 */

	@Override
	public void encodeCustomFields(NewLoopOperation newLoopOperation, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(newLoopOperation, buffer, codecFactory);
	}

	/**
	 * Decode custom fields for NewLoopOperation
	 * 
	 * @param newLoopOperation NewLoopOperation object that needs to be to set the decoding
	 * @param buffer to deserialize NewLoopOperation from
	 * @exception MarshallingException if the decoding fails
	 */
	@Override
	public void decodeCustomFields(NewLoopOperation newLoopOperation, Object buffer)
			throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(newLoopOperation, buffer, codecFactory);
	}

	/**
	 * Get the relative Class of the object
	 * 
	 * @return class Relative Class
	 */
	@Override
	public Class<NewLoopOperation> getRelativeClass() {
		return NewLoopOperation.class;
	}
}
