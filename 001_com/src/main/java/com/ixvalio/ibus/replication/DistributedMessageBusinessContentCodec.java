/*
 * Extends the base transaction codec with a parent transaction id: encode writes the base fields
 * then the parent id, and decode reads them back in that order.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.filewriter.DistributedTransactionData;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class DistributedMessageBusinessContentCodec extends
		STMessageBusinessContentCodec {

	public DistributedMessageBusinessContentCodec(CodecFactory codecFactory) {
		super(codecFactory);
	}
	
	@Override
	public void encode(BusinessContent businessContent, ByteBuffer dest) {

		DistributedTransactionData transactionData = ((DistributedMessageBusinessContent) businessContent).getTransactionData();
		
		encode(transactionData,dest);
	}
	
	protected void encode(DistributedTransactionData transactionData, ByteBuffer buffer)
	{
		super.encode(transactionData, buffer);
		// Written after the base fields, so decode must read it after super.decode.
		ByteProtocolUtil.encodeSingleComplex(codecFactory, transactionData.getParentTransactionID(), buffer);
	}


	@Override
	public void decode(BusinessContent businessContent, ByteBuffer source,
			int beginPos, int endPos) {
		
		// Decoding starts at beginPos; endPos is not consulted.
		source.position(beginPos);
		
		// The base-decoded data is wrapped, and the parent id is read from where base decoding
		// left the buffer.
		DistributedTransactionData transactionData = new DistributedTransactionData(super.decode(source));
		TransactionID parentTransactionID = ByteProtocolUtil.decodeSingleComplex(codecFactory, source);
		transactionData.setParentTransactionID(parentTransactionID);
		
		((DistributedMessageBusinessContent)businessContent).setTransactionData(transactionData);
		
	}


}
