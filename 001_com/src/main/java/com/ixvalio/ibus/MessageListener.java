/*
 * Callback pair for messages, one method for incoming and one for outgoing.
 */
package com.ixvalio.ibus;

import com.ixvalio.messages.Message;

public interface MessageListener {

    public void onIncomingMessage(Message message);

    public void onOutGoingMessage(Message message);
}
