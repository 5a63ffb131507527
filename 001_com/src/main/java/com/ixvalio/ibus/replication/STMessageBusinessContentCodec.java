/*
 * Converts STMessageBusinessContent to and from bytes in this order: security ID, transaction ID,
 * one handshake byte, then the message elements written by ReplicationProtocolUtil. decode reads
 * the same fields in the same order, so the two methods must change together.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

public class STMessageBusinessContentCodec implements BusinessContentCodec {

	protected final CodecFactory codecFactory;

	public STMessageBusinessContentCodec(CodecFactory codecFactory) {
		this.codecFactory = codecFactory;
	}

	/** @see BusinessContentCodec */
	@Override
	public void encode(BusinessContent businessContent, ByteBuffer dest) {
		// Any other BusinessContent type fails here with a ClassCastException.
		STMessageBusinessContent stMessageBusinessContent = (STMessageBusinessContent) businessContent;
		TransactionData transactionData = stMessageBusinessContent.getTransactionData();

		this.encode(transactionData, dest);
	}

	protected void encode(TransactionData transactionData, ByteBuffer buffer) {

		// security id
		ByteProtocolUtil.encodeSingleComplex(codecFactory, transactionData.getSecurityID(), buffer);

		// Encode transactionData...
		ByteProtocolUtil.encodeSingleComplex(codecFactory, transactionData.getTransactionID(), buffer);

		// 0 stands for no handshake and any other value for ordinal+1, so the constant at ordinal
		// 2 is written as 3 and decoded back through values()[3-1].
		byte hs = (byte) (transactionData.getHandshake() == null ? 0 : transactionData.getHandshake().ordinal() + 1);
		buffer.put(hs);

		// Pre-encoded element bytes are written with their element count rather than encoded
		// again; decode rebuilds an element list in both cases.
		if (transactionData.getEncodedData() == null) {
			ReplicationProtocolUtil.encode(transactionData.getAllElements(), buffer, codecFactory);
		} else {
			ReplicationProtocolUtil.encode(transactionData.getEncodedData(), transactionData.getEncodedElementsNumber(), buffer, codecFactory);
		}

	}

	/** @see BusinessContentCodec */
	@Override
	public void decode(BusinessContent businessContent, ByteBuffer source, int beginPos, int endPos) {
		// Reading starts at beginPos; endPos is not used, and the field layout alone decides how
		// far decoding goes.
		source.position(beginPos);
		// decode transactionData
		TransactionData transactionData = decode(source);
		((STMessageBusinessContent) businessContent).setTransactionData(transactionData);
	}

	protected TransactionData decode(ByteBuffer buffer) {

		// security id
		SecurityID securityID = (SecurityID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buffer);

		// decode transactionData
		TransactionID transactionID = (TransactionID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buffer);

		byte hs = buffer.get();

		TransactionData transactionData = new TransactionData(transactionID);

		List<MessageElement> elems = ReplicationProtocolUtil.decode(buffer, codecFactory);
		transactionData.setAllElements(elems);
		transactionData.setSecurityID(securityID);

		// Zero leaves the handshake unset on the new TransactionData.
		if (hs > 0) {
			transactionData.setHandshake(TransactionData.Handshake.values()[hs - 1]);
		}

		return transactionData;
	}

}
