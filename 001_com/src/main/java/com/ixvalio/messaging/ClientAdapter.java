package com.ixvalio.messaging;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.services.BaseInvokationService;

/**
 * Uniform contract for all transport-specific adapters built by ClientAdapterFactory.
 */
public interface ClientAdapter {

    ClientAdapterConfiguration getClientAdapterConfiguration();

    void setClientAdapterConfiguration(ClientAdapterConfiguration aclientAdapterConfiguration);

    void init();

    void start();

    void stop();

    PeerID getClientPeerID();

    void addCommunicationStatusListener(CommunicationStatusListener listener);

    void removeCommunicationStatusListener(CommunicationStatusListener listener);

    void setOut(BaseInvokationService out);

    /**
     * Checks if the client gets messages from the counterpart.
     */
    boolean isReady();

    /**
     * Checks if the client can send messages to the counterpart.
     *
     * @return <em>true</em> if the client can send messages to the counterpart.
     */
    boolean canSendMessages();

    void setPartitionNodeName(String name);

    String getPartitionNodeName();

    void sendMessage(Message msg);

    /**
     * Used by tests to simulate a heart-beat failure of the client.
     */
    void triggerHeartBeatFailure();
}
