package com.ixvalio.messaging.cl;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.util.ByteBuffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract base class for the CL adapters
 */
public abstract class AbstractCLAdapter {

    /**
     * Static and concurrent, so the mapping is shared by all adapters and threads. Lookups depend
     * on ByteBuffer equality and hash, so a buffer changed after being put may no longer be found.
     */
    private static Map<ByteBuffer, CLClientAdapter> clientAdapterForMessage = new ConcurrentHashMap<ByteBuffer, CLClientAdapter>();

    /**
     * Return the associated clientAdapter for the input message.
     * 
     * @param byteBuffer
     * @return the associated clientAdapter, or null if none
     */
    public CLClientAdapter getClientAdapter(ByteBuffer byteBuffer) {
        return clientAdapterForMessage.get(byteBuffer);
    }

    /**
     * Associates a clientAdapter to the inputMessage.
     * 
     * @param byteBuffer
     * @param clientAdapter
     */
    protected void setClientAdapter(ByteBuffer byteBuffer, CLClientAdapter clientAdapter) {
        clientAdapterForMessage.put(byteBuffer, clientAdapter);
    }

    /**
     * Remove the association form the message and its clientAdapter.
     * 
     * @param byteBuffer
     */
    protected void clearClientAdapter(ByteBuffer byteBuffer) {
        clientAdapterForMessage.remove(byteBuffer);
    }

    /**
     * Takes the given ByteBuffer and decodes it into a Message object
     * 
     * @param byteBuffer
     *            containing the message data
     * @return the Message object representing the message data
     */
    public Message getMessageFromByteBuffer(ByteBuffer byteBuffer) {
        return (Message) STMessageFactory.decodeBinary(byteBuffer);
    }

    /**
     * Takes the given message and returns a byteBuffer representation using message a codec
     * 
     * @param message
     *            to be encoded
     */
    public ByteBuffer getByteBufferFromMessage(Message message) {
        // The buffer is sized automatically, so any message size can be encoded.
        ByteBuffer dest = ByteBuffer.allocateAuto();
        STMessageFactory.encodeBinary(message, dest);
        // Flip switches the buffer from writing to reading, so the consumer sees exactly the
        // encoded bytes starting at position 0.
        dest.flip();
        return dest;
    }

    /**
     * Returns whether the adapter is initialized and started, and hence ready to receive messages
     * 
     * @return true if initialized and started, false if not yet started
     */
    public boolean isReady() {
        return true;
    }

    public abstract void notifyMessageReception(java.nio.ByteBuffer incomingMessage);

    protected void invokeOnRemoteAdapter(Object clAdapter, Message message) throws Exception {
        // Called by reflection on the method name with a java.nio.ByteBuffer argument, so the
        // target only needs a public method of that signature and no shared type. Renaming either
        // side breaks this at runtime, not at compile time.
        clAdapter.getClass().getMethod("notifyMessageReception", java.nio.ByteBuffer.class).invoke(clAdapter,
                getByteBufferFromMessage(message).nioBuffer());
    }

}
