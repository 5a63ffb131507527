package com.ixvalio.ibus.remoting;

import com.ixvalio.messages.Message;

/**
 * Listener invoked with a produced message.
 */
public interface MessageProducerListener {

    /**
     * Receives each message produced.
     */
    public void onMessage(Message msg);

}
