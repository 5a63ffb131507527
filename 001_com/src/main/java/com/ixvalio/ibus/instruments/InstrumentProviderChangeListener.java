package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Interface for classes that wish to be notified of changes to the
 * {@link InstrumentProvider} available to the system.
 * 
 * 
 */
public interface InstrumentProviderChangeListener {

    /**
     * An event listener method that should be called whenever a new
     * {@link SecurityDefinition} is made available to the system.
     * 
     * @param sd
     *            Newly defined {@link SecurityDefinition}
     */
    public void onSecurityDefinitionCreated(SecurityDefinition sd);

    /**
     * An event listener method that should be called whenever an existing
     * {@link SecurityDefinition} is updated.
     * 
     * @param sd
     *            {@link SecurityDefinition} that was just updated.
     */
    public void onSecurityDefinitionUpdated(SecurityDefinition sd);

    /**
     * An event listener method that should be called whenever an existing
     * {@link SecurityDefinition} is removed.
     * 
     * @param sd
     *            {@link SecurityDefinition} that was just deleted.
     */
    public void onSecurityDefinitionDeleted(SecurityDefinition sd);
}
