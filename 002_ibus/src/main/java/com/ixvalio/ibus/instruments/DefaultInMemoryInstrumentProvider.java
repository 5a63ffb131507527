/*
 * Instrument provider whose constructor always supplies the default sample loader.
 */
package com.ixvalio.ibus.instruments;

public class DefaultInMemoryInstrumentProvider extends InMemoryInstrumentProvider {
    public DefaultInMemoryInstrumentProvider() {
        super(new DefaultInMemoryInstrumentLoader());
    }
}
