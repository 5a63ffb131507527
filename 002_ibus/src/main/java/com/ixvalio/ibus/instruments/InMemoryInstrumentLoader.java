package com.ixvalio.ibus.instruments;

/**
 * Supplies the initial content of an in-memory provider, which passes itself to load.
 */
public interface InMemoryInstrumentLoader {
    /**
     * calls provider methods to add initial instruments and instrument classes to an in-memory provider
     *
     * @see LoadableInstrumentProvider
     */
    public void load(LoadableInstrumentProvider provider);
}
