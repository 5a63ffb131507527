package com.ixvalio.messaging;

import com.ixvalio.messages.Message;

import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Should be subclassed by all demultiplexers that put the message on a queue and then process them asynchronously.
 *
 */
public abstract class AsyncDemultiplexer extends Demultiplexer {

    private static Logger log = LoggerFactory.getLogger(AsyncDemultiplexer.class);

    /**
     * Unbounded, so put never blocks for space; senders only wait if interrupted.
     */
    protected final LinkedBlockingQueue<Message> messageQueue = new LinkedBlockingQueue<Message>();

    @Override
    public void sendMessage(Message message) {
        try {
            // If interrupted, the message is dropped after logging and the interrupt flag is not
            // restored.
            messageQueue.put(message);
        } catch (InterruptedException e) {
            log.error("Can not queue message", e);
        }
    }

    /**
     * Will block until a message is processed.
     */
    public abstract void blockingEventDispatch();

    public int getPendingMessagesNumber() {
        return messageQueue.size();
    }

}
