/*
 * Base for risk limit providers that also keeps a list of change listeners; subclasses call
 * fireRiskLimitChange to notify each registered listener of an instrument and user pair whose
 * limit changed.
 */
package com.ixvalio.ibus.risklimit;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractRiskLimitProvider implements RiskLimitProvider, RiskLimitChangeNotifier {
    private static final Logger log = LoggerFactory.getLogger(AbstractRiskLimitProvider.class);

    /**
     * A copy-on-write list, so listeners can be added or removed from other threads while a
     * notification is running.
     */
    protected CopyOnWriteArrayList<RiskLimitChangeListener> riskLimitChangeListeners = new CopyOnWriteArrayList<RiskLimitChangeListener>();

    protected void fireRiskLimitChange(SecurityID instrId, UserID user1, UserID user2) {
        for (int i = 0; i < riskLimitChangeListeners.size(); i++) {
            // Any Throwable from one listener is logged and swallowed, so the remaining listeners
            // are still called.
            try {
                riskLimitChangeListeners.get(i).onRiskLimitChange(instrId, user1, user2);
            }
            catch (Throwable e) {
                log.error("", e);
            }
        }
    }

    @Override
    public void addRiskLimitChangeListener(RiskLimitChangeListener l) {
        riskLimitChangeListeners.add(l);
    }

    @Override
    public void removeRiskLimitChangeListener(RiskLimitChangeListener l) {
        riskLimitChangeListeners.remove(l);
    }
}
