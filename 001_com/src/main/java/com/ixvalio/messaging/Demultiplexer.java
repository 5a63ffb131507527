package com.ixvalio.messaging;

import com.ixvalio.messages.Message;
import com.ixvalio.services.BaseInvokationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Demultiplexes received messages to listeners.
 *
 */
public abstract class Demultiplexer implements BaseInvokationService {

    /**
     * Not synchronized; adding or removing during a dispatch on another thread can throw
     * ConcurrentModificationException.
     */
    private final List<BaseInvokationService> listeners = new ArrayList<BaseInvokationService>();

    /**
     * Add a new listener which will receive all processed messages.
     *
     * @param listener
     *            The listener to be notified.
     */
    public void addListener(BaseInvokationService listener) {
        listeners.add(listener);
    }

    /**
     * remove a listener.
     *
     * @param listener
     *            The listener to be removed
     */
    public void removeListener(BaseInvokationService listener) {
        listeners.remove(listener);
    }

    @Override
    public abstract void sendMessage(Message message);

    /**
     * Does nothing for direct dispatcher
     */
    public abstract void start();

    public abstract void stop();

    public abstract int getPendingMessagesNumber();

    /**
     * Calls listeners in order of registration; an exception from one stops delivery to the rest.
     */
    protected void fireSendMessage(Message message) {
        for (BaseInvokationService service : listeners) {
            service.sendMessage(message);
        }
    }
}
