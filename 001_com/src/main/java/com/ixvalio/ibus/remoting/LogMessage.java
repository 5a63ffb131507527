/*
 * Holds a message's text and its direction, queued by the listener and read by the Dispatcher
 * thread.
 */
package com.ixvalio.ibus.remoting;

class LogMessage {

    private final String msgAsString;
    private final int direction;

    LogMessage(String msgAsString, int direction) {
        this.msgAsString = msgAsString;
        this.direction = direction;
    }

    public String getMessageAsString() {
        return msgAsString;
    }

    public int getDirection() {
        return direction;
    }

}
