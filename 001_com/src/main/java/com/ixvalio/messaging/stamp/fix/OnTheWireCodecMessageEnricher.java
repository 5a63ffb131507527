package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.stamp4j.Msg;

/**
 * STAMP encoding and decoding actions can be enriched by FIX code-based enhancements.
 */
public interface OnTheWireCodecMessageEnricher {

    /**
     * Called with the message and its STAMP form after encoding, so FIX-specific values can be
     * added.
     */
    public void enrichEncodedMessage(PeerID dataService, Message message, Msg msg);

    public void enrichDecodedMessage(PeerID dataService, Message message, Msg msg);

}
