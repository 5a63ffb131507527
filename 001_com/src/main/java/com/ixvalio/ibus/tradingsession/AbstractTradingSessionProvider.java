/*
 * Fans out trading-session created, updated and deleted events to the registered listeners in the
 * order they were added. One shared flag can suppress all three kinds of notification. Subclasses
 * call the notify methods after changing their sessions.
 */
package com.ixvalio.ibus.tradingsession;

import com.ixvalio.messages.structures.TradingSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Partial implementation with notification registration and enabling/disabling of notifications.
 */
public abstract class AbstractTradingSessionProvider implements TradingSessionProvider, TradingSessionProviderChangeNotifier {
    /**
     * Duplicates are allowed, so a listener added twice is notified twice per event.
     */
    protected final List<TradingSessionProviderChangeListener> tradingSessionProviderChangeListeners = new ArrayList<>();
    /**
     * Defaults to false, so notifications are sent until this is set.
     */
    protected boolean notificationDisabled;

    public void notifyTradingSessionCreated(final TradingSession tradingSession) {
        // Events raised while suppressed are dropped, not queued, so listeners never see them
        // later.
        if (notificationDisabled) {
            return;
        }
        for (TradingSessionProviderChangeListener listener : tradingSessionProviderChangeListeners) {
            listener.onTradingSessionCreated(tradingSession);
        }
    }

    public void notifyTradingSessionUpdated(final TradingSession tradingSession) {
        if (notificationDisabled) {
            return;
        }
        for (TradingSessionProviderChangeListener listener : tradingSessionProviderChangeListeners) {
            listener.onTradingSessionUpdated(tradingSession);
        }
    }

    public void notifyTradingSessionDeleted(final TradingSession tradingSession) {
        if (notificationDisabled) {
            return;
        }
        for (TradingSessionProviderChangeListener listener : tradingSessionProviderChangeListeners) {
            listener.onTradingSessionDeleted(tradingSession);
        }
    }

    @Override
    public void addTradingSessionProviderChangeListener(TradingSessionProviderChangeListener listener) {
        // Listeners should not register or unregister during a callback, since the for-each loops
        // would then throw ConcurrentModificationException.
        tradingSessionProviderChangeListeners.add(listener);
    }

    @Override
    public void removeTradingSessionProviderChangeListener(TradingSessionProviderChangeListener listener) {
        // Removes only the first matching entry and does nothing if the listener is absent.
        tradingSessionProviderChangeListeners.remove(listener);
    }

    /**
     * Returns true if change notifications to the registered listeners are suppressed.
     */
    public boolean isNotificationDisabled() {
        return notificationDisabled;
    }

    /**
     * Sets notification enabled status. By default notification are enabled.
     */
    public void setNotificationDisabled(boolean notificationDisabled) {
        this.notificationDisabled = notificationDisabled;
    }
}
