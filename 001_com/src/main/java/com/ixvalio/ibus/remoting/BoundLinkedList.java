/*
 * A LinkedList of log entries with size checks that callers and the Dispatcher use to decide when
 * to wait and notify; it never refuses an add itself.
 */
package com.ixvalio.ibus.remoting;

import java.util.LinkedList;

class BoundLinkedList extends LinkedList<LogMessage> {


    private final long maxSize;

    BoundLinkedList(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Called right after a removal: size one below the limit means the list was full just before
     * it.
     */
    public boolean wasFull() {
        if(size() + 1 == maxSize) {
            return true;
        }
        return false;
    }

    public boolean isFull() {
        if(size() == maxSize) {
            return true;
        }
        return false;
    }

    public boolean wasEmpty() {
        if(size() == 1) {
            return true;
        }
        return false;
    }

}
