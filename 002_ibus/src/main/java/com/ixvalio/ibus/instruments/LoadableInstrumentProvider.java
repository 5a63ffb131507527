package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Callback surface a loader uses to put content into a provider.
 */
public interface LoadableInstrumentProvider {

    /**
     * loads instruments using the configured loader
     */
    public void load();

    /**
     * loads an instrument into this provider
     *
     * @param sec
     *            instrument to load
     */
    public void loadInstrument(SecurityDefinition sec);

    /**
     * loads an instrument class into this provider
     *
     * @param clinst
     *            instrument class to load
     */
    public void loadInstrumentClass(SecurityClassDefinition clinst);

}
