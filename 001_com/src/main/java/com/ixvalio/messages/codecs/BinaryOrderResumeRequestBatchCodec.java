/*
 * Converts an order resume request batch to and from the same tagged binary layout used by the
 * other message codecs. Each set field is written as an id-led block, followed by a -32768 marker
 * and then the custom fields. decode reads blocks in any order until that marker and then reads
 * the custom fields. All three fields are nested values passed through ByteProtocolUtil with the
 * codec factory, using 70 on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class
		BinaryOrderResumeRequestBatchCodec
		implements
			OrderResumeRequestBatchCodec
{
	private static final Logger 	log = LoggerFactory.getLogger(BinaryOrderResumeRequestBatchCodec.class);
	/**
	 * Handles the three nested values and the custom fields, and must be set before encode or
	 * decode; the constructor does not check it for null.
	 */
	protected CodecFactory 				codecFactory;
	/**
	 * Supplies the empty instance that decode fills.
	 */
	protected STObjectFactory				objectFactory;

	public BinaryOrderResumeRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
		if(codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
		if(objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(OrderResumeRequestBatch orderResumeRequestBatch, Object buffer) throws MarshallingException {
		int posBefore;
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			if(orderResumeRequestBatch.isSetMessageRouting()) {
				MessageRouting messageRouting = orderResumeRequestBatch.getMessageRouting();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short) 70, (short) 208, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderResumeRequestBatch.isSetQuery()) {
				Query query = orderResumeRequestBatch.getQuery();
				// Query is written under 440 here but under 259 in the order list request codec,
				// so field ids belong to each message type and must match this class's decode.
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 440, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, query, (short) 70, (short) 440, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(orderResumeRequestBatch.isSetBatchReqID()) {
				BatchReqID batchReqID = orderResumeRequestBatch.getBatchReqID();
				posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1061, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, batchReqID, (short) 70, (short) 1061, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			// Custom fields come after the marker, which is the only place decode looks for them.
			encodeCustomFields(orderResumeRequestBatch, buff);
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public OrderResumeRequestBatch decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer)buffer;
			OrderResumeRequestBatch res = objectFactory.newOrderResumeRequestBatch();
			short fid;
			boolean noMoreFields = false;
			int size;
			while (noMoreFields != true) {
				fid = buff.getShort();
				switch (fid) {
					case (short) 208: {
						// The size is dropped because the value follows directly; only unknown ids
						// need it.
						buff.getInt();
						{
							MessageRouting messageRouting = (MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 70, fid, buff);
							res.setMessageRouting(messageRouting);
						}
						continue;
					}
					case (short) 440: {
						buff.getInt();
						{
							Query query = (Query) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 70, fid, buff);
							res.setQuery(query);
						}
						continue;
					}
					case (short) 1061: {
						buff.getInt();
						{
							BatchReqID batchReqID = (BatchReqID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 70, fid, buff);
							res.setBatchReqID(batchReqID);
						}
						continue;
					}
					case (short) -32768:
						noMoreFields = true;
						break;
					default:
						if(log.isDebugEnabled()) {
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						}
						// A size of exactly 5 skips no bytes; a size below 5 is rejected before
						// any skip.
						size = buff.getInt();
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
						break;
				}
			}
			// Runs only after the marker has been consumed, matching the order used by encode.
			decodeCustomFields(res, buff);
			return res;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(OrderResumeRequestBatch orderResumeRequestBatch, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(orderResumeRequestBatch, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(OrderResumeRequestBatch orderResumeRequestBatch, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(orderResumeRequestBatch, buffer, codecFactory);
	}

	@Override
	public Class<OrderResumeRequestBatch> getRelativeClass() {
		return OrderResumeRequestBatch.class;
	}
}
