package com.ixvalio.ibus.remoting;

import java.util.Queue;

/**
 * Daemon thread at minimum priority, so it never keeps the JVM alive and yields to trading
 * threads.
 */
class Dispatcher extends Thread {

    private Queue<LogMessage> msgQueue = null;

    Dispatcher(Queue<LogMessage> queue) {
        msgQueue = queue;
        setDaemon(true);
        setPriority(Thread.MIN_PRIORITY);
        setName("AsyncRemotingMessageListener-Dispatcher-" + getName());
    }

    @Override
    public void run() {

        while (true) {

            synchronized (msgQueue) {

                //if msg queue is empty then we wait for messages
                if (msgQueue.size() == 0) {
                    try {
                        msgQueue.wait();
                    } catch (InterruptedException e) {
                        AsyncRemotingMessageListener.logger.error(e.getMessage(), e);

                        //we exit the thread
                        break;
                    }
                }

                try {
                    //we read next message from the queue
                    final LogMessage logMessage = msgQueue.remove();
                    final String toLog = logMessage.getMessageAsString();
                    AsyncRemotingMessageListener.logger.info(
                            (logMessage.getDirection() == AsyncRemotingMessageListener.IN ? "ASYNC-INCOMING - " : "ASYNC-OUTGOING - ") + toLog);

                } catch (Throwable e) {
                    AsyncRemotingMessageListener.logger.warn("Error while logging one message", e);
                }

                //if the queue was full then we notify the listener threads, that there is free space for insertion in the queue
                if (((BoundLinkedList) msgQueue).wasFull()) {
                    msgQueue.notifyAll();
                }
            }

        }

    }

}
