/*
 * Callback pair reporting a sent or received message by peer id, message id and size.
 */
package com.ixvalio.mq;

public interface MessageQueueListener {
    public void onMessageSent(int destId, int messageId, int size);
    public void onMessageReceived(int senderId, int messageId, int size);
}
