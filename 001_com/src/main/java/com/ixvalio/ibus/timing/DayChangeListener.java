package com.ixvalio.ibus.timing;

/**
 * Callback for components that must react when the day changes; it takes no arguments and returns
 * nothing.
 */
public interface DayChangeListener {

    /**
     * Called when the day changes.
     */
    void onDayChange();
}
