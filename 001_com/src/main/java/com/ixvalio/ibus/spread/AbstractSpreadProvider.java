/*
 * Keeps a thread-safe list of spread change listeners and lets subclasses broadcast a change for
 * one instrument and one sender/observer pair to every registered listener in turn. Each listener
 * call is timed on its own by a latency monitor shared by all instances.
 */
package com.ixvalio.ibus.spread;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSpreadProvider implements SpreadProvider, SpreadChangeNotifier {

    private static final Logger log = LoggerFactory.getLogger(AbstractSpreadProvider.class);

    private final CopyOnWriteArrayList<SpreadChangeListener> listeners = new CopyOnWriteArrayList<SpreadChangeListener>();

    /**
     * Static, so every provider instance feeds the same monitor; it is started and stopped around
     * each single listener call, not around the whole broadcast.
     */
    private static final LatencyMonitor spreadChangeUsersLatencyMonitor = Monitor.getLatencyMonitor("SpreadChangeListener_onSpreadChangeUsersProcessingLatency");


    @Override
    public void addSpreadChangeListener(SpreadChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeSpreadChangeListener(SpreadChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Notifies registered listeners of a spread change.
     */
    protected void notifySpreadChange(SecurityID securityID, UserID sender, UserID observer) {
        // The list is copy-on-write, so listeners can be added or removed while a notification
        // runs; the loop iterates over a snapshot taken when it starts.
        for (SpreadChangeListener spreadChangeListener : listeners) {
            spreadChangeUsersLatencyMonitor.start();
            try {
                spreadChangeListener.onSpreadChange(securityID, sender, observer);
            } catch (Throwable e) {
                // Throwable is caught, Errors included, so a failing listener neither stops the
                // loop for later listeners nor reaches the caller that changed the spread.
                log.error("", e);
            } finally {
                spreadChangeUsersLatencyMonitor.stop();
            }
        }
    }

}
