/*
 * Logs every incoming and outgoing remoting message at warn level on the caller's thread, with no
 * filtering, using the message's string form.
 */
package com.ixvalio.ibus.remoting;

import com.ixvalio.messages.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener used to debug the message flow for remoting.
 * 
 */
public class DebugRemotingMessageListener implements RemotingMessageListener {

    private static Logger log = LoggerFactory.getLogger(DebugRemotingMessageListener.class);

    @Override
    public void onIncomingMessage(final Message msg) {
        log.warn(" <<<< [IN]  " + msg);
    }

    @Override
    public void onOutGoingMessage(final Message msg) {
        log.warn(" >>>> [OUT]" + msg);
    }

}
