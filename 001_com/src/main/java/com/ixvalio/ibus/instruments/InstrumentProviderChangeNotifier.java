package com.ixvalio.ibus.instruments;

/**
 * 
 * Interface for {@link InstrumentProvider} implementations that support
 * notification of change events via an {@link InstrumentProviderChangeListener}
 * implementation.
 * 
 * 
 */
public interface InstrumentProviderChangeNotifier {

    /**
     * Adds a listener to be notified when a {@link SecurityDefinition} that is
     * managed by this {@link InstrumentProvider} is added, updated or deleted.
     * 
     * @param listener
     *            Listener to be notified of change events
     */
    public void addInstrumentProviderChangeListener(InstrumentProviderChangeListener listener);

    /**
     * Removes an existing listener from this {@link InstrumentProvider},
     * otherwise no operation is performed.
     * 
     * @param listener
     *            Listener to remove
     */
    public void removeInstrumentProviderChangeListener(InstrumentProviderChangeListener listener);

    /**
     * Should the provider fire a change event or not.
     * 
     * @return true if the provider fires a change event, false if not
     */
    public boolean isNotifyInstrumentChangeListeners();

    /**
     * Set use of change events for this provider.
     * 
     * @param notify
     *            true if the provider fires a change event, false if not
     */
    public void setNotifyInstrumentChangeListeners(boolean notify);
}
