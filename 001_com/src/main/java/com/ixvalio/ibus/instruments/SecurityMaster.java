package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.structures.SecurityList;

/**
 * SecurityMaster with the SecurityList population.
 */
public interface SecurityMaster extends InstrumentProvider {
    
    /**
     * Used by the Instrument provider to populate itself.
     * This include all SecurityClasses and SecurityDefinitions.
     */
    void onSecurityList(SecurityList securityList);
    
    /**
     * Returns whether the SecurityList processing has been completed and InstrumentProvider has been populated.
     */
    boolean isReady();
}
