package com.ixvalio.ibus.spread;

/**
 * This interface is implemented by any object that notify spread changes.
 *
 */
public interface SpreadChangeNotifier {

    /**
     * Registered listeners are told of every spread that is created or updated.
     */
    void addSpreadChangeListener(SpreadChangeListener listener);

    void removeSpreadChangeListener(SpreadChangeListener listener);
}
