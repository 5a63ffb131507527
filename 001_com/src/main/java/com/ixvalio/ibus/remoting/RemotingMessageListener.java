package com.ixvalio.ibus.remoting;

import com.ixvalio.ibus.MessageListener;

/**
 * Sub-interface of the MessageListener interface for listeners of all
 * incoming and outgoing remoting messages.
 *
 */
public interface RemotingMessageListener extends MessageListener {

}
