package com.ixvalio.mq;

import com.ixvalio.util.ByteBuffer;

/**
 * Contract for a fixed-size message queue that exchanges messages through the project's own
 * ByteBuffer type rather than java.nio.
 */
public interface MessageQueue {

    /**
     * send message to the message queue
     * @param bb - the buffer wrapping the message
     * @throws Exception - in case if buffer sent is wrong type
     */
    public void send(ByteBuffer bb) throws Exception;

    /**
     *
     * @param bb - buffer which will be filled with message
     * @return returns amount of messages being copied to provided buffer. If there is no messages return 0
     * @throws Exception - in case if such class is not supported
     */
    public int receive(ByteBuffer bb) throws Exception;

    public void setListener(MessageQueueListener listener);

    public void close();
}
