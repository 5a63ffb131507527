package com.ixvalio.messaging;

import com.ixvalio.messages.Message;

/**
 * Dispatches all messages directly to its listeners, and does not indicate that messages can be queued.
 *
 */
public class DirectDemultiplexer extends Demultiplexer {

    @Override
    public void sendMessage(Message message) {
        fireSendMessage(message);
    }

    @Override
    public void start() {
        // do nothing
    }

    @Override
    public void stop() {
        // Do nothing
    }

    @Override
    public int getPendingMessagesNumber() {
        // Messages are never queued, so nothing is ever pending.
        return 0;
    }
}
