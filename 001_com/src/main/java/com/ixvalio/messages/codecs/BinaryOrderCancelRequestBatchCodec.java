/*
 * Converts an OrderCancelRequestBatch to and from a tagged binary layout in a ByteBuffer. It
 * handles three fields, message routing, query and batch request id, each encoded through the
 * shared codecFactory with 68 passed on both sides. encode writes the set fields, the
 * end-of-fields marker and then the custom fields. decode loops on field ids until the marker,
 * filling an object from objectFactory, and then reads the custom fields, so both directions must
 * keep that order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderCancelRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryOrderCancelRequestBatchCodec implements OrderCancelRequestBatchCodec {
	private static final Logger log = LoggerFactory.getLogger(BinaryOrderCancelRequestBatchCodec.class);


	/**
	 * Used by every nested call and by the custom-field helpers; the constructor stores whatever
	 * it is given, while setCodecFactory rejects null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	public BinaryOrderCancelRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;

	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Only set fields are written, and each is bracketed by a header and a trailer built from its
	 * start and end positions. A buffer that is not a ByteBuffer throws IllegalArgumentException
	 * before any bytes are written.
	 */
	@Override
	public void encode(OrderCancelRequestBatch orderCancelRequestBatch, Object buffer) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;

		if (orderCancelRequestBatch.isSetMessageRouting()) {
			final MessageRouting messageRouting = orderCancelRequestBatch.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
			// The value 68 passed here must match the one passed in decode, so the two sides have
			// to be changed together.
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)68, (short)208, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderCancelRequestBatch.isSetQuery()) {
			final Query query = orderCancelRequestBatch.getQuery();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)438, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short)68, (short)438, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		if (orderCancelRequestBatch.isSetBatchReqID()) {
			final BatchReqID batchReqID = orderCancelRequestBatch.getBatchReqID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1059, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, batchReqID, (short)68, (short)1059, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}
		// end-of-fields marker
		buff.putShort((short)-32768);
		// Custom fields are written after the marker, which is where decodeCustomFields expects to
		// find them.
		encodeCustomFields(orderCancelRequestBatch, buff);
	}

	@Override
	public OrderCancelRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
		ByteBuffer buff = (ByteBuffer)buffer;
		OrderCancelRequestBatch res = objectFactory.newOrderCancelRequestBatch();
		boolean noMoreFields = false;
		while(!noMoreFields) {
			short fid = buff.getShort();
			switch (fid) {
				case -32768:
					noMoreFields = true; break;
				case 208:
					// The size int is read and ignored, so the nested decoder must consume exactly
					// the value bytes for the loop to stay aligned.
					buff.getInt();
					res.setMessageRouting(
						(MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)68, fid, buff)
					);
					break;
				case 438:
					buff.getInt();
					res.setQuery(
						(Query) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)68, fid, buff)
					);
					break;
				case 1059:
					buff.getInt();
					res.setBatchReqID(
						(BatchReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)68, fid, buff)
					);
					break;
				// Unknown ids are skipped by their size int: a size of 5 skips nothing more, and a
				// size of 20 skips 15. A size below 5 throws IllegalArgumentException.
				default:
					if (log.isDebugEnabled()) log.debug("Field " + fid + " does not exist, skipped");
					int size = buff.getInt();
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size - 5);
					break;
			}
		}

		decodeCustomFields(res, buff);

		return res;
	}

	@Override
	public void encodeCustomFields(OrderCancelRequestBatch orderCancelRequestBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(orderCancelRequestBatch, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderCancelRequestBatch orderCancelRequestBatch, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(orderCancelRequestBatch, buffer, codecFactory);
	}

	@Override
	public Class<OrderCancelRequestBatch> getRelativeClass() {
		return OrderCancelRequestBatch.class;
	}
}
