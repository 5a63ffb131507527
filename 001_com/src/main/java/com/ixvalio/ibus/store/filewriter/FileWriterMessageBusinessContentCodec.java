/*
 * Encodes and decodes FileWriterMessageBusinessContent so that a received message can be kept as
 * its raw bytes. decode reads the security ID and transaction ID from the start of the span, then
 * rewinds and copies the whole span. encode writes those bytes back unchanged when they are
 * present, and otherwise uses the parent encoding, as for acknowledgements built without bytes.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.replication.DistributedMessageBusinessContentCodec;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class FileWriterMessageBusinessContentCodec extends DistributedMessageBusinessContentCodec {

    public FileWriterMessageBusinessContentCodec(CodecFactory codecFactory) {
        super(codecFactory);
    }

    @Override
    public void encode(BusinessContent businessContent, ByteBuffer dest) {
        FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent content = (FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent) businessContent;
        if (content.getBytes() == null) {
            super.encode(businessContent, dest);
        } else {
            dest.put(content.getBytes());
        }
    }

    public void decode(BusinessContent businessContent, ByteBuffer buffer, int beginPos, int endPos) {
        // The content is expected to start with a security ID followed by a transaction ID, each
        // decoded as a single complex field.
        buffer.position(beginPos);

        //Retrieve securityID & transactionID in order to save them inside the content
        SecurityID securityID = (SecurityID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buffer);
        TransactionID transactionID = (TransactionID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buffer);

        // Rewinding makes the copied bytes include the two IDs just decoded, so the stored message
        // is the full original span.
        buffer.position(beginPos);
        // endPos is inclusive: beginPos 10 and endPos 19 copy 10 bytes.
        byte[] bytes = new byte[endPos - beginPos + 1];
        buffer.get(bytes);

        FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent content = (FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent) businessContent;
        content.setBytes(bytes);
        content.setTransactionID(transactionID);
        content.setSecurityID(securityID);
    }
}
