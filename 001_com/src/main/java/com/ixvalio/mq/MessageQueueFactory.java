/*
 * Declares creating or opening a named MessageQueue, sized by maximum message count and by message
 * size.
 */
package com.ixvalio.mq;

public interface MessageQueueFactory {

    public MessageQueue create(String mqName, int maxMessages, int messageSize);

    public MessageQueue open(String mqName, int maxMessages, int messageSize);
}
