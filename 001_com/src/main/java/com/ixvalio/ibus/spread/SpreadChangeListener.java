package com.ixvalio.ibus.spread;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

/**
 * Implementations of this interface can listen to events on spread changes.
 */
public interface SpreadChangeListener {

    /**
     * Called after a spread for this instrument and user pair has been committed; exceptions
     * thrown here are logged and do not reach the caller.
     */
    void onSpreadChange(SecurityID securityID, UserID sender, UserID observer);
}
