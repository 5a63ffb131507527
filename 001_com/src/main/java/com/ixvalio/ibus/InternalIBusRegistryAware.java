package com.ixvalio.ibus;

/**
 * Interface which components should implement if they are to have access to the InternalIBus.
 */
public interface InternalIBusRegistryAware {
    /**
     * Receives the registry instance that components use to reach internal-only IBus parts.
     */
    public void setInternalIBusRegistry(InternalIBusRegistry aRegistry);
}
