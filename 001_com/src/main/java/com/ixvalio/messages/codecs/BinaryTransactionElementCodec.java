/*
 * Encodes and decodes a TransactionElement to and from a ByteBuffer using a field-tagged binary
 * layout. encode writes no standard fields. It writes only the end-of-fields marker, then hands
 * custom fields to ByteProtocolUtil together with the codec factory. decode reads short field ids
 * until it meets that marker, skips every other id by its int size, and then reads custom fields
 * into a new element taken from the object factory. The constructor stores whatever factories it
 * is given, while the setters refuse null.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.TransactionElement;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTransactionElementCodec implements TransactionElementCodec{

	private static final Logger log = LoggerFactory.getLogger(BinaryTransactionElementCodec.class);
	
	/**
	 * Passed to ByteProtocolUtil for the custom-field step, so it must be set before encode or
	 * decode runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the element that is then filled.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTransactionElementCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * buffer must be a ByteBuffer, and any other type is rejected before anything is written.
	 */
	public void encode(TransactionElement transactionElement, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields follow the marker, so a decoder's field loop ends before it reaches
			// them.
			encodeCustomFields(transactionElement, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public TransactionElement decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Because encode emits no standard fields, the element is filled only by the
			// custom-field step.
			TransactionElement res = objectFactory.newTransactionElement();
			boolean noMoreFields = false;
			while (!noMoreFields){
				short fid = buff.getShort();
				switch (fid){

				// -32768 is Short.MIN_VALUE and matches the marker encode writes, which ends the
				// loop.
				case -32768 :
					noMoreFields = true;
					break;
				default :
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// skipping field
					int size = buff.getInt();
					// Sizes below 5 are rejected so that size - 5 is never negative. For example,
					// a size of 12 makes the next line skip 7 bytes.
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
				}
			}
			// Runs only after the marker, which mirrors the order in encode.
			decodeCustomFields(res, buff);
			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public void encodeCustomFields(TransactionElement transactionElement, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(transactionElement, buffer, codecFactory);
	}

	public void decodeCustomFields(TransactionElement transactionElement, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(transactionElement, buffer, codecFactory);

	}

	public Class<TransactionElement> getRelativeClass() {
		return TransactionElement.class;
	}
}
