/*
 * Supplies the content type and codec used by the file writer sessions. Both factory methods
 * ignore the class name, so every content is a FileWriterMessageBusinessContent and every codec is
 * a FileWriterMessageBusinessContentCodec built on the parent's codecFactory.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.replication.DistributedMessageBusinessContent;
import com.ixvalio.ibus.replication.DistributedMessageBusinessContentFactory;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TransactionID;

public class FileWriterMessageBusinessContentFactory extends DistributedMessageBusinessContentFactory {

    public FileWriterMessageBusinessContentFactory(CodecFactory codecFactory) {
        super(codecFactory);
    }

    public FileWriterMessageBusinessContent newBusinessContent(String businessClassName) {
        return new FileWriterMessageBusinessContent();
    }

    public FileWriterMessageBusinessContentCodec newBusinessContentCodec(String businessClassName) {
        return new FileWriterMessageBusinessContentCodec(codecFactory);
    }

    /**
     * Holds either the raw received bytes with the two IDs the codec decoded from them, or, when
     * bytes is null, content the codec encodes with the parent encoding.
     */
    public static class FileWriterMessageBusinessContent extends DistributedMessageBusinessContent {
        private TransactionID transactionID;
        private SecurityID securityID;
        /**
         * setBytes keeps the given array reference; encode writes exactly this array.
         */
        private byte[] bytes;

        public TransactionID getTransactionID() {
            return transactionID;
        }

        public void setTransactionID(TransactionID transactionID) {
            this.transactionID = transactionID;
        }

        @Override
        public String getBusinessClass() {
            // Every instance reports the same business class name, the simple class name.
            return FileWriterMessageBusinessContent.class.getSimpleName();
        }

        public void setBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public boolean isReliabilityRequired() {
            // Every instance of this content is marked as requiring reliability.
            return true;
        }

        public byte[] getBytes() {
            return bytes;
        }

        @Override
        public String toString() {
            // Prints only the transaction ID, not the bytes or the security ID.
            return "FileWriterMessageBusinessContent [transactionID=" + transactionID + "]";
        }

        public void setSecurityID(SecurityID securityID) {
            this.securityID = securityID;
        }

        public SecurityID getSecurityID() {
            return securityID;
        }
    }

}
